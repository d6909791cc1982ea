/*
 * Binds a fashion-shop layout's delete button to a FashionShopViewModel and a click listener. The
 * view model's show-delete-button flag sets the button's visibility, and its selection flag picks
 * the button's icon. Setters and the two ObservableBoolean callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, re-reads only what they
 * cover, and then applies the listener, icon and visibility to the button. The tab layout, view
 * pager and title bar view are exposed as fields but are not bound here.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.viewmodel.FashionShopViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentFashionShopBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the view ids for slots 3 to 5. Slots 0 to 2, the two LinearLayouts and the delete
     * button, are found by binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView deleteBt;
    public final SlidingTabLayout fashionShopSt;
    public final NoScrollViewPager fashionShopVp;
    private ViewOnClickListener mListener;
    /**
     * A single wrapper that is reused across passes, so rebinding swaps its target rather than
     * allocating a new listener.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private TitleBarListener mTitleBar;
    private FashionShopViewModel mViewModel;
    /**
     * Bits: 1 means showDeletaBt changed, 2 means isSelect changed, 4 means a listener was set, 16
     * means a view model was set, and 32 means a full invalidate. Starting at -1 covers every bit
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final View titleBarLayout;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewOnClickListener value;

        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass null straight to
            // setOnClickListener, which removes the click handler.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards each click to the current target.
            this.value.onClick(arg0);
        }
    }

    static {
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.fashion_shop_st, 4);
        sViewsWithIds.put(R.id.fashion_shop_vp, 5);
    }

    public FragmentFashionShopBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observable slots 0 and 1, used for showDeletaBt and isSelect.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteBt = (ImageView) bindings[2];
        this.deleteBt.setTag(null);
        this.fashionShopSt = (SlidingTabLayout) bindings[4];
        this.fashionShopVp = (NoScrollViewPager) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBarLayout = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in masks 36, 49 and 50, so the next pass rebinds the listener, icon and
            // visibility.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 15, 28 and 30 route to the three setters. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setListener((ViewOnClickListener) variable);
                break;
            case 28:
                setTitleBar((TitleBarListener) variable);
                break;
            case 30:
                setViewModel((FashionShopViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 4 is covered only by mask 36, so a new listener rebinds just the click handler.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ViewOnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Stored only. No dirty bit or rebind follows, and executeBindings ignores it.
     */
    public void setTitleBar(TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
    }

    public TitleBarListener getTitleBar() {
        return this.mTitleBar;
    }

    public void setViewModel(FashionShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in masks 49 and 50, so both observables are re-read and re-registered from
            // the new view model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public FashionShopViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches by registration slot: 0 is the show-delete flag and 1 is the selection flag. Both
     * are registered in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDeletaBt((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowDeletaBt(ObservableBoolean ViewModelShowDeletaBt, int fieldId) {
        // Only fieldId 0, the value change that ObservableBoolean reports, marks the flag dirty.
        // Anything else returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsSelect(ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only in mask 50, so a selection change swaps the icon without touching
            // visibility.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelShowDeletaBtGet = false;
        boolean viewModelIsSelectGet = false;
        Drawable viewModelIsSelectGetBoolean_imgBackDeleteBtAndroidDrawableOrderDeleteDeleteBtGetDrawableFromResourceDeleteBtAndroidDrawableImgBack = null;
        synchronized (this) {
            // Bits set after this point belong to the next pass, so concurrent changes are not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewOnClickListener listener = this.mListener;
        FashionShopViewModel viewModel = this.mViewModel;
        int viewModelShowDeletaBtBoolean_0Visible = 0;
        OnClickListenerImpl listenerImplListenerAndroidViewViewOnClickListener = null;
        // With a null listener this is skipped and the local stays null, so the button's click
        // handler is cleared below.
        if ((36 & dirtyFlags) != 0 && listener != null) {
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                listenerImplListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mListenerOnClickAndroidViewViewOnClickListener = listenerImplListenerAndroidViewViewOnClickListener;
            } else {
                listenerImplListenerAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener;
            }
            listenerImplListenerAndroidViewViewOnClickListener = listenerImplListenerAndroidViewViewOnClickListener.setValue(listener);
        }
        // Mask 51 is the union of 49 and 50. Example: only isSelect changed, so dirtyFlags is 2.
        // Then 51 & 2 is nonzero, 49 & 2 is zero and 50 & 2 is nonzero, so only the icon branch
        // runs.
        if ((51 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableBoolean viewModelShowDeletaBt = null;
                if (viewModel != null) {
                    viewModelShowDeletaBt = viewModel.getShowDeletaBt();
                }
                // Re-registers slot 0 on the current flag. A null flag, for example from a null
                // view model, drops the earlier registration.
                updateRegistration(0, viewModelShowDeletaBt);
                if (viewModelShowDeletaBt != null) {
                    // A missing flag counts as false, so the button ends up GONE.
                    viewModelShowDeletaBtGet = viewModelShowDeletaBt.get();
                }
                if ((49 & dirtyFlags) != 0) {
                    if (viewModelShowDeletaBtGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (viewModelShowDeletaBtGet) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    viewModelShowDeletaBtBoolean_0Visible = 0;
                } else {
                    viewModelShowDeletaBtBoolean_0Visible = 8;
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsSelect = null;
                if (viewModel != null) {
                    viewModelIsSelect = viewModel.getIsSelect();
                }
                // Slot 1 now tracks the current selection flag, so its later changes reach
                // onChangeViewModelIsSelect.
                updateRegistration(1, viewModelIsSelect);
                if (viewModelIsSelect != null) {
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
                if ((50 & dirtyFlags) != 0) {
                    if (viewModelIsSelectGet) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // In selection mode the button shows a back arrow instead of the delete icon
                if (viewModelIsSelectGet) {
                    viewModelIsSelectGetBoolean_imgBackDeleteBtAndroidDrawableOrderDeleteDeleteBtGetDrawableFromResourceDeleteBtAndroidDrawableImgBack = getDrawableFromResource(this.deleteBt, R.drawable.img_back);
                } else {
                    viewModelIsSelectGetBoolean_imgBackDeleteBtAndroidDrawableOrderDeleteDeleteBtGetDrawableFromResourceDeleteBtAndroidDrawableImgBack = getDrawableFromResource(this.deleteBt, R.drawable.order_delete);
                }
            }
        }
        if ((36 & dirtyFlags) != 0) {
            // Runs for both set and cleared listeners: the local is null when no listener exists.
            this.deleteBt.setOnClickListener(listenerImplListenerAndroidViewViewOnClickListener);
        }
        if ((50 & dirtyFlags) != 0) {
            // The drawable was loaded through the button's own resources in the branch above.
            ImageViewBindingAdapter.setImageDrawable(this.deleteBt, viewModelIsSelectGetBoolean_imgBackDeleteBtAndroidDrawableOrderDeleteDeleteBtGetDrawableFromResourceDeleteBtAndroidDrawableImgBack);
        }
        if ((49 & dirtyFlags) != 0) {
            // Visibility is applied last, and only when the show flag, the view model or a full
            // invalidate was dirty.
            this.deleteBt.setVisibility(viewModelShowDeletaBtBoolean_0Visible);
        }
    }

    public static FragmentFashionShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding type for the layout id.
        return (FragmentFashionShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fashion_shop, root, attachToRoot, bindingComponent);
    }

    public static FragmentFashionShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.fragment_fashion_shop, null, false), bindingComponent);
    }

    public static FragmentFashionShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view throws, naming the
        // tag it actually had.
        if ("layout/fragment_fashion_shop_0".equals(view.getTag())) {
            return new FragmentFashionShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
