/*
 * Serializable payload for the renewal prompt, extending BaseBean, with two prompt texts, a renew
 * flag and a list of ReNewListBean options. RenewalsFragment gets it back from its arguments
 * Bundle and shows one of the two texts according to its type argument. It then reads the first
 * list item.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

public class RenewwalsBean extends BaseBean implements Serializable{


    /**
     * centerContent : 中心提示文案
     * renew : true/false
     * renewContent : 续费提示文案
     * renewList : 续费/开通选项列表
     */

    private String centerContent;
    private boolean renew;
    private String renewContent;
    /**
     * RenewalsFragment calls size() and isEmpty() on this list with no null check, so it has to be
     * set. Because the bean travels in a Bundle, the list must also be serializable.
     */
    private List<ReNewListBean> renewList;

    public String getCenterContent() {
        return centerContent;
    }

    public void setCenterContent(String centerContent) {
        this.centerContent = centerContent;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public String getRenewContent() {
        return renewContent;
    }

    public void setRenewContent(String renewContent) {
        this.renewContent = renewContent;
    }

    public List<ReNewListBean> getRenewList() {
        return renewList;
    }

    public void setRenewList(List<ReNewListBean> renewList) {
        this.renewList = renewList;
    }
}
