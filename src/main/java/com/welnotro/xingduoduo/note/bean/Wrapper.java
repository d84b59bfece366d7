package com.welnotro.xingduoduo.note.bean;

import java.io.Serializable;

/**
 * Older note reply: success flag and the raw data ("-1" when there is none).
 */
public class Wrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private Object datas;

    public boolean isSuccess() {
        return success;
    }

    public Object getDatas() {
        return datas;
    }
}
