/*
 * Holds the page-transition classes for the banner's ViewPager, with Default pointing at
 * DefaultTransformer.
 */
package com.app.shanjiang.fashionshop.widget.banner;

import android.support.v4.view.ViewPager;

import com.app.shanjiang.fashionshop.widget.banner.transformer.DefaultTransformer;

/**
 * 用于对翻页效果的动画效果进行切换
 * DefaultTransformer 默认动画效果
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
