/*
 * Holds a single brand icon string, read and written through a plain getter and setter.
 */
package com.app.shanjiang.model;

public class BrandIconBean {

    private String brandIcon;

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }
}
