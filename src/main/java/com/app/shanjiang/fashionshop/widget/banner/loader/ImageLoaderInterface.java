/*
 * Contract for a banner image source: create a view for an item, then fill it from an item of type
 * T; implementations must be Serializable.
 */
package com.app.shanjiang.fashionshop.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoaderInterface<T> extends Serializable {

    void displayImage(Context context, T path, ImageView imageView);

    ImageView createImageView(Context context);
}
