/*
 * Binds one row of a session list from a SessionListResponce, filling in the unread badge, shop
 * name, session time and last-message text; the circular shop icon is only exposed as a field and
 * is never written here. setModel, or setVariable with id 17, registers the model in observable
 * slot 0 and marks it dirty. Per-field notifications go through onFieldChange to onChangeModel,
 * and each sets its own bit. executeBindings takes a snapshot of the bits and updates just the
 * matching views. The static inflate and bind helpers build the row from the item_rv_session_list
 * layout, and the constructor schedules a full first pass.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.user.model.SessionListResponce;

public class ItemRvSessionListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the shop icon is found by id, at array index 5; the other five views are found through
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_icon, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView messageNumTv;
    public final android.widget.TextView sessionTime;
    public final com.github.siyamed.shapeimageview.CircularImageView shopIcon;
    public final android.widget.TextView shopName;
    // variables
    private SessionListResponce mModel;
    /**
     * Dirty bits: 0x1 for the model being set or a whole-model change, 0x2 for unReadCount, 0x4
     * for sessionTime, 0x8 for lastMessage and 0x10 for a full refresh. The value -1 holds until
     * invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSessionListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1);
        // There are 6 bound views, at indexes 0 to 5. Tags are cleared on each view found by tag;
        // shopIcon, found by id, is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageNumTv = (android.widget.TextView) bindings[1];
        this.messageNumTv.setTag(null);
        this.sessionTime = (android.widget.TextView) bindings[3];
        this.sessionTime.setTag(null);
        this.shopIcon = (com.github.siyamed.shapeimageview.CircularImageView) bindings[5];
        this.shopName = (android.widget.TextView) bindings[2];
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1f, 0x13, 0x15, 0x19 and
                // 0x11), so all four texts and the badge visibility are rewritten.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // A value that is not a SessionListResponce throws ClassCastException, and other ids
            // return false.
            case 17 :
                setModel((com.app.shanjiang.user.model.SessionListResponce) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(SessionListResponce Model) {
        // Moves the slot-0 listener to the new model, so notifications from a replaced model no
        // longer reach this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public SessionListResponce getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SessionListResponce) object, fieldId);
        }
        return false;
    }

    /**
     * Each field id maps to a single bit, so one field change refreshes one view. shopName has no
     * case here, so a change reported only for it returns false, and the shop name refreshes only
     * on a whole-model change, setModel or invalidateAll.
     */
    private boolean onChangeModel(SessionListResponce Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                // model.unReadCount
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 24: {
                // model.sessionTime
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 14: {
                // model.lastMessage
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so bits raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnReadCountTOSTRING = null;
        java.lang.String modelSessionTime = null;
        java.lang.String modelLastMessage = null;
        java.lang.String modelShopName = null;
        int modelUnReadCount0 = 0;
        SessionListResponce model = mModel;
        boolean modelUnReadCount1 = false;
        int messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 recomputes the count when the model, its unReadCount or everything
            // changed; a null model leaves the count at 0, which gives the text "0" and GONE.
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    // read model.unReadCount
                    modelUnReadCount0 = model.getUnReadCount();
                }
                    // read String.valueOf(model.unReadCount)
                    modelUnReadCountTOSTRING = java.lang.String.valueOf(modelUnReadCount0);
                    // read model.unReadCount > 0
                    modelUnReadCount1 = (modelUnReadCount0) > (0);
            if((dirtyFlags & 0x13L) != 0) {
                if(modelUnReadCount1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read model.unReadCount > 0 ? View.VISIBLE : View.GONE
                messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE = ((modelUnReadCount0) > (0)) ? (View.VISIBLE) : (View.GONE);
            }


                // Each remaining text is read only when its own bit, the model bit or the
                // full-refresh bit is set, and only from a non-null model. Otherwise the text
                // stays null, and the view receives null if its mask passes below.
                if ((dirtyFlags & 0x15L) != 0 && model != null) {
                    // read model.sessionTime
                    modelSessionTime = model.getSessionTime();
                }
                if ((dirtyFlags & 0x19L) != 0 && model != null) {
                    // read model.lastMessage
                    modelLastMessage = model.getLastMessage();
                }
                if ((dirtyFlags & 0x11L) != 0 && model != null) {
                    // read model.shopName
                    modelShopName = model.getShopName();
                }
        }
        // Example: a sessionTime notification sets only 0x4, so of the tests below only 0x15
        // passes and only sessionTime is rewritten; the last message, count and shop name keep
        // their text.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLastMessage);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: an unReadCount of 5 gives the text "5" and VISIBLE; a count of 0 or below
            // gives GONE, and the text is still written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageNumTv, modelUnReadCountTOSTRING);
            this.messageNumTv.setVisibility(messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTime, modelSessionTime);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, modelShopName);
        }
    }

    public static ItemRvSessionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvSessionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; the overloads
        // without a parent inflate unattached and go through bind.
        return android.databinding.DataBindingUtil.<ItemRvSessionListBinding>inflate(inflater, com.app.shanjiang.R.layout.item_rv_session_list, root, attachToRoot, bindingComponent);
    }
    public static ItemRvSessionListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvSessionListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_rv_session_list, null, false), bindingComponent);
    }
    public static ItemRvSessionListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvSessionListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout throws here rather than
        // being cast into the wrong view fields.
        if (!"layout/item_rv_session_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvSessionListBinding(bindingComponent, view);
    }
}
