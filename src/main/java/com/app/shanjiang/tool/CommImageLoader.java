package com.app.shanjiang.tool;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Loads list thumbnails decoded down to a fixed size (in dip), set once per loader.
 */
public class CommImageLoader {
    private final ImageSize targetSize;

    /**
     * The size is in dip. For example, 100 on a screen of density 2.0 decodes images to 200 x 200
     * pixels.
     */
    public CommImageLoader(Context context, int requiredSize) {
        int size = Util.dip2px(context, requiredSize);
        targetSize = new ImageSize(size, size);
    }

    public void DisplayImage(String url, Activity activity, ImageView imageView) {
        // ImageLoader must have been initialised with a configuration before this is called.
        ImageLoader.getInstance().displayImage(url, imageView, targetSize);
    }
}
