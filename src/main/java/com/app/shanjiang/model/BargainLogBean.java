/*
 * Holds the answer to starting a bargain: BaseBean's envelope plus the bargain page address and
 * three share texts, all strings.
 */
package com.app.shanjiang.model;

/**
 * A bargain just started for a goods: its page and the text to share.
 */
public class BargainLogBean extends BaseBean {
    private String bargainUrl;
    /**
     * Under JavaBeans naming, getCBargainText maps to a property named CBargainText, not
     * cBargainText, because its first two letters are capitals. The same holds for the other two c
     * fields.
     */
    private String cBargainText;
    private String cBargainNum;
    private String cBargainPrice;

    public String getBargainUrl() {
        return bargainUrl;
    }

    public void setBargainUrl(String bargainUrl) {
        this.bargainUrl = bargainUrl;
    }

    public String getCBargainText() {
        return cBargainText;
    }

    public void setCBargainText(String cBargainText) {
        this.cBargainText = cBargainText;
    }

    public String getCBargainNum() {
        return cBargainNum;
    }

    public void setCBargainNum(String cBargainNum) {
        this.cBargainNum = cBargainNum;
    }

    public String getCBargainPrice() {
        return cBargainPrice;
    }

    public void setCBargainPrice(String cBargainPrice) {
        this.cBargainPrice = cBargainPrice;
    }
}
