/*
 * Response for the favourite goods request: BaseBean's result fields plus data, the list of
 * favourites, which is null unless set.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;
import java.util.List;

/**
 * The user's favourite goods.
 */
public class FavoriteGoodsListBean extends BaseBean {
    private List<FavoriteGoodsBean> data;

    public List<FavoriteGoodsBean> getData() {
        return data;
    }

    public void setData(List<FavoriteGoodsBean> data) {
        this.data = data;
    }
}
