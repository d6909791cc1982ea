/*
 * Serializable member-center response that carries the fields of BaseBean. It adds the member
 * protocol and stipulation text, the current user's MemberInfoBean, the flash info with its own
 * user list, and the list of member types. Getters and setters only store and return values. The
 * lists and nested beans are kept by reference rather than copied.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MemberCenterBean extends BaseBean implements Serializable {

    private String memberProtocol;
    private String stipulation;
    private MemberInfoBean memberInfo;
    private MemberFlashInfoBean flashInfo;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<MemberTypeBean> memberTypeList;

    public String getMemberProtocol() {
        return memberProtocol;
    }

    public void setMemberProtocol(String memberProtocol) {
        this.memberProtocol = memberProtocol;
    }

    public String getStipulation() {
        return stipulation;
    }

    public void setStipulation(String stipulation) {
        this.stipulation = stipulation;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public MemberFlashInfoBean getFlashInfo() {
        return flashInfo;
    }

    public void setFlashInfo(MemberFlashInfoBean flashInfo) {
        this.flashInfo = flashInfo;
    }

    public List<MemberTypeBean> getMemberTypeList() {
        return memberTypeList;
    }

    public void setMemberTypeList(List<MemberTypeBean> memberTypeList) {
        this.memberTypeList = memberTypeList;
    }

}
