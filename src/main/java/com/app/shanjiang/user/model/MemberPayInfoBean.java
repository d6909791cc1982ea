/*
 * Response carrying the fields of BaseBean plus one MemberPayDetailBean, held as memberInfo.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

public class MemberPayInfoBean extends BaseBean {

    private MemberPayDetailBean memberInfo;

    public MemberPayDetailBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberPayDetailBean memberInfo) {
        this.memberInfo = memberInfo;
    }
}
