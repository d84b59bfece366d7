package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class DoctorReply implements Serializable {

    private static final long serialVersionUID = 1L;
}
