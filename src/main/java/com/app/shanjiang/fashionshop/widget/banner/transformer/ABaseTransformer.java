package com.app.shanjiang.fashionshop.widget.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer base: unless paging is enabled, each page is held in place so onTransform alone
 * decides how it moves.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        // Moving by -width * position cancels the pager's own slide. At position 1 on a 400px
        // page, the page is shifted -400px back over the current one.
        page.setTranslationX(isPagingEnabled() ? 0f : -page.getWidth() * position);
        onTransform(page, position);
    }

    /**
     * Subclasses return true to keep the normal slide and only add their own effect.
     */
    public boolean isPagingEnabled() {
        return false;
    }
}
