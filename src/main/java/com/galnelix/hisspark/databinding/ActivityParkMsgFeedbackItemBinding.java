/*
 * Connects one feedback row to a ParkMsgFeedbackItem: the row is a LinearLayout holding a
 * CheckBox, and the item's name becomes the checkbox label. setParkMsgFeedbackItem, or setVariable
 * with the matching id, stores the item, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock and, when bit 0x1 or the
 * full-refresh bit 0x2 is set, copies the name onto the checkbox. The inflate and bind factories
 * all end in the constructor, which maps the views and marks everything dirty.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackItem;

/**
 * Binds one feedback error type row and shows its name as the checkbox label. The item is not
 * observed, so it shows changes only when set again.
 */
public class ActivityParkMsgFeedbackItemBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are located by their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final CheckBox cbParkMsgFeedbackItem;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ParkMsgFeedbackItem mParkMsgFeedbackItem;

    /**
     * Dirty bits, guarded by this; the constructor's invalidateAll replaces the initial -1 with
     * 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityParkMsgFeedbackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, filled by walking the view tree: index 0 is the root LinearLayout and index 1
        // the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbParkMsgFeedbackItem = (CheckBox) bindings[1];
        // Clears the tag mapBindings used to find this view.
        this.cbParkMsgFeedbackItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves a pass pending, so the first pass sets the label even if no item is ever set;
        // with no item the label is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 alone makes executeBindings refresh every bound view, so
            // earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setter call
        // or invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.parkMsgFeedbackItem == variableId) {
            // A value of another type throws ClassCastException in this cast, before anything is
            // stored.
            setParkMsgFeedbackItem((ParkMsgFeedbackItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same item again still sets bit 0x1, which is the only way a changed name reaches
     * the checkbox.
     */
    public void setParkMsgFeedbackItem(@Nullable ParkMsgFeedbackItem ParkMsgFeedbackItem) {
        this.mParkMsgFeedbackItem = ParkMsgFeedbackItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so callbacks added to it hear about the new item.
        notifyPropertyChanged(BR.parkMsgFeedbackItem);
        super.requestRebind();
    }

    @Nullable
    public ParkMsgFeedbackItem getParkMsgFeedbackItem() {
        return mParkMsgFeedbackItem;
    }

    /**
     * The constructor registered 0 observable fields, so no field change can mark a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs afterwards
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with a single value.
        ParkMsgFeedbackItem parkMsgFeedbackItem = mParkMsgFeedbackItem;
        java.lang.String parkMsgFeedbackItemName = null;

        // Only a new parkMsgFeedbackItem or a full refresh rereads these.
        if ((dirtyFlags & 0x3L) != 0 && parkMsgFeedbackItem != null) {
            // Example: after setParkMsgFeedbackItem the bits are 0x1, and 0x1 & 0x3 is 1, so the
            // name is read; a null item leaves the name null.
            parkMsgFeedbackItemName = parkMsgFeedbackItem.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name shows empty text; TextViewBindingAdapter skips TextView.setText when the
            // text has not changed.
            TextViewBindingAdapter.setText(this.cbParkMsgFeedbackItem, parkMsgFeedbackItemName);
        }
    }

    /**
     * Uses the default binding component; the root is attached to the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityParkMsgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParkMsgFeedbackItemBinding) DataBindingUtil.<ActivityParkMsgFeedbackItemBinding>inflate(inflater, R.layout.activity_park_msg_feedback_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkMsgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are dropped.
        return bind(inflater.inflate(R.layout.activity_park_msg_feedback_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkMsgFeedbackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkMsgFeedbackItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_park_msg_feedback_item carries this tag; any other
        // view throws.
        if (!"layout/activity_park_msg_feedback_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkMsgFeedbackItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): parkMsgFeedbackItem
        flag 1 (0x2L): null
    flag mapping end*/
}
