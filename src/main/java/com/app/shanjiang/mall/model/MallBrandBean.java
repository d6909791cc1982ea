package com.app.shanjiang.mall.model;

import java.io.Serializable;
import java.util.List;

/**
 * A brand section of the mall home page: its title, title icon and brands.
 */
public class MallBrandBean implements Serializable {
    private String icon;
    private String title;
    /**
     * MallBrandItemBean must stay Serializable, or serializing this section fails at runtime.
     */
    private List<MallBrandItemBean> items;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MallBrandItemBean> getItems() {
        return items;
    }

    public void setItems(List<MallBrandItemBean> items) {
        this.items = items;
    }
}
