/*
 * Binds the activity_mypark_item layout, a RelativeLayout with three TextViews, to one
 * ChooseParkRP and shows its parking lot name, address and number. setChoosePark stores the
 * record, sets bit 0x1, notifies listeners of the binding itself and schedules a rebind.
 * executeBindings then reads the three getters and pushes the values into the TextViews. The
 * constructor reserves no observed-object slots and onFieldChange returns false, so a change
 * inside the same record raises no rebind of its own.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.share.response.ChooseParkRP;

public class ActivityMyparkItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvChooseParkAddress;
    @NonNull
    public final TextView tvChooseParkName;
    @NonNull
    public final TextView tvChooseParkNumber;
    // variables
    @Nullable
    private ChooseParkRP park;

    // runtime
    private long pendingFlags = -1;

    public ActivityMyparkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed-object slots; mapBindings fills four slots: root 0, name 1,
        // address 2, number 3.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once it is in the array, the root's included, so bind
        // refuses to wrap this root view again.
        this.rootLayout.setTag(null);
        this.tvChooseParkAddress = (TextView) bindings[2];
        this.tvChooseParkAddress.setTag(null);
        this.tvChooseParkName = (TextView) bindings[1];
        this.tvChooseParkName.setTag(null);
        this.tvChooseParkNumber = (TextView) bindings[3];
        this.tvChooseParkNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and setChoosePark adds 0x1; executeBindings tests the
            // mask 0x3, so either bit refreshes all three texts (for example 0x2 right after
            // construction, since 0x2 & 0x3 = 2).
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The park's variable id is passed to notifyPropertyChanged in
        // setChoosePark.
        if (BR.choosePark == variableId) {
            setChoosePark((ChooseParkRP) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChoosePark(@Nullable ChooseParkRP ChoosePark) {
        // Null is accepted; the next rebind then sets all three TextViews to null text.
        this.park = ChoosePark;
        synchronized (this) {
            pendingFlags |= 0x1;
        }
        // Notifies listeners observing the binding object itself; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.choosePark);
        super.requestRebind();
    }

    @Nullable
    public ChooseParkRP getChoosePark() {
        return park;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: bits set after this point wait for the next rebind.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String bindName = null;
        java.lang.String name = null;
        java.lang.String address = null;
        // The record is read once into a local, so the null check and all three getter calls see
        // the same instance even if setChoosePark runs meanwhile.
        com.galnelix.hisspark.share.response.ChooseParkRP choosePark = park;

        if ((dirtyFlags & 0x3L) != 0) {




            // With a null record the three strings stay null, so the TextViews are cleared instead
            // of keeping the previous park's values.
            if (choosePark != null) {
                // read choosePark.parkingLotAddress
                address = choosePark.getParkingLotAddress();
                // read choosePark.number
                bindName = choosePark.getNumber();
                // read choosePark.parkingLotName
                name = choosePark.getParkingLotName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The number reaches tvChooseParkNumber through the local bindName; name and address
            // go to their matching views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseParkAddress, address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseParkName, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseParkNumber, bindName);
        }
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.galnelix.hisspark.databinding.ActivityMyparkItemBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_mypark_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_mypark_item, null, false), bindingComponent);
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galnelix.hisspark.databinding.ActivityMyparkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this root tag, so a view that has already been bound, or a view
        // from another layout, throws here.
        if (!"layout/activity_mypark_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galnelix.hisspark.databinding.ActivityMyparkItemBinding(bindingComponent, view);
    }
}
