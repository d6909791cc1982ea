package com.app.shanjiang.data;

/**
 * A category tab of the home page: type 1 opens the promotion page catId, type 2 the special
 * catId, others the category catId.
 */
public class DataHomeType {
    /**
     * A missing type stays 0 and so opens a category.
     */
    public int type;
    public String catId;
    public String catName;
    public String icon;
    public String pressIcon;
}
