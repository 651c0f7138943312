/*
 * Gives typed access to the parking-entry views of the fragment_nearby_item layout: a
 * RelativeLayout, nine text views and the root LinearLayout. The inflate overloads either go
 * through DataBindingUtil or inflate without a parent and then call bind. bind checks the root's
 * tag before the constructor maps the tree into eleven slots and casts each one into its field.
 * The layout binds no variables. mDirtyFlags is the only mutable state, set by invalidateAll and
 * cleared by executeBindings, with both steps holding the object's lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.R;

public class FragmentNearbyItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nearby_parking_name, 1);
        sViewsWithIds.put(R.id.rl_nearby_parking, 2);
        sViewsWithIds.put(R.id.tv_nearby_parking_book, 3);
        sViewsWithIds.put(R.id.tv_nearby_parking_site, 4);
        sViewsWithIds.put(R.id.tv_nearby_parking_hourly, 5);
        sViewsWithIds.put(R.id.tv_nearby_parking_piles, 6);
        sViewsWithIds.put(R.id.tv_nearby_parking_free, 7);
        sViewsWithIds.put(R.id.tv_free_park, 8);
        sViewsWithIds.put(R.id.tv_charge_frequency, 9);
        sViewsWithIds.put(R.id.tv_location_distance, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlNearbyParking;
    @NonNull
    public final TextView tvChargeFrequency;
    @NonNull
    public final TextView tvFreePark;
    @NonNull
    public final TextView tvLocationDistance;
    @NonNull
    public final TextView tvNearbyParkingBook;
    @NonNull
    public final TextView tvNearbyParkingFree;
    @NonNull
    public final TextView tvNearbyParkingHourly;
    @NonNull
    public final TextView tvNearbyParkingName;
    @NonNull
    public final TextView tvNearbyParkingPiles;
    @NonNull
    public final TextView tvNearbyParkingSite;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNearbyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed fields, which is why onFieldChange below can return false for any
        // input.
        super(bindingComponent, root, 0);
        // Returns an array in which bindings[n] is the view whose id maps to n. For example,
        // tv_location_distance maps to 10, so bindings[10] becomes tvLocationDistance.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind validated, so the root holds no layout tag once
        // setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        // Slot 2 is cast to RelativeLayout rather than TextView, so the layout must declare
        // rl_nearby_parking as that type.
        this.rlNearbyParking = (RelativeLayout) bindings[2];
        this.tvChargeFrequency = (TextView) bindings[9];
        this.tvFreePark = (TextView) bindings[8];
        this.tvLocationDistance = (TextView) bindings[10];
        this.tvNearbyParkingBook = (TextView) bindings[3];
        this.tvNearbyParkingFree = (TextView) bindings[7];
        this.tvNearbyParkingHourly = (TextView) bindings[5];
        this.tvNearbyParkingName = (TextView) bindings[1];
        this.tvNearbyParkingPiles = (TextView) bindings[6];
        this.tvNearbyParkingSite = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so the item starts with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the starting -1 and any earlier value, because a single
                // bit is enough when the layout has nothing to bind selectively.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, since invalidateAll
            // leaves the flags non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever the variableId, and keeps nothing, since no variable exists in this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so hasPendingBindings turns false once a pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent. The four-argument form attaches to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNearbyItemBinding)DataBindingUtil.<FragmentNearbyItemBinding>inflate(inflater, R.layout.fragment_nearby_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips container layout params. bind then validates the tag
        // and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_nearby_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNearbyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, throws RuntimeException here
        // instead of hitting a ClassCastException during mapping.
        if (!"layout/fragment_nearby_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNearbyItemBinding(bindingComponent, view);
    }
}
