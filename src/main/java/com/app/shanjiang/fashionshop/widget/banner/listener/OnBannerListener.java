/*
 * Callback that receives a banner click with the item's position and its data.
 */
package com.app.shanjiang.fashionshop.widget.banner.listener;

public interface OnBannerListener<T> {

	public void OnBannerClick(int position, T data);
}
