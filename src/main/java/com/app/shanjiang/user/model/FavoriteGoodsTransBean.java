package com.app.shanjiang.user.model;

/**
 * A row of the favourite goods list: a sale-time title or a goods, told apart by type.
 */
public class FavoriteGoodsTransBean extends FavoriteGoodsBean {
    /**
     * Defaults to 0. The values that separate title rows from goods rows are not defined here.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
