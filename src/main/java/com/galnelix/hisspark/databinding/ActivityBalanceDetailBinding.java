/*
 * Binds the balance detail layout: it finds the root, a toolbar, a save-info text view and a
 * recycler view once, and exposes the last three as public fields for the screen's own code to
 * fill. It also holds a BalanceDetailModel set through setBalanceDetailModel or setVariable, but
 * no view reads from that model, and executeBindings only clears the dirty mask. Creation goes
 * through inflate or bind, which check the layout tag before the constructor looks views up.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.BalanceDetailModel;

public class ActivityBalanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three non-root views get array slots 1 to 3. Slot 0 is the root layout, which is
        // found through its layout tag instead.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_save_info, 2);
        sViewsWithIds.put(R.id.rv_balance_detail, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private BalanceDetailModel mBalanceDetailModel;
    @NonNull
    public final RecyclerView rvBalanceDetail;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSaveInfo;
    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-object slot, index 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // Collects 4 views, indexed as set in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBalanceDetail = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvSaveInfo = (TextView) bindings[2];
        setRootTag(root);
        // Sets 0x2 and schedules a pass, which here only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        // A variable of another type under this id throws ClassCastException.
        if (BR.balanceDetailModel == variableId) {
            setBalanceDetailModel((BalanceDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBalanceDetailModel(@Nullable BalanceDetailModel BalanceDetailModel) {
        // Only stores the reference. Nothing is registered for change notices and no rebind is
        // requested, so the views are not touched.
        this.mBalanceDetailModel = BalanceDetailModel;
    }

    @Nullable
    public BalanceDetailModel getBalanceDetailModel() {
        return this.mBalanceDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeBalanceDetailModel;
        switch (localFieldId) {
            case 0:
                onChangeBalanceDetailModel = onChangeBalanceDetailModel((BalanceDetailModel) object, fieldId);
                break;
            default:
                onChangeBalanceDetailModel = false;
                break;
        }
        return onChangeBalanceDetailModel;
    }

    private boolean onChangeBalanceDetailModel(BalanceDetailModel BalanceDetailModel, int fieldId) {
        boolean z = true;
        // Only the whole-object notice sets a bit. Any specific property id returns false, which
        // reports that no redraw is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask is the whole pass, and afterwards hasPendingBindings
        // returns false until something sets a bit again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBalanceDetailBinding) DataBindingUtil.<ActivityBalanceDetailBinding>inflate(inflater, R.layout.activity_balance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through the same tag check as bind.
     */
    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_balance_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other view is rejected before the constructor
        // casts its children.
        if (!"layout/activity_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceDetailBinding(bindingComponent, view);
    }
}
