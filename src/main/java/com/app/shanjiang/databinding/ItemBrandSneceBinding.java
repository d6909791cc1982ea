/*
 * Binds a single scene label, a TextView whose text, right margin, background and text color come
 * from one SceneModel. setModel stores the model, observes it in slot 0 and marks it dirty; later
 * model changes arrive through onFieldChange. executeBindings consumes the dirty bits and updates
 * only the affected properties: the selected-state look in one pass and the name and margin in
 * another.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.SceneModel;

public class ItemBrandSneceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView sceneTextView;
    // variables
    private SceneModel mModel;
    /**
     * Bits: 0x1 model replaced or changed as a whole, 0x2 model field 23, 0x4 full refresh; -1
     * marks everything dirty at the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot (the model) and one mapped view, the root TextView itself.
     */
    public ItemBrandSneceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.sceneTextView = (android.widget.TextView) bindings[0];
        this.sceneTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the label is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x7 and 0x5 in executeBindings, so a full refresh
                // redoes every property.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the model variable is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((SceneModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(SceneModel model) {
        // Moves observation to the new model so a replaced model no longer triggers rebinds of
        // this label.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public SceneModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SceneModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole model dirty; id 23 sets bit 0x2, which only the selection block reads;
     * other ids are ignored.
     */
    private boolean onChangeModel(SceneModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so changes made during binding schedule
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sceneTextViewAndroidColorBlackBgSceneTextViewAndroidColorRedBg = 0;
        boolean modelLastOne = false;
        java.lang.Integer modelLastOneSceneTextViewAndroidDimenSpace13SceneTextViewAndroidDimenSpace10 = null;
        SceneModel model = mModel;
        boolean modelIsSelect = false;
        android.graphics.drawable.Drawable modelIsSelectSceneTextViewAndroidDrawableOrderDetailReturnSelectorSceneTextViewAndroidDrawableShapeBgSceneSelect = null;
        java.lang.String modelSceneName = null;

        // Mask 0x7: any of the three bits refreshes the selected look; a null model counts as
        // unselected, giving the selector background and black_bg color.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isSelect
                    modelIsSelect = model.isSelect();
                }
            // The added bits only record the chosen branch in the local copy; nothing later reads
            // them.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isSelect ? @drawable/shape_bg_scene_select : @drawable/order_detail_return_selector
                modelIsSelectSceneTextViewAndroidDrawableOrderDetailReturnSelectorSceneTextViewAndroidDrawableShapeBgSceneSelect = modelIsSelect ? getDrawableFromResource(sceneTextView, R.drawable.shape_bg_scene_select) : getDrawableFromResource(sceneTextView, R.drawable.order_detail_return_selector);
                // read model.isSelect ? @color/red_bg : @color/black_bg
                sceneTextViewAndroidColorBlackBgSceneTextViewAndroidColorRedBg = modelIsSelect ? getColorFromResource(sceneTextView, R.color.red_bg) : getColorFromResource(sceneTextView, R.color.black_bg);
        }
        // Mask 0x5 leaves out 0x2, so a field-23 change alone, e.g. flags 0x2, gives 0x2 & 0x5 = 0
        // and leaves text and margin untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.lastOne
                    modelLastOne = model.isLastOne();
                    // read model.sceneName
                    modelSceneName = model.getSceneName();
                }
            // The last item gets the space_13 margin and others space_10; the dimension is
            // truncated to int pixels before use.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelLastOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.lastOne ? @dimen/space_13 : @dimen/space_10
                modelLastOneSceneTextViewAndroidDimenSpace13SceneTextViewAndroidDimenSpace10 = modelLastOne ? ((int)(sceneTextView.getResources().getDimension(R.dimen.space_13))) : ((int)(sceneTextView.getResources().getDimension(R.dimen.space_10)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sceneTextView, modelIsSelectSceneTextViewAndroidDrawableOrderDetailReturnSelectorSceneTextViewAndroidDrawableShapeBgSceneSelect);
            // Text color follows the same selection flag as the background, so both always switch
            // together.
            this.sceneTextView.setTextColor(sceneTextViewAndroidColorBlackBgSceneTextViewAndroidColorRedBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sceneTextView, modelSceneName);
            // With a null model the name is null and lastOne false, so the label is emptied and
            // given the space_10 margin.
            com.app.shanjiang.bindingconfig.BindingConfig.setRightMargin(this.sceneTextView, (modelLastOneSceneTextViewAndroidDimenSpace13SceneTextViewAndroidDimenSpace10));
        }
    }
    public static ItemBrandSneceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandSneceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBrandSneceBinding)android.databinding.DataBindingUtil.<ItemBrandSneceBinding>inflate(inflater, com.app.shanjiang.R.layout.item_brand_snece, root, attachToRoot, bindingComponent);
    }
    public static ItemBrandSneceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandSneceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_brand_snece, null, false), bindingComponent);
    }
    public static ItemBrandSneceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandSneceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag does not mark it as inflated from item_brand_snece,
        // before any field is cast.
        if (!"layout/item_brand_snece_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandSneceBinding(bindingComponent, view);
    }
}
