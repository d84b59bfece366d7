package com.welnotro.xingduoduo.alipay;

/**
 * Parses the text the Alipay SDK's PayTask.pay returns, of the form
 * "resultStatus={9000};memo={...};result={...}". resultStatus "9000" means paid; success (and
 * verified, the same flag) is set when the result part carries success="true".
 */
public class PayResult {
    private final String raw;

    public String resultStatus = "";
    public String memo = "";
    public String result = "";
    public boolean success;
    public boolean verified;

    public PayResult(String raw) {
        this.raw = raw == null ? "" : raw;
        parse();
    }

    public void parse() {
        resultStatus = value("resultStatus");
        memo = value("memo");
        result = value("result");
        success = result.contains("success=\"true\"");
        verified = success;
    }

    public void parseResult() {
        parse();
    }

    public String getMemo() {
        return memo;
    }

    /** The memo, or when it is empty a short text for the status. */
    public String getMessage() {
        if (memo.length() > 0) {
            return memo;
        }
        switch (resultStatus) {
            case "9000": return "支付成功";
            case "8000": return "支付结果确认中";
            case "6001": return "支付已取消";
            case "6002": return "网络连接出错";
            default: return "支付失败";
        }
    }

    @Override
    public String toString() {
        return raw;
    }

    /** The text between "key={" and the "}" that closes it ("};" or the last "}"). */
    private String value(String key) {
        String prefix = key + "={";
        int start = raw.indexOf(prefix);
        if (start < 0) {
            return "";
        }
        start += prefix.length();
        int end = raw.indexOf("};", start);
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        return end < start ? "" : raw.substring(start, end);
    }
}
