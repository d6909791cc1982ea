/*
 * Binds the favorites screen: a root LinearLayout with an included title bar, an inner
 * LinearLayout, and a SlidingTabLayout and ViewPager that callers reach through public fields. The
 * only value pushed into views is the title bar listener: setTitleBar stores it, sets bit 1 and
 * requests a rebind, and executeBindings hands it to the included title bar. Dirty bits are taken
 * and cleared under the lock, and the included binding runs at the end of every pass.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityFavorBinding extends ViewDataBinding {

    /**
     * One include (the title bar at index 2 inside the root) and two id-only views (tab layout 3,
     * pager 4) fill the five mapped slots, along with the root at 0 and the inner LinearLayout at
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favor_tab_layout, 3);
        sViewsWithIds.put(R.id.favor_view_pager, 4);
    }

    public final SlidingTabLayout favorTabLayout;
    public final ViewPager favorViewPager;
    public final TitleBarBinding titleBarLayout;
    private TitleBarListener mTitleBar;
    private FavorViewModel mViewModel;

    public ActivityFavorBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title bar include, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.favorTabLayout = (SlidingTabLayout) bindings[3];
        this.favorViewPager = (ViewPager) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the two LinearLayouts have their tags cleared; the tab layout and pager are id-only
        // views and keep theirs.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBarLayout = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes the title bar listener.
        invalidateAll();
    }

    /**
     * The -1 is replaced by 0x8 when the constructor calls invalidateAll; bit meanings are listed
     * at the end of the class.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and is part of the 0xa mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the title bar include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids without a case return false; a value of the wrong type fails with ClassCastException
        // at the cast.
        switch (variableId) {
            case 28:
                setTitleBar((TitleBarListener) variable);
                return true;
            case 30:
                setViewModel((FavorViewModel) variable);
                return true;
        }
        return false;
    }

    public void setTitleBar(TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized (this) {
            // Bit 1 and full-refresh bit 3 make up the 0xa mask, so flags 0x2 give 0x2 & 0xa = 0x2
            // and the listener is pushed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    public void setViewModel(FavorViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public FavorViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarLayout((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarLayout(TitleBarBinding TitleBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Set when the include reports fieldId 0; the 0xa mask does not test
                            // bit 0, and the include rebinds itself through executeBindingsOn.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together, so setter calls made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.TitleBarListener titleBar = mTitleBar;

        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarLayout.setTitleBar(titleBar);
        }
        // Runs the include after the listener is pushed, so the listener applies in this same
        // pass.
        executeBindingsOn(titleBarLayout);
    }
    public static ActivityFavorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFavorBinding>inflate(inflater, R.layout.activity_favor, root, attachToRoot, bindingComponent);
    }
    public static ActivityFavorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the tag check still runs.
     */
    public static ActivityFavorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_favor, null, false), bindingComponent);
    }
    public static ActivityFavorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout fails with a RuntimeException.
        if (!"layout/activity_favor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
