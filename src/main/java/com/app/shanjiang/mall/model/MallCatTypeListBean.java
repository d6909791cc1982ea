package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The top categories of the mall, one tab each.
 */
public class MallCatTypeListBean extends BaseBean {
    /**
     * Stays null unless set, so check it before iterating over the tabs.
     */
    private List<MallCatTypeBean> catTypes;

    public List<MallCatTypeBean> getCatTypes() {
        return catTypes;
    }

    public void setCatTypes(List<MallCatTypeBean> catTypes) {
        this.catTypes = catTypes;
    }
}
