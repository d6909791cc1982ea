/*
 * Plain pair of a sort name and its description.
 */
package com.app.shanjiang.fashionshop.model;

public class GoodsSortModel {
    private String sortDesc;
    private String sortName;

    public GoodsSortModel() {

    }

    /**
     * Arguments come name first, then description, the reverse of the field order.
     */
    public GoodsSortModel(String sortName, String sortDesc) {
        this.sortName = sortName;
        this.sortDesc = sortDesc;
    }

    public String getSortDesc() {
        return sortDesc;
    }

    public void setSortDesc(String sortDesc) {
        this.sortDesc = sortDesc;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
