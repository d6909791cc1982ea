/*
 * Holds the data for the featured products screen: a banner ratio, banners, trend brand groups,
 * templates and one goods list item.
 */
package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.model.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CompeProductsModel extends BaseBean {

    /**
     * The ratio is kept as a String, and parsing is left to its readers.
     */
    private String bannerRatio;
    private List<TrendBrandsModel> trendBrands;
    private List<MallBannerBean> banners;
    private List<MallTemplateBean.MallTemplates> templates;
    /**
     * Holds a single goods item object, not a List.
     */
    private MallTemplateBean.MallGoodsItemBean goodsList;

    public List<TrendBrandsModel> getTrendBrands() {
        // Lazily creates an empty list, so this getter never returns null, even after
        // setTrendBrands(null). The other getters return null until set.
        if (trendBrands == null) {
            trendBrands = new ArrayList<>();
        }
        return trendBrands;
    }

    public void setTrendBrands(List<TrendBrandsModel> trendBrands) {
        this.trendBrands = trendBrands;
    }

    public String getBannerRatio() {
        return bannerRatio;
    }

    public void setBannerRatio(String bannerRatio) {
        this.bannerRatio = bannerRatio;
    }

    public List<MallBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<MallBannerBean> mallBanners) {
        this.banners = mallBanners;
    }

    public List<MallTemplateBean.MallTemplates> getTemplates() {
        return templates;
    }

    public void setTemplates(List<MallTemplateBean.MallTemplates> templates) {
        this.templates = templates;
    }

    public MallTemplateBean.MallGoodsItemBean getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(MallTemplateBean.MallGoodsItemBean goodsList) {
        this.goodsList = goodsList;
    }
}
