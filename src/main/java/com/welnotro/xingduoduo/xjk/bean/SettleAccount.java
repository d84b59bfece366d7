/*
 * Holds createDate and bankCardNo as text and an int status; all are getter-only, and an unset
 * status reads 0.
 */
package com.welnotro.xingduoduo.xjk.bean;

import java.io.Serializable;

public class SettleAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createDate;
    private String bankCardNo;
    private int status;

    public String getCreateDate() {
        return createDate;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getStatus() {
        return status;
    }
}
