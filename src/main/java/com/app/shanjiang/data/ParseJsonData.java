package com.app.shanjiang.data;

import com.app.shanjiang.model.SpecialGoodsResponce;

/**
 * Turns the server's lists into the app's list objects.
 */
public class ParseJsonData {

    /**
     * A goods of a special's list as the goods lists and the goods page take it.
     */
    public static DataGoods parseSpecialDataGoodsItem(SpecialGoodsResponce.GoodData goodData) {
        DataGoods goods = new DataGoods();
        goods.gsId = goodData.getGoodsId();
        goods.gsName = goodData.getName();
        goods.gsImgUrl2 = goodData.getImgUrl();
        goods.gsLowPrice = toFloat(goodData.getCrazyPrice());
        goods.gsHighPrice = toFloat(goodData.getShopPrice());
        goods.gsStockNum = (int) toFloat(goodData.getStocknum());
        goods.gsSaleType = goodData.getSaleType();
        goods.gsDiscount = goodData.getDiscount();
        goods.flashPrice = goodData.getFlashPrice();
        goods.iconLabel = goodData.getIconLabel();
        goods.subtractPrice = goodData.getSubtractPrice();
        goods.discountInfo = goodData.getDiscountInfo();
        goods.salePoints = goodData.getSalePoint();
        goods.buyPrice = goodData.getBuyPrice();
        goods.priceLabel = goodData.getPriceLabel();
        goods.priceColor = goodData.getPriceColor();
        goods.pointColor = goodData.getPointColor();
        goods.bottomIcon = goodData.getBottomIcon();
        return goods;
    }

    private static float toFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
