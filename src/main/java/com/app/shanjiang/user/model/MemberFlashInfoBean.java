/*
 * Serializable flash-offer data: two hint texts, two counts, and the list of MemberFlashUserBean
 * entries. Accessors store and return the values unchanged.
 */
package com.app.shanjiang.user.model;

import java.io.Serializable;
import java.util.List;

public class MemberFlashInfoBean implements Serializable {

    private String flashHint;
    private String flashDiscountHint;
    /**
     * Primitive counts default to 0 when the source does not set them, so 0 cannot be told apart
     * from missing.
     */
    private int userNumber;
    private int upperNumber;
    /**
     * Null until set. The setter stores the given list itself.
     */
    private List<MemberFlashUserBean> flashUserList;

    public String getFlashHint() {
        return flashHint;
    }

    public void setFlashHint(String flashHint) {
        this.flashHint = flashHint;
    }

    public String getFlashDiscountHint() {
        return flashDiscountHint;
    }

    public void setFlashDiscountHint(String flashDiscountHint) {
        this.flashDiscountHint = flashDiscountHint;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public int getUpperNumber() {
        return upperNumber;
    }

    public void setUpperNumber(int upperNumber) {
        this.upperNumber = upperNumber;
    }

    public List<MemberFlashUserBean> getFlashUserList() {
        return flashUserList;
    }

    public void setFlashUserList(List<MemberFlashUserBean> flashUserList) {
        this.flashUserList = flashUserList;
    }
}
