package com.app.shanjiang.main.frame;

import android.support.v4.app.Fragment;

/**
 * Loads its data only once it is shown: lazyLoad runs each time the fragment becomes visible to
 * the user, and the subclass decides whether a load is still due.
 */
public abstract class LazyFragment extends Fragment {
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible follows every hint change. lazyLoad runs on every switch to visible and may
        // come before the view exists.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
