/*
 * Binds one logistics list item to a LogisticsBean. The constructor maps the layout's nine views
 * into fields and marks everything dirty. setModel stores the bean, subscribes to its property
 * changes and schedules a rebind, and those changes reach onFieldChange as dirty bits.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * those bits affect. The static inflate and bind factories create instances and refuse any root
 * view whose tag is not this layout's tag.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.app.shanjiang.R;

public class ItemLogisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the card view's id to binding slot 8, so mapBindings finds the card by id rather than
     * by a binding tag; that is why cardview, unlike the other views, keeps its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    
    public final android.support.v7.widget.CardView cardview;
    
    public final android.widget.TextView deliveryNameTv;
    
    public final android.widget.TextView deliveryNoTv;
    
    public final android.widget.ImageView goodsIv;
    
    public final android.widget.TextView goodsNameTv;
    private com.app.shanjiang.user.model.LogisticsBean mModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bits:
     * 0x1 model set or wholly changed, 0x2 bean property 20 changed, 0x4 invalidate all; 0x8 to
     * 0x100 only record branch choices inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.ImageView noReadIv;
    public final android.widget.TextView orderStatusTv;
    public final android.widget.TextView timeTv;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 8);
    }
    
    public ItemLogisticsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; slot 0 holds the bean registered in
        // setModel.
        super(bindingComponent, root, 1);
                // Nine slots, indexes 0 to 8, one for each view this layout references.
                final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardview = ((android.support.v7.widget.CardView) bindings[8]);
        this.deliveryNameTv = ((android.widget.TextView) bindings[4]);
        // Clearing the tags that mapBindings used to locate each view leaves the views' tags free
        // for other code.
        this.deliveryNameTv.setTag(null);
        this.deliveryNoTv = ((android.widget.TextView) bindings[7]);
        this.deliveryNoTv.setTag(null);
        this.goodsIv = ((android.widget.ImageView) bindings[5]);
        this.goodsIv.setTag(null);
        this.goodsNameTv = ((android.widget.TextView) bindings[6]);
        this.goodsNameTv.setTag(null);
        this.mboundView0 = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.noReadIv = ((android.widget.ImageView) bindings[2]);
        this.noReadIv.setTag(null);
        this.orderStatusTv = ((android.widget.TextView) bindings[3]);
        this.orderStatusTv.setTag(null);
        this.timeTv = ((android.widget.TextView) bindings[1]);
        this.timeTv.setTag(null);
        setRootTag(root);
        
        // Forces a first full bind, so the views never show layout defaults once a frame is drawn.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7 that executeBindings tests, so it
                // refreshes every view even while the model is null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 17 is the only one accepted; any other id returns false so the caller
            // knows this binding ignored it.
            case 17 :
                setModel((com.app.shanjiang.user.model.LogisticsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.user.model.LogisticsBean Model) {
        // Registers the bean as local field 0 before storing it, so its property callbacks reach
        // onFieldChange with localFieldId 0 and any previously registered bean stops triggering
        // rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself that its model variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.user.model.LogisticsBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; other ids report no change and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.app.shanjiang.user.model.LogisticsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.app.shanjiang.user.model.LogisticsBean Model, int fieldId) {
        // Property 0 means the whole bean changed and is treated like a new model. Property 20
        // sets only 0x2, which in executeBindings refreshes just noReadIv's visibility. Returning
        // true asks the base class for a rebind; any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String goodsName = null;
        java.lang.String deliveryName = null;
        java.lang.String orderStateName = null;
        java.lang.String time = null;
        int textColor = 0;
        java.lang.String deliveryNo = null;
        com.app.shanjiang.user.model.LogisticsBean model = mModel;
        boolean colorColorBolEmpty = false;
        java.lang.String color = null;
        boolean read = false;
        java.lang.String imgUrl = null;
        boolean colorColorBolEmpty1 = false;  // model.color == null
        int noReadReadVisibilityInt = 0;

        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change arriving mid-bind
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers model, property 20 and invalidate; with none of them set no view changes.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is model or invalidate; a property-20-only change (0x2) skips rereading the
            // text, image and color fields.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null, color == null holds, and the status
                // text turns red.
                if (model != null) {
                    // read model.goodsName
                    goodsName = model.getGoodsName();
                    // read model.deliveryName
                    deliveryName = model.getDeliveryName();
                    // read model.orderStateName
                    orderStateName = model.getOrderStateName();
                    // read model.time
                    time = model.getTime();
                    // read model.color
                    color = model.getColor();
                    // read model.imgUrl
                    imgUrl = model.getImgUrl();
                    // read model.deliveryNo
                    deliveryNo = model.getDeliveryNo();
                }

                // read model.color == null
                colorColorBolEmpty1 = color == null;
                // Records whether color was null (0x40) or not (0x20), so the string comparison
                // below runs only for a non-null color.
                if((dirtyFlags & 0x5L) != 0) {
                    if(colorColorBolEmpty1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // read is reread on any 0x7 bit, including a property-20-only change; with a null
                // model it stays false and the badge is shown.
                if (model != null) {
                    // read model.read
                    read = model.isRead();
                }

                // The 0x10 and 0x8 bits only record which branch was taken; nothing below tests
                // them.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(read) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read model.read ? View.INVISIBLE : View.VISIBLE
                noReadReadVisibilityInt = ((read)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Evaluated only for a non-null color; null color has already decided emptiness.
        if ((dirtyFlags & 0x20L) != 0) {
                // read "".equals(color)
                colorColorBolEmpty = "".equals(color);
        }
        // Combines both tests into "color is null or empty". Example: color "" gives 0x20, equals
        // true, then 0x100 and red text; color "#333333" gives false, then 0x80 and the bean's own
        // textColor.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.color == null ? true : "".equals(color)
                colorColorBolEmpty = ((colorColorBolEmpty1)) ? (true) : (colorColorBolEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(colorColorBolEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The bean's textColor is fetched only when color is non-empty, because otherwise red
        // replaces it anyway.
        if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.textColor
                    textColor = model.getTextColor();
                }
        }
        // The red color resource is resolved through orderStatusTv's context.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (colorEmpty)? @color/red : model.textColor
                textColor = ((colorColorBolEmpty)) ? (getColorFromResource(orderStatusTv, R.color.red)) : (textColor);
        }
        // Text, image and status color are written only on 0x5, so a change to property 20 leaves
        // them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNameTv, deliveryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNoTv, deliveryNo);
            // Image loading goes through the app's BindingConfig adapter, which receives the URL
            // even when it is null.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.goodsIv, imgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusTv, orderStateName);
            this.orderStatusTv.setTextColor(textColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, time);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on any 0x7 bit; INVISIBLE hides the badge but keeps its layout space.
            this.noReadIv.setVisibility(noReadReadVisibilityInt);
        }
    }
    public static ItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, attached to
        // root when attachToRoot is true.
        return (ItemLogisticsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.app.shanjiang.R.layout.item_logistics, root, attachToRoot, bindingComponent);
    }
    public static ItemLogisticsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ attributes are not turned into layout
        // params.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_logistics, null, false), bindingComponent);
    }
    public static ItemLogisticsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this root tag, so binding it fails fast with
        // a RuntimeException.
        if (!"layout/item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsBinding(bindingComponent, view);
    }
}
