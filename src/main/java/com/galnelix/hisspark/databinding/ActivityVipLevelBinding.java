/*
 * Connects the VIP level screen's layout to a VipLevelModel variable and gives the rest of the app
 * direct references to its views. The constructor maps eight views from the id table into public
 * fields: the toolbar, two containers, two texts, a GrowthValueProgress and a RecyclerView. It
 * then requests a first rebind. Values reach these views only through those fields, because
 * executeBindings assigns nothing and only clears the dirty flags. Storing a model through
 * setVipLevelModel or setVariable schedules no rebind.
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
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.VipLevelModel;
import com.galnelix.hisspark.widget.GrowthValueProgress;

/**
 * Binding for activity_vip_level: the tier card (level, upgrade text, marker row and growth
 * progress) and the privilege grid.
 */
public class ActivityVipLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its view lands in, 1 to 7; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_vip_level, 2);
        sViewsWithIds.put(R.id.tv_vip_level, 3);
        sViewsWithIds.put(R.id.tv_vip_level_update_score, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rv_vip_level, 7);
    }

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llVipLevel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final GrowthValueProgress progress;
    @NonNull
    public final RecyclerView rvVipLevel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvVipLevel;
    @NonNull
    public final TextView tvVipLevelUpdateScore;
    @Nullable
    private VipLevelModel mVipLevelModel;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityVipLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots are the root plus seven id'd views. A new id'd view needs an entry in
        // sViewsWithIds, a larger count here and a field assignment below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is removed once mapping is done.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.llVipLevel = (LinearLayout) bindings[2];
        this.tvVipLevel = (TextView) bindings[3];
        this.tvVipLevelUpdateScore = (TextView) bindings[4];
        this.llContent = (LinearLayout) bindings[5];
        // Casts to the app's GrowthValueProgress; if the layout declares another type at this id,
        // the cast throws ClassCastException.
        this.progress = (GrowthValueProgress) bindings[6];
        this.rvVipLevel = (RecyclerView) bindings[7];
        setRootTag(root);
        // The constructor ends by scheduling the first pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2; after construction, this and 0 are the only values
            // the flags take.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from the initial -1 until the first executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.vipLevelModel and returns false for every other id, leaving the stored
        // model unchanged.
        if (BR.vipLevelModel == variableId) {
            setVipLevelModel((VipLevelModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: the layout reads nothing from it.
     */
    public void setVipLevelModel(@Nullable VipLevelModel vipLevelModel) {
        this.mVipLevelModel = vipLevelModel;
    }

    @Nullable
    public VipLevelModel getVipLevelModel() {
        return this.mVipLevelModel;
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
            // The snapshot and the reset share one lock with invalidateAll, so the two never
            // interleave.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to a value.
    }

    @NonNull
    public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil created for R.layout.activity_vip_level,
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityVipLevelBinding>inflate(inflater, R.layout.activity_vip_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.activity_vip_level, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVipLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws, and the message includes the tag
        // found.
        if (!"layout/activity_vip_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipLevelBinding(bindingComponent, view);
    }
}
