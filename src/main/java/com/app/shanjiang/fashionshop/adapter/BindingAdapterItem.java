/*
 * Lets a list item report which view type it should be shown with.
 */
package com.app.shanjiang.fashionshop.adapter;

public interface BindingAdapterItem {
    int getViewType();
}
