/*
 * Connects one car row's layout to a MyCarPR. The TextView at index 1 shows getNumber(); the
 * content area, default-car text and delete text are found by id and exposed. setMyCar stores the
 * row and sets dirty bit 0, and invalidateAll sets bit 1. Each executeBindings pass takes and
 * clears the flags under the lock before rewriting the number when either bit was set. No observer
 * is registered, so a later change inside the same MyCarPR shows only after setMyCar or
 * invalidateAll is called again.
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
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.widget.LeftSlideView;

/**
 * Binding for one car row: a LeftSlideView whose content shows the plate number, with a delete
 * button revealed by sliding.
 */
public class ActivityMyCarItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill indices 2 to 4 of the binding array; the LeftSlideView root and the
        // number text fill 0 and 1.
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_default_car, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    private final LeftSlideView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvDefaultCar;
    @NonNull
    public final TextView tvDelete;
    @Nullable
    private MyCarPR mMyCar;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots, because MyCarPR is stored but never observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The root view itself is the LeftSlideView, taken from index 0.
        this.mboundView0 = (LeftSlideView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutContent = (RelativeLayout) bindings[2];
        this.tvDefaultCar = (TextView) bindings[3];
        this.tvDelete = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so the number text is written on the first pass even
        // without a row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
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
        boolean variableSet = true;
        // Any other id returns false, reporting that this layout has no such variable.
        if (BR.myCar == variableId) {
            setMyCar((MyCarPR) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyCar(@Nullable MyCarPR myCar) {
        // Stored before the flag is raised, so the pass this call schedules reads the new row.
        this.mMyCar = myCar;
        synchronized (this) {
            // For example, flags 0 become 1, and 1 & 0x3 is nonzero, so the next pass rewrites the
            // number.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners that observe this binding object that its myCar variable changed.
        notifyPropertyChanged(BR.myCar);
        super.requestRebind();
    }

    @Nullable
    public MyCarPR getMyCar() {
        return this.mMyCar;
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
            // Reading and clearing under one lock keeps a concurrent setMyCar's bit for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCarPR myCar = this.mMyCar;
        String number = null;

        // A null myCar leaves every value null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && myCar != null) {
            number = myCar.getNumber();
        }
        // Either bit leads here. For example, after invalidateAll the flags are 2, and 2 & 0x3 =
        // 2, so the text is set again from the current row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, number);
        }
    }

    @NonNull
    public static ActivityMyCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCarItemBinding>inflate(inflater, R.layout.activity_my_car_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied to the
        // LeftSlideView root, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_my_car_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, fails here with its tag in the message.
        if (!"layout/activity_my_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCarItemBinding(bindingComponent, view);
    }
}
