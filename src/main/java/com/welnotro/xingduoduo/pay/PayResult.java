package com.welnotro.xingduoduo.pay;

/**
 * The Alipay result parser as the health screens import it; the same parser as
 * com.welnotro.xingduoduo.alipay.PayResult.
 */
public class PayResult extends com.welnotro.xingduoduo.alipay.PayResult {

    public PayResult(String raw) {
        super(raw);
    }
}
