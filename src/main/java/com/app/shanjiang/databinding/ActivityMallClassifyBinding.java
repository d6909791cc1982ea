/*
 * Binds the classify screen, made of an included title bar, a sliding tab layout and a view pager,
 * to a single title-bar listener. setTitleBar records the value with dirty bit 0x1 and schedules a
 * rebind. executeBindings passes the listener to the included TitleBarBinding and then runs that
 * binding's pending work. The tab layout and pager take no bound values and are only exposed for
 * direct use.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ActivityMallClassifyBinding extends android.databinding.ViewDataBinding {

    /**
     * Four slots: the root in slot 0 hosts the included title_bar, whose binding is stored in slot
     * 1, and the tab layout and pager are found by id in slots 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds.put(R.id.classify_tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    public final com.flyco.tablayout.SlidingTabLayout classifyTabLayout;
    private final android.widget.LinearLayout mboundView0;
    public final com.app.shanjiang.databinding.TitleBarBinding titleLayout;
    public final android.support.v4.view.ViewPager viewPager;
    private com.app.shanjiang.listener.TitleBarListener mTitleBar;
    /**
     * Bits: 0x1 is the title-bar listener and 0x2 is invalidate-all. The constructor's call to
     * invalidateAll replaces -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * No observable fields are registered, which is why onFieldChange always returns false.
     */
    public ActivityMallClassifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.classifyTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout = (com.app.shanjiang.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included title bar, so a full rebind reaches its views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included title bar has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 28 is accepted; any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setTitleBar((com.app.shanjiang.listener.TitleBarListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null listener is stored and forwarded like any other value.
     */
    public void setTitleBar(com.app.shanjiang.listener.TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask 0x3 covers both bits, so either a new listener or invalidate-all hands the listener to
     * the title bar. For example, the flags are 0x2 after construction, and 0x2 & 0x3 = 2, which
     * is nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.TitleBarListener titleBar = mTitleBar;

        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayout.setTitleBar(titleBar);
        }
        // Applies the included binding's pending changes in this pass, after its listener has been
        // set.
        executeBindingsOn(titleLayout);
    }
    public static ActivityMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMallClassifyBinding>inflate(inflater, R.layout.activity_mall_classify, root, attachToRoot, bindingComponent);
    }
    public static ActivityMallClassifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mall_classify, null, false), bindingComponent);
    }
    public static ActivityMallClassifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check protects the fixed slot layout that the constructor relies on.
     */
    public static ActivityMallClassifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_mall_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallClassifyBinding(bindingComponent, view);
    }
}
