/*
 * Holds the four text views of one balance entry row, so an adapter can write the title, money,
 * time and watercourse texts directly. The layout has no variables, so setVariable returns false
 * for every id and executeBindings only clears the dirty flags. Every inflate and bind overload
 * ends in the constructor. The constructor maps the views by id into slots 1 to 4, clears the
 * root's layout tag and requests one rebind.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.R;

/**
 * Binding for one balance entry row. It declares no variables: BalanceDetailAdapter fills the
 * four text views itself.
 */
public class ActivityBalanceDetailItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot of the bindings array, and the constructor reads slots 1 to 4 in
        // this order. A new view therefore needs a new slot here and a larger count in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_detail_title, 1);
        sViewsWithIds.put(R.id.tv_balance_detail_money, 2);
        sViewsWithIds.put(R.id.tv_balance_detail_time, 3);
        sViewsWithIds.put(R.id.tv_balance_detail_watercourse, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBalanceDetailMoney;
    @NonNull
    public final TextView tvBalanceDetailTime;
    @NonNull
    public final TextView tvBalanceDetailTitle;
    @NonNull
    public final TextView tvBalanceDetailWatercourse;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityBalanceDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 sizes the slot array: the root plus four text views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a layout tag, so once it is cleared, bind on this view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.tvBalanceDetailTitle = (TextView) bindings[1];
        this.tvBalanceDetailMoney = (TextView) bindings[2];
        this.tvBalanceDetailTime = (TextView) bindings[3];
        this.tvBalanceDetailWatercourse = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, the full-refresh bit, because there is no variable to track.
            this.mDirtyFlags = 1;
        }
        // The rebind runs later, and until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The reset happens under the same lock that hasPendingBindings reads under, so the
            // two never see a half-updated value.
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to a value.
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceDetailItemBinding>inflate(inflater, R.layout.activity_balance_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and binds the result; the caller attaches the row
        // itself.
        return bind(inflater.inflate(R.layout.activity_balance_detail_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_balance_detail_item carries this tag. Passing any other view
        // throws, and so does passing a row this class already bound.
        if (!"layout/activity_balance_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceDetailItemBinding(bindingComponent, view);
    }
}
