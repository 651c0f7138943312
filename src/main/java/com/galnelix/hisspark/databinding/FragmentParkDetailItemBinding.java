/*
 * Gives typed access to the four text views of the fragment_park_detail_item layout and writes the
 * name of a charge-management bean into tvChargeName. A caller sets the bean through setVariable
 * or setChargeRP, which ORs bit 0x1 into mDirtyFlags, notifies listeners and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes both bits with mask 0x3 and copies the
 * name into the view only when one of them is set. The flags are read and written under the
 * object's lock.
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
import com.galnelix.hisspark.nearby.request.ParkDetailRP;

public class FragmentParkDetailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_charge_time, 2);
        sViewsWithIds.put(R.id.tv_charge_free, 3);
        sViewsWithIds.put(R.id.tv_charge_price, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChargeFree;
    @NonNull
    public final TextView tvChargeName;
    @NonNull
    public final TextView tvChargePrice;
    @NonNull
    public final TextView tvChargeTime;
    // variables
    @Nullable
    private ParkDetailRP.ChargeGroupBean.ChargeManagementBean mChargeRP;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentParkDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: a change inside the bean is not tracked, and only a new call to
        // setChargeRP triggers a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChargeFree = (TextView) bindings[3];
        this.tvChargeName = (TextView) bindings[1];
        // Clears the tag on the name view as well as the root, because this view is the one that
        // executeBindings writes to.
        this.tvChargeName.setTag(null);
        this.tvChargePrice = (TextView) bindings[4];
        this.tvChargeTime = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the name even if no bean has been set.
        // It then writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which is harmless because mask 0x3 in
                // executeBindings treats either bit alike.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.chargeRP. A non-matching object under that id
        // throws ClassCastException.
        if (BR.chargeRP == variableId) {
            setChargeRP((ParkDetailRP.ChargeGroupBean.ChargeManagementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChargeRP(@Nullable ParkDetailRP.ChargeGroupBean.ChargeManagementBean ChargeRP) {
        this.mChargeRP = ChargeRP;
        synchronized(this) {
            // Sets bit 0x1 without clearing 0x2. For example, right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same id that setVariable uses.
        notifyPropertyChanged(BR.chargeRP);
        // Schedules the pass that copies the new name into tvChargeName.
        super.requestRebind();
    }
    @Nullable
    public ParkDetailRP.ChargeGroupBean.ChargeManagementBean getChargeRP() {
        return mChargeRP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags in one locked step, so a setChargeRP that runs afterwards
            // still leaves 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        // Copies the field to a local, so a concurrent setChargeRP cannot change the bean between
        // the null check and getName.
        ParkDetailRP.ChargeGroupBean.ChargeManagementBean chargeRP = mChargeRP;
        // field/method calls
        java.lang.String chargeRpName = null;
        // With flags at 0x3 and a non-null bean, the name is read. With a null bean, chargeRpName
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && chargeRP != null) {
            // read chargeRP.name
            chargeRpName = chargeRP.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set, so a null bean writes null text and replaces any
            // earlier name.
            TextViewBindingAdapter.setText(this.tvChargeName, chargeRpName);
        }
    }
    @NonNull
    public static FragmentParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentParkDetailItemBinding)DataBindingUtil.<FragmentParkDetailItemBinding>inflate(inflater, R.layout.fragment_park_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentParkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_park_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentParkDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_park_detail_item carries this tag. Any other view
        // throws RuntimeException before mapping.
        if (!"layout/fragment_park_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentParkDetailItemBinding(bindingComponent, view);
    }
}
