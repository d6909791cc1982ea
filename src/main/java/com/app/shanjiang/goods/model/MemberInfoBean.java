/*
 * Serializable holder for a member's display data: icon, type code, price and explanation text,
 * read and written through plain getters and setters, so the whole object can go into an intent or
 * bundle.
 */
package com.app.shanjiang.goods.model;

import java.io.Serializable;

public class MemberInfoBean implements Serializable{
    private String icon;
    private int memberType;
    /**
     * The price is kept as a String, so it is shown as received with no numeric handling.
     */
    private String memberPrice;
    private String memberExplain;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMemberExplain() {
        return memberExplain;
    }

    public void setMemberExplain(String memberExplain) {
        this.memberExplain = memberExplain;
    }
}
