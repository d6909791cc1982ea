/*
 * Serializable holder for one renewal or opening option. It carries a member type, a year count, a
 * button text, an explanatory text and a price, each kept as a string with plain getters and
 * setters. RenewalsFragment uses the first item of such a list to label its button and to build
 * the event it posts.
 */
package com.app.shanjiang.model;

public class ReNewListBean implements java.io.Serializable {
    /**
     * Passed unchanged as the first argument of the MemberTypeEvent that RenewalsFragment posts.
     */
    private String  memberType;
    /**
     * 开通或续费 年数
     */
    private String yearType;
    /**
     * 按钮文案
     */
    private String btnText;
    /**
     * 说明
     */
    private String explain;
    /**
     * 价格
     */
    private String price;

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
