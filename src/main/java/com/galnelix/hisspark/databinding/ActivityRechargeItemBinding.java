/*
 * Binds a RechargeMoney object to a one-row layout: a RelativeLayout root holding a single
 * TextView that shows the object's money string. Setting the variable, directly or through
 * setVariable, marks a dirty bit and requests a rebind. The data binding library later calls
 * executeBindings, which clears the bits and copies getMoney() into the TextView. The static
 * inflate and bind helpers are the entry points, and bind refuses any view whose tag does not name
 * this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.RechargeMoney;

public class ActivityRechargeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the RechargeMoney variable changed and bit 2 means a full refresh. Starting at
     * -1 sets every bit, so the first pass writes the text even before any variable is set.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvRechargeMoney;
    @Nullable
    private RechargeMoney mRechargeMoney;

    public ActivityRechargeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two bound views are collected. With no includes and no id-only views, both come from
        // their binding tags: index 0 is the root and index 1 is the TextView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the view is stored in its field, its binding tag has done its job and is cleared.
        this.rootLayout.setTag(null);
        this.tvRechargeMoney = (TextView) bindings[1];
        this.tvRechargeMoney.setTag(null);
        this.setRootTag(root);
        // Forces the first bind so the TextView is filled from the current, possibly null,
        // variable.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, leaving only the full-refresh bit 2.
            // The 0x3 mask in executeBindings covers that bit.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected,
        // so the caller learns the variable does not belong to this layout.
        if (BR.rechargeMoney == variableId) {
            this.setRechargeMoney((RechargeMoney) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeMoney(@Nullable RechargeMoney RechargeMoney) {
        // The object is stored without being observed, because the superclass was given zero
        // observable fields. A change inside the same RechargeMoney object does not reach the
        // text; only calling this setter again does.
        this.mRechargeMoney = RechargeMoney;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.rechargeMoney);
        super.requestRebind();
    }

    @Nullable
    public RechargeMoney getRechargeMoney() {
        return this.mRechargeMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset under the lock. A setter called during the pass then
            // sets a fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String money = null;
        RechargeMoney rechargeMoney = mRechargeMoney;

        // Example: after setRechargeMoney the flags are 1, and 1 & 0x3 is nonzero, so money is
        // read. With a null RechargeMoney, money stays null and the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (rechargeMoney != null) {
                // read RechargeMoney.money
                money = rechargeMoney.getMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvRechargeMoney, money);
        }
    }

    @NonNull
    public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRechargeItemBinding) DataBindingUtil.<ActivityRechargeItemBinding>inflate(inflater, R.layout.activity_recharge_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recharge_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. A view from another layout would be cast into
        // the wrong view types, so it is rejected before construction.
        if (!"layout/activity_recharge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeItemBinding(bindingComponent, view);
    }
}
