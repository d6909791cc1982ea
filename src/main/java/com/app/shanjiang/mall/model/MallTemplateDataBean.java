/*
 * Serves as the single row type of the flattened mall home grid, so one list can hold section
 * titles, brands, template blocks and goods side by side. type decides which group of fields a row
 * fills, and every setter stores its value without checks. Unlike the nested beans of
 * MallTemplateBean this class is not Serializable.
 */
package com.app.shanjiang.mall.model;

import java.util.List;

/**
 * One row of the mall home grid, flattened from MallTemplateBean. type is 1 for a section title,
 * 2 for a brand, 3 for a template block and 4 for a goods item; only the fields of its type are set.
 */
public class MallTemplateDataBean {
    /**
     * Fields outside a row's type keep Java defaults, null, 0 or false, so readers must branch on
     * type before trusting a value; a goodsId of 0 on a title row means nothing.
     */
    private int type;
    /**
     * position and goodsTotal place a goods row within its section: position 5 with goodsTotal 10
     * means the section fills list indices 5 to 14.
     */
    private int position;
    private int goodsTotal;
    private boolean hideSeparate;
    private String titleIcon;
    private String templateTitle;
    private String brandId;
    private String brandName;
    private String imageUrl;
    private boolean isDown;
    private String cutPrice;
    /**
     * saleTime is a long while likeNum and max are ints, so counts are limited to the int range.
     */
    private long saleTime;
    private int likeNum;
    private int max;
    private boolean isMore;
    private boolean isZanBrand;
    private boolean isLikeBrand;
    /**
     * templateItem, tType and eventCode mirror the fields of MallTemplates, so a template row
     * carries what is needed to draw its block.
     */
    private List<MallTemplateItemBean> templateItem;
    private int tType;
    private String eventCode;
    /**
     * goodsId is an int here while MallGoodsBean keeps it as a String, so filling a goods row
     * needs a parse, and Integer.parseInt throws NumberFormatException on a non-numeric id.
     */
    private int goodsId;
    /**
     * The remaining goods fields mirror MallGoodsBean one to one, with the prices again kept as
     * numeric strings.
     */
    private String goodsName;
    private int stocknum;
    private String label;
    private String discount;
    private int saleType;
    private String crazyPrice;
    private String flashPrice;
    private String shopPrice;
    private String saleNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public boolean isHideSeparate() {
        return hideSeparate;
    }

    public void setHideSeparate(boolean hideSeparate) {
        this.hideSeparate = hideSeparate;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public String getCutPrice() {
        return cutPrice;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isZanBrand() {
        return isZanBrand;
    }

    public void setZanBrand(boolean zanBrand) {
        isZanBrand = zanBrand;
    }

    public boolean isLikeBrand() {
        return isLikeBrand;
    }

    public void setLikeBrand(boolean likeBrand) {
        isLikeBrand = likeBrand;
    }

    public List<MallTemplateItemBean> getTemplateItem() {
        return templateItem;
    }

    public void setTemplateItem(List<MallTemplateItemBean> templateItem) {
        this.templateItem = templateItem;
    }

    /**
     * Spelled gettType/settType, unlike getTType/setTType in MallTemplates.
     */
    public int gettType() {
        return tType;
    }

    public void settType(int tType) {
        this.tType = tType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getStocknum() {
        return stocknum;
    }

    public void setStocknum(int stocknum) {
        this.stocknum = stocknum;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public String getFlashPrice() {
        return flashPrice;
    }

    public void setFlashPrice(String flashPrice) {
        this.flashPrice = flashPrice;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }
}
