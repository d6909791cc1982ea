/*
 * Collects the string values for the goods detail screen plus one nested share model. Most fields
 * are flat strings; the spec fields come as color and size pairs, one bare pair and four more
 * pairs told apart by a From suffix. Every field starts null, setters store the argument as given
 * and getters return it unchanged, so calls need no particular order.
 */
package com.app.shanjiang.model.statistics;

/**
 * 商品详情界面
 */
public class GoodsDetailEvent {
    private String share;
    private String backToTop;
    /**
     * The one nested holder in this class, of the same ShareEventModel type used by the pay result
     * and request friend models, so its sub-values (all, wechat, QQ and so on) are read the same
     * way in all three places; it starts null and must be set before getShareEvent().getQQ() can
     * be called.
     */
    private ShareEventModel shareEvent;
    private String onlineService;
    private String callPhone;
    private String collect;
    private String cancelCollect;
    private String addShopCart;
    /**
     * specColor and specSize are the unsuffixed pair; the suffixed pairs below are independent
     * fields, so setting specColor does not fill specColorFromAddShopcart or any other variant.
     */
    private String specColor;
    private String specSize;
    /**
     * Each From variant keeps color and size side by side: AddShopcart, LightningBuy, ImmeBuy and
     * DiscountBuy give eight fields in total, each with its own getter and setter.
     */
    private String specColorFromAddShopcart;
    private String specSizeFromAddShopcart;
    private String specColorFromLightningBuy;
    private String specSizeFromLightningBuy;
    private String specColorFromImmeBuy;
    private String specSizeFromImmeBuy;
    private String specColorFromDiscountBuy;
    private String specSizeFromDiscountBuy;

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getBackToTop() {
        return backToTop;
    }

    public void setBackToTop(String backToTop) {
        this.backToTop = backToTop;
    }

    public String getOnlineService() {
        return onlineService;
    }

    public void setOnlineService(String onlineService) {
        this.onlineService = onlineService;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getCancelCollect() {
        return cancelCollect;
    }

    public void setCancelCollect(String cancelCollect) {
        this.cancelCollect = cancelCollect;
    }

    public String getAddShopCart() {
        return addShopCart;
    }

    public void setAddShopCart(String addShopCart) {
        this.addShopCart = addShopCart;
    }

    public ShareEventModel getShareEvent() {
        return shareEvent;
    }

    public void setShareEvent(ShareEventModel shareEvent) {
        this.shareEvent = shareEvent;
    }

    public String getSpecColor() {
        return specColor;
    }

    public void setSpecColor(String specColor) {
        this.specColor = specColor;
    }

    public String getSpecSize() {
        return specSize;
    }

    public void setSpecSize(String specSize) {
        this.specSize = specSize;
    }

    /**
     * Note the lower-case c in Shopcart here versus ShopCart in addShopCart; accessor names match
     * their fields exactly, so callers must use this spelling.
     */
    public String getSpecColorFromAddShopcart() {
        return specColorFromAddShopcart;
    }

    public void setSpecColorFromAddShopcart(String specColorFromAddShopcart) {
        this.specColorFromAddShopcart = specColorFromAddShopcart;
    }

    public String getSpecSizeFromAddShopcart() {
        return specSizeFromAddShopcart;
    }

    public void setSpecSizeFromAddShopcart(String specSizeFromAddShopcart) {
        this.specSizeFromAddShopcart = specSizeFromAddShopcart;
    }

    public String getSpecColorFromLightningBuy() {
        return specColorFromLightningBuy;
    }

    public void setSpecColorFromLightningBuy(String specColorFromLightningBuy) {
        this.specColorFromLightningBuy = specColorFromLightningBuy;
    }

    public String getSpecSizeFromLightningBuy() {
        return specSizeFromLightningBuy;
    }

    public void setSpecSizeFromLightningBuy(String specSizeFromLightningBuy) {
        this.specSizeFromLightningBuy = specSizeFromLightningBuy;
    }

    public String getSpecColorFromImmeBuy() {
        return specColorFromImmeBuy;
    }

    public void setSpecColorFromImmeBuy(String specColorFromImmeBuy) {
        this.specColorFromImmeBuy = specColorFromImmeBuy;
    }

    public String getSpecSizeFromImmeBuy() {
        return specSizeFromImmeBuy;
    }

    public void setSpecSizeFromImmeBuy(String specSizeFromImmeBuy) {
        this.specSizeFromImmeBuy = specSizeFromImmeBuy;
    }

    public String getSpecColorFromDiscountBuy() {
        return specColorFromDiscountBuy;
    }

    public void setSpecColorFromDiscountBuy(String specColorFromDiscountBuy) {
        this.specColorFromDiscountBuy = specColorFromDiscountBuy;
    }

    public String getSpecSizeFromDiscountBuy() {
        return specSizeFromDiscountBuy;
    }

    public void setSpecSizeFromDiscountBuy(String specSizeFromDiscountBuy) {
        this.specSizeFromDiscountBuy = specSizeFromDiscountBuy;
    }
}
