/*
 * Describes one member type offered for purchase, as parsed from the server. It holds a numeric
 * type code, display name, explanation text and its year options, each a MemberYearTypeBean.
 */
package com.app.shanjiang.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * A member type on offer with its year options.
 */
public class MemberTypeBean implements Serializable {
    private int memberType;
    private String memberName;
    private String memberExplain;
    /**
     * Null unless the server sends options, so readers must check before iterating.
     */
    private List<MemberYearTypeBean> yearTypeList;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberExplain() {
        return memberExplain;
    }

    public void setMemberExplain(String memberExplain) {
        this.memberExplain = memberExplain;
    }

    public List<MemberYearTypeBean> getYearTypeList() {
        return yearTypeList;
    }

    public void setYearTypeList(List<MemberYearTypeBean> yearTypeList) {
        this.yearTypeList = yearTypeList;
    }
}
