/*
 * Binds the coupon screen layout, which exposes only its toolbar, to a CouponModel variable. The
 * constructor locates the root and the toolbar and queues a pass. The model setter stores the
 * reference, and executeBindings clears the dirty bits without writing to any view. onFieldChange
 * sets bit 1 only for the all-properties notice, fieldId 0, from observed slot 0.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.CouponModel;

public class ActivityCouponBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private CouponModel mCouponModel;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Toolbar toolbar;

    static {
        // The toolbar takes slot 1. Slot 0 holds the root, which is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, 0 for the root and 1 for the toolbar, match the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. hasPendingBindings reports true until executeBindings
            // zeroes it.
            this.mDirtyFlags = 2;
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
     * Any id other than the coupon-model case returns false and leaves the binding as it was.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23:
                setCouponModel((CouponModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCouponModel(@Nullable CouponModel CouponModel) {
        // Only stores the reference, which getCouponModel returns. Nothing here changes the dirty
        // bits.
        this.mCouponModel = CouponModel;
    }

    @Nullable
    public CouponModel getCouponModel() {
        return this.mCouponModel;
    }

    /**
     * Only slot 0 is handled. Any other slot returns false, so no pass is scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponModel((CouponModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCouponModel(CouponModel CouponModel, int fieldId) {
        // Only fieldId 0, the all-properties notice, counts. A notice for a single property
        // returns false and adds no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Zeroes the flags under the lock, so hasPendingBindings returns false after a pass. No
        // view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind, so the tag check below still
        // runs.
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the coupon layout. Any other view throws a
        // RuntimeException showing the tag it found.
        if ("layout/activity_coupon_0".equals(view.getTag())) {
            return new ActivityCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
