/*
 * Connects one charge row layout to Java fields and shows a ChargeRP's name in tvChargeName. The
 * constructor finds the views once through mapBindings and schedules the first binding pass.
 * setChargeRP sets a dirty bit and requests a rebind, and executeBindings then copies the name
 * into the view. The ChargeRP is never observed, so later changes inside the same object appear
 * only when setChargeRP is called again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.response.ChargeRP;

public class FragmentShareItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2–4; slot 0 is the root and slot 1 is tvChargeName, so mapBindings
     * needs 5 entries.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds; static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_charge_time, 2);
        viewsWithIds.put(R.id.tv_charge_free, 3);
        viewsWithIds.put(R.id.tv_charge_price, 4);
    }

    // views
    @NonNull
    public final TextView tvChargeFree;
    @NonNull
    public final TextView tvChargeName;
    @NonNull
    public final TextView tvChargePrice;
    @NonNull
    public final TextView tvChargeTime;
    @NonNull
    private final LinearLayout rootLinearLayout;
    // variables
    @Nullable
    private ChargeRP mChargeRP;

    /**
     * Passing 0 to super reserves no observable slots, so nothing in a ChargeRP is watched.
     */
    public FragmentShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tvChargeFree = (TextView) bindings[3];
        this.tvChargeName = (TextView) bindings[1];
        this.tvChargeName.setTag(null);
        this.tvChargePrice = (TextView) bindings[4];
        this.tvChargeTime = (TextView) bindings[2];
        // invalidateAll ensures the first pass runs even with no ChargeRP, leaving tvChargeName's
        // text null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bit 0 with bit 1; executeBindings treats both bits alike through the
     * 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chargeRP == variableId) {
            setChargeRP((ChargeRP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration call here, unlike observed models; only this setter marks the
     * row dirty.
     */
    public void setChargeRP(@Nullable ChargeRP ChargeRP) {
        this.mChargeRP = ChargeRP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chargeRP);
        super.requestRebind();
    }
    @Nullable
    public ChargeRP getChargeRP() {
        return mChargeRP;
    }

    /**
     * Always returns false because no field is registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock so a setChargeRP during binding schedules another
     * pass. For example, after the constructor (0x2) and one setChargeRP (0x3), the name is read
     * and written once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeRP chargeRP = mChargeRP;
        java.lang.String chargeRPName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ChargeRP leaves chargeRPName null, which clears the text rather than
                // keeping the previous row's name; this matters when a row view is reused.
                if (chargeRP != null) {
                    // read chargeRP.name
                    chargeRPName = chargeRP.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChargeName, chargeRPName);
        }
    }

    @NonNull
    public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShareItemBinding>inflate(inflater, R.layout.fragment_share_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_share_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view not inflated from fragment_share_item lacks the expected tag and throws
     * RuntimeException instead of being bound.
     */
    @NonNull
    public static FragmentShareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_share_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareItemBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) chargeRP changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
