package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * One page of the user's favourite brands; nextPage 0 means it is the last page.
 */
public class BrandFavModel extends BaseBean {
    private int nextPage;
    /**
     * Null until setItems is called; check it before iterating, since an absent list is not an
     * empty one.
     */
    private List<FashionBrandItemModel> items;

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<FashionBrandItemModel> getItems() {
        return items;
    }

    public void setItems(List<FashionBrandItemModel> items) {
        this.items = items;
    }
}
