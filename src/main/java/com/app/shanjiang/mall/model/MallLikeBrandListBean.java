package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.BrandData;

import java.util.List;

/**
 * The brand wall: the brands with their likes and whether the user has liked them.
 */
public class MallLikeBrandListBean extends BaseBean {
    /**
     * Stays null unless set. Each BrandData carries its own like state.
     */
    private List<BrandData> brands;

    public List<BrandData> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandData> brands) {
        this.brands = brands;
    }
}
