/*
 * Pairs an icon string with a label name, both stored and returned unchanged and null until set;
 * it is Serializable for Java serialization.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A label of the member strip.
 */
public class MemberLabelListBean implements Serializable {
    private String icon;
    private String labelName;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
