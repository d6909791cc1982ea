package com.app.shanjiang.data;

/**
 * The cart goods of one special.
 */
public class SpecialDataNorms {
    public String specialId;
    public String events;
    public DataGoodsNorms[] goodsNorms;
}
