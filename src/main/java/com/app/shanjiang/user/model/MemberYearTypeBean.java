/*
 * Serializable description of one member plan. It holds the member type number, name and type
 * strings, the current and original price, and two explanation texts. Accessors store and return
 * values without checking or converting them.
 */
package com.app.shanjiang.user.model;

import java.io.Serializable;

public class MemberYearTypeBean implements Serializable {

    /**
     * Defaults to 0 when not set.
     */
    private int memberType;
    private String yearName;
    private String yearType;
    /**
     * Prices are kept as strings, so any arithmetic or comparison needs parsing by the caller.
     */
    private String price;
    private String originalPrice;
    private String discountExplain;
    private String explain;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountExplain() {
        return discountExplain;
    }

    public void setDiscountExplain(String discountExplain) {
        this.discountExplain = discountExplain;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
