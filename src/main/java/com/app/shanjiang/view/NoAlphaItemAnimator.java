package com.app.shanjiang.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator without the cross-fade on changed rows, so a refreshed row does not flash.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        // Only change animations are turned off; add, remove and move animations stay.
        setSupportsChangeAnimations(false);
    }
}
