/*
 * Wraps the parking record screen, a LinearLayout root holding a toolbar and a RecyclerView, and
 * hands those two views to callers. A ParkingRecordModel can be stored and read back, but no view
 * depends on it, so storing it marks nothing dirty and schedules no rebind. The dirty-bit cycle
 * still runs: the constructor's invalidateAll sets 0x2 and schedules a pass, and executeBindings
 * only clears the bits. Instances come from the inflate and bind factories, which check the root's
 * tag before constructing.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.ParkingRecordModel;

/**
 * Binding for activity_parking_record: the toolbar and the record list.
 */
public class ActivityParkingRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1 and the list to slot 2; slot 0 is always the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_parking_record, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvParkingRecord;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private ParkingRecordModel mParkingRecordModel;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityParkingRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, found by its binding tag, plus the two views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the toolbar and list were found by id, so their tags
        // stay as the layout set them.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.rvParkingRecord = (RecyclerView) bindings[2];
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Until the scheduled pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; with no bound values it only keeps the binding pending
            // until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
        // A value of another type throws ClassCastException in the setter's cast.
        if (BR.parkingRecordModel == variableId) {
            setParkingRecordModel((ParkingRecordModel) variable);
        } else {
            // Returning false tells the caller the variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: the layout reads nothing from it.
     */
    public void setParkingRecordModel(@Nullable ParkingRecordModel parkingRecordModel) {
        this.mParkingRecordModel = parkingRecordModel;
    }

    @Nullable
    public ParkingRecordModel getParkingRecordModel() {
        // Null until a model is set, and after setting null.
        return this.mParkingRecordModel;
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
            // Taking and clearing the bits under the lock turns hasPendingBindings false until
            // invalidateAll is called again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to a value.
    }

    /**
     * Uses the default binding component; the root joins the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityParkingRecordBinding>inflate(inflater, R.layout.activity_parking_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are dropped.
        return bind(inflater.inflate(R.layout.activity_parking_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_parking_record carries this tag; any other view
        // throws.
        if (!"layout/activity_parking_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkingRecordBinding(bindingComponent, view);
    }
}
