/*
 * Page transformer whose transform step does nothing, so pages move without extra effects while
 * paging stays enabled.
 */
package com.app.shanjiang.fashionshop.widget.banner.transformer;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {

    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
