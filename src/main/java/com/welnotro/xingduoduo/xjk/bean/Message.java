/*
 * Holds a success flag and message text. Only the flag has a getter, and it reads false when
 * unset.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

/**
 * Plain reply of a submit call.
 */
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }
}
