/*
 * Holds member display data: an int member type, icon and validity-time strings, a text colour
 * string and a list of MemberLabelListBean entries, each set and read unchanged. Being
 * Serializable, it can go through Java serialization, but the list and its elements must be
 * serializable too, or writing it fails with NotSerializableException.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

public class HomeMemberBean implements Serializable{

    private int memberType;
    private String memberIcon;
    private String validityTime;
    private String textFontColor;
    private List<MemberLabelListBean> labelList;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public String getTextFontColor() {
        return textFontColor;
    }

    public void setTextFontColor(String textFontColor) {
        this.textFontColor = textFontColor;
    }

    public List<MemberLabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<MemberLabelListBean> labelList) {
        this.labelList = labelList;
    }

}
