/*
 * Splits an Alipay result string into status, memo and result by running getValue once per key in
 * the constructor. Each value is null when its key is missing, and rawResult must not be null.
 */
package com.app.shanjiang.pay;

/**
 * The result string of an Alipay payment, "resultStatus={9000};memo={...};result={...}":
 * status "9000" is paid, "8000" still being confirmed, anything else not paid.
 */
public class PayResult {
    private String resultStatus;
    private String memo;
    private String result;

    public PayResult(String rawResult) {
        resultStatus = getValue(rawResult, "resultStatus");
        memo = getValue(rawResult, "memo");
        result = getValue(rawResult, "result");
    }

    private static String getValue(String rawResult, String key) {
        String start = key + "={";
        int begin = rawResult.indexOf(start);
        if (begin < 0) {
            return null;
        }
        begin += start.length();
        // Each value ends at the next "};"; the last key has no ";" after it, so its end falls
        // back to the final "}". For example, in "memo={};result={ok}", memo gives "" and result
        // gives "ok".
        int end = rawResult.indexOf("};", begin);
        if (end < 0) {
            end = rawResult.lastIndexOf("}");
        }
        return end < begin ? null : rawResult.substring(begin, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
