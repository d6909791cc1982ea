/*
 * Wraps the list of BargainBean entries in the response envelope; goods stays null when the answer
 * has none.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * The user's live bargains.
 */
public class BargainListBean extends BaseBean {
    private List<BargainBean> goods;

    public List<BargainBean> getGoods() {
        return goods;
    }

    public void setGoods(List<BargainBean> goods) {
        this.goods = goods;
    }
}
