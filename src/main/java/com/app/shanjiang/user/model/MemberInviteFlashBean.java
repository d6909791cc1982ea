/*
 * Serializable response that carries the fields of BaseBean plus one MemberFlashUserBean, exposed
 * through a plain getter and setter.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.io.Serializable;

public class MemberInviteFlashBean extends BaseBean implements Serializable {

    private MemberFlashUserBean flashUser;

    public MemberFlashUserBean getFlashUser() {
        return flashUser;
    }

    public void setFlashUser(MemberFlashUserBean flashUser) {
        this.flashUser = flashUser;
    }
}
