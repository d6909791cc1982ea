package com.app.shanjiang.mall.model;

/**
 * What the goods filter dialog hands back: the chosen attribute type and value, and the price
 * bounds. Any of them may be empty.
 */
public class GoodsSelectedAttributeBean {
    /**
     * Comma-joined types, one per chosen value. The nth type belongs to the nth entry of
     * attributeNameValue.
     */
    private String attributeType;
    private String attributeNameValue;
    /**
     * Prices are kept as typed and trimmed. Either is empty when left blank.
     */
    private String minimumPrice;
    private String highestPrice;

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeNameValue() {
        return attributeNameValue;
    }

    public void setAttributeNameValue(String attributeNameValue) {
        this.attributeNameValue = attributeNameValue;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }
}
