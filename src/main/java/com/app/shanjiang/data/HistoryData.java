package com.app.shanjiang.data;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The goods the user has looked at.
 */
public class HistoryData extends BaseBean {
    private List<HistoryInfo> goods;

    /**
     * null until setGoods is called.
     */
    public List<HistoryInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<HistoryInfo> goods) {
        this.goods = goods;
    }
}
