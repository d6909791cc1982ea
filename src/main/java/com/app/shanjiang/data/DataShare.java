package com.app.shanjiang.data;

/**
 * What a special page shares.
 */
public class DataShare {
    public String shId;
    public String shImgUrl;
    /**
     * Same share field names as DataGoods and DataSpeciallist.
     */
    public String share_title;
    public String share_content;
}
