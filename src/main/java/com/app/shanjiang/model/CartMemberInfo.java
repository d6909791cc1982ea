/*
 * Holds the member details shown with a cart: a label, a prompt text and an int member type, each
 * set and read with no checks. Being Serializable, it can be passed whole through Java
 * serialization.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

public class CartMemberInfo implements Serializable{

    private String label;//减免金额

    private String memberExplain;// 支付成功页面,购物车页面会员文言提示

    private int memberType;// 会员类型

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMemberExplain() {
        return memberExplain;
    }

    public void setMemberExplain(String memberExplain) {
        this.memberExplain = memberExplain;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
