package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A goods as the lists and the share dialog show it. gsSaleType 3 is a flash discount and 4 a
 * bargain goods; the c* fields describe a bargain the user has just started.
 */
public class DataGoods implements Serializable {
    /**
     * Serializable, so every field added must be serializable too.
     */
    public String gsId;
    public String gsName;
    public String gsImgSmallUrl;
    public String gsImgUrl2;
    /**
     * parseSpecialDataGoodsItem turns an unparsable price into 0.
     */
    public float gsLowPrice;
    public float gsHighPrice;
    /**
     * Truncated from the parsed float: "3.9" gives 3.
     */
    public int gsStockNum;
    public int gsSaleType;
    public int gsDisplayType;
    public String gsDiscount;
    public String flashPrice;
    public String iconLabel;
    // 搜索关键字
    public String key;
    public String subtractPrice;
    public String cutPrice;
    public String discountInfo;
    public String salePoints;
    public String buyPrice;
    public String priceLabel;
    public String priceColor;
    public String pointColor;
    public String bottomIcon;
    public String share_title;
    public String share_content;
    public String shareUrl;
    public String proxyPayUrl;
    /**
     * The bargain and share fields stay unset when built by parseSpecialDataGoodsItem.
     */
    public boolean bargain;
    public String bargainUrl;
    public String bargainText;
    public String bargainNum;
    public String bargainPrice;
    public String cBargainText;
    public String cBargainNum;
    public String cBargainPrice;
    public int cBargainSpecId;
    public int cBargainGoodsNum;
}
