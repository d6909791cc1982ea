package com.app.shanjiang.data;

/**
 * A goods in the cart with its specs: specIds, prices, sizes and colors run in step, one entry a
 * spec; specId is the spec of this cart line.
 */
public class DataGoodsNorms {
    public String goods_id;
    public String goods_name;
    public int specId;
    public int stock_num;
    public int buyup_num;
    public int buydown_num;
    public boolean collocation;
    public String memberPriceHint;
    public String discountInfo;
    public int[] specIds;
    public float[] prices;
    public String[] sizes;
    public String[] colors;

    /**
     * Gives 0 for an unknown specId or missing prices. prices, sizes and colors must be as long as
     * specIds.
     */
    public float getPrice(int specId) {
        int i = indexOf(specId);
        return i < 0 || prices == null ? 0 : prices[i];
    }

    public String getSize(int specId) {
        int i = indexOf(specId);
        return i < 0 || sizes == null ? null : sizes[i];
    }

    public String getColor(int specId) {
        int i = indexOf(specId);
        return i < 0 || colors == null ? null : colors[i];
    }

    /**
     * The first match wins; gives -1 when specIds is null or has no match.
     */
    private int indexOf(int specId) {
        if (specIds != null) {
            for (int i = 0; i < specIds.length; i++) {
                if (specIds[i] == specId) {
                    return i;
                }
            }
        }
        return -1;
    }
}
