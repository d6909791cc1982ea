/*
 * Response of the goods detail request; it extends the base response, whose success check decides
 * whether the page shows it. GoodsDetailActivity reads the prices and picture for display, the two
 * buy limits to bound the count, the specs to build the choice buttons and the bundle list for the
 * bundle block.
 */
package com.app.shanjiang.goods.model;

import com.app.shanjiang.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods page: the goods with its prices, picture, buy limits and specs, and the bundle it
 * comes in.
 */
public class GoodsDetailBean extends BaseBean {
    private String goodsId;
    private String goodsName;
    private String shopPrice;
    private String crazyPrice;
    private String imgUrl;
    /**
     * Highest count the plus button allows.
     */
    private int buyupnum;
    /**
     * Lowest count; the page treats 0 or less as 1.
     */
    private int buydownnum;
    /**
     * Each spec gets one radio button, and a spec with stock 0 or less is shown disabled.
     */
    private List<Spec> specs;
    /**
     * If this is null or empty, the bundle block is hidden.
     */
    private List<CollocationGoodsDetailBean> collocation;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getBuyupnum() {
        return buyupnum;
    }

    public void setBuyupnum(int buyupnum) {
        this.buyupnum = buyupnum;
    }

    public int getBuydownnum() {
        return buydownnum;
    }

    public void setBuydownnum(int buydownnum) {
        this.buydownnum = buydownnum;
    }

    public List<Spec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }

    public List<CollocationGoodsDetailBean> getCollocation() {
        return collocation;
    }

    public void setCollocation(List<CollocationGoodsDetailBean> collocation) {
        this.collocation = collocation;
    }

    /**
     * A colour and size pair with its own stock; its specId goes into the cart line.
     */
    public static class Spec implements Serializable {
        private int specId;
        private String color;
        private String size;
        /**
         * Caps the count once this spec is chosen.
         */
        private int stock;

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
