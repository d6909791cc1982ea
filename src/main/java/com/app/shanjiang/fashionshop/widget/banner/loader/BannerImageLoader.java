/*
 * Supplies the banner widget with a plain ImageView for each mall banner and fills it by loading
 * that banner's image URL through APIManager.
 */
package com.app.shanjiang.fashionshop.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.net.APIManager;

public class BannerImageLoader implements ImageLoaderInterface<MallBannerBean> {
    public BannerImageLoader(){
    }
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void displayImage(Context context, MallBannerBean path, ImageView imageView) {
            // Only the banner image URL is used; the other bean fields play no part in display.
            APIManager.loadUrlImage(path.getBannerImg(), imageView);
    }
}
