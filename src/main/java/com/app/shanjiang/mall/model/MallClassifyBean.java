/*
 * Holds a category-tab response: the hot categories as a list of groups, and the hot brands as a
 * single block rather than a list.
 */
package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * One category tab: its hot-category groups and its hot brands.
 */
public class MallClassifyBean extends BaseBean {
    private List<MallHotCatTypeListBean> hotCatTypes;
    /**
     * Both fields stay null until set, so readers must allow for either being absent.
     */
    private MallHotBrandListBean hotBrands;

    public List<MallHotCatTypeListBean> getHotCatTypes() {
        return hotCatTypes;
    }

    public void setHotCatTypes(List<MallHotCatTypeListBean> hotCatTypes) {
        this.hotCatTypes = hotCatTypes;
    }

    public MallHotBrandListBean getHotBrands() {
        return hotBrands;
    }

    public void setHotBrands(MallHotBrandListBean hotBrands) {
        this.hotBrands = hotBrands;
    }
}
