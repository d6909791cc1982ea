/*
 * Response to a member order request: BaseBean's result fields plus orderNo, the number of the
 * created order.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * A member order just created.
 */
public class MemberOrderBean extends BaseBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
