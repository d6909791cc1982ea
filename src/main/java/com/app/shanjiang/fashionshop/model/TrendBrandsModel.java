/*
 * Holds one trend brand group: title, icon, style id and brand item list, plus the
 * BrandStyleViewModel attached to it.
 */
package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel;

import java.util.List;

public class TrendBrandsModel {
    private String title;
    private String icon;
    private List<FashionBrandItemModel> items;
    private String brandStyleId;
    /**
     * Stored here and returned as set. Nothing in this class creates it.
     */
    private BrandStyleViewModel viewModel;

    public String getBrandStyleId() {
        return brandStyleId;
    }

    public void setBrandStyleId(String brandStyleId) {
        this.brandStyleId = brandStyleId;
    }

    public BrandStyleViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BrandStyleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<FashionBrandItemModel> getItems() {
        // Unlike CompeProductsModel.getTrendBrands, this returns null until setItems is called, so
        // callers need their own null check.
        return items;
    }

    public void setItems(List<FashionBrandItemModel> items) {
        this.items = items;
    }

}
