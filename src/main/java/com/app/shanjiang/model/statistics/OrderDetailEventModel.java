/*
 * Holds seven string values for the order detail screen and a nested pay-way model; every field
 * starts null and is stored and returned unchanged.
 */
package com.app.shanjiang.model.statistics;

/**
 * 订单详情界面
 */
public class OrderDetailEventModel {
    private String cancelOrder; //取消订单
    private String immePay; //立即付款
    /**
     * contactSeller, returnGoodsService and returnGoods follow the same plain string pattern as
     * the commented fields around them.
     */
    private String contactSeller;
    private String returnGoodsService;
    private String returnGoods;
    /**
     * Open and Colse are two separate fields, each with its own accessor pair; setting one leaves
     * the other as it was.
     */
    private String logisticsOpen;  //查看物流
    private String logisticsColse;  //查看物流
    /**
     * Starts null, so getPayWay().getAliPay() needs it set first; it carries the all, AliPay,
     * WXPay and cancel values for this screen.
     */
    private PayWayEventModel payWay;


    public String getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(String cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public String getImmePay() {
        return immePay;
    }

    public void setImmePay(String immePay) {
        this.immePay = immePay;
    }

    public String getContactSeller() {
        return contactSeller;
    }

    public void setContactSeller(String contactSeller) {
        this.contactSeller = contactSeller;
    }

    public String getReturnGoodsService() {
        return returnGoodsService;
    }

    public void setReturnGoodsService(String returnGoodsService) {
        this.returnGoodsService = returnGoodsService;
    }

    public String getReturnGoods() {
        return returnGoods;
    }

    public void setReturnGoods(String returnGoods) {
        this.returnGoods = returnGoods;
    }

    public String getLogisticsOpen() {
        return logisticsOpen;
    }

    public void setLogisticsOpen(String logisticsOpen) {
        this.logisticsOpen = logisticsOpen;
    }

    public String getLogisticsColse() {
        return logisticsColse;
    }

    public void setLogisticsColse(String logisticsColse) {
        this.logisticsColse = logisticsColse;
    }

    public PayWayEventModel getPayWay() {
        return payWay;
    }

    public void setPayWay(PayWayEventModel payWay) {
        this.payWay = payWay;
    }
}
