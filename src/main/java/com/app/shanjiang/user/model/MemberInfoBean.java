/*
 * Serializable member details whose user-name and non-member-explanation getters return formatted
 * text instead of the stored raw values. Both pass the raw name through Util.getFormatUserName.
 * The explanation getter also fills that name into a MessageFormat pattern. The other fields are
 * stored and returned unchanged.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.tool.Util;

import java.io.Serializable;
import java.text.MessageFormat;

public class MemberInfoBean implements Serializable {

    private String userName;
    private String nonMemberExplain;
    private String memberExplain;
    private String discount;
    private String validityTime;
    private int memberType;

    public String getUserName() {
        // Returns the formatted name, not the raw field, so a value read here and set back is
        // formatted twice.
        return Util.getFormatUserName(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNonMemberExplain() {
        // nonMemberExplain is treated as a MessageFormat pattern, so a null pattern throws and
        // single quotes act as escapes. For example, the pattern "Hi {0}" with formatted name N
        // gives "Hi N".
        MessageFormat messageFormat = new MessageFormat(nonMemberExplain);
        return messageFormat.format(new Object[]{Util.getFormatUserName(userName)});
    }

    public void setNonMemberExplain(String nonMemberExplain) {
        this.nonMemberExplain = nonMemberExplain;
    }

    public String getMemberExplain() {
        return memberExplain;
    }

    public void setMemberExplain(String memberExplain) {
        this.memberExplain = memberExplain;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
