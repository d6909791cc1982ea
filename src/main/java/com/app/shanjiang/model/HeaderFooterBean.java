package com.app.shanjiang.model;

/**
 * A header or footer row of a recycler list: its layout and the item it shows.
 */
public class HeaderFooterBean {
    /**
     * There are no setters, so layout and object are fixed at construction.
     */
    private int layout;
    /**
     * Untyped, so readers must cast it to whatever type the layout shows.
     */
    private Object object;

    public HeaderFooterBean(int layout, Object object) {
        this.layout = layout;
        this.object = object;
    }

    public int getLayout() {
        return layout;
    }

    public Object getObject() {
        return object;
    }
}
