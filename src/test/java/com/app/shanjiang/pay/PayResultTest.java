/*
 * Checks that PayResult splits an Alipay result string into status, memo and result, each taken
 * from inside its braces, and that empty braces give empty strings.
 */
package com.app.shanjiang.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void readsEachPartOfTheAlipayResult() {
        PayResult paid = new PayResult("resultStatus={9000};memo={处理成功};result={out_trade_no=\"A1\"&success=\"true\"}");
        assertEquals("9000", paid.getResultStatus());
        assertEquals("处理成功", paid.getMemo());
        assertEquals("out_trade_no=\"A1\"&success=\"true\"", paid.getResult());

        PayResult cancelled = new PayResult("resultStatus={6001};memo={};result={}");
        assertEquals("6001", cancelled.getResultStatus());
        assertEquals("", cancelled.getMemo());
        assertEquals("", cancelled.getResult());
    }
}
