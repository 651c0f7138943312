/*
 * Gives typed access to the seven text views of the fragment_my_share_park_item layout and its
 * root LinearLayout. The static inflate and bind methods either inflate the layout or check the
 * tag of an existing view, and then the constructor maps the view tree into an array by slot and
 * casts each entry into a field. No variables or expressions are bound. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings resets to zero under the object's
 * lock.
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

public class FragmentMyShareParkItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_my_share_park_title, 1);
        sViewsWithIds.put(R.id.tv_my_share_park_time_tip, 2);
        sViewsWithIds.put(R.id.tv_my_share_park_time, 3);
        sViewsWithIds.put(R.id.tv_my_share_park_repeat_tip, 4);
        sViewsWithIds.put(R.id.tv_my_share_park_repeat, 5);
        sViewsWithIds.put(R.id.tv_my_share_park_book_tip, 6);
        sViewsWithIds.put(R.id.tv_my_share_park_book, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMyShareParkBook;
    @NonNull
    public final TextView tvMyShareParkBookTip;
    @NonNull
    public final TextView tvMyShareParkRepeat;
    @NonNull
    public final TextView tvMyShareParkRepeatTip;
    @NonNull
    public final TextView tvMyShareParkTime;
    @NonNull
    public final TextView tvMyShareParkTimeTip;
    @NonNull
    public final TextView tvMyShareParkTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 as the count of observed fields because nothing observable is tracked. The slot
     * count of 8 covers the root plus the seven ids. Each cast must match the view type in the
     * layout, or it throws ClassCastException.
     */
    public FragmentMyShareParkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind checked. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.tvMyShareParkBook = (TextView) bindings[7];
        this.tvMyShareParkBookTip = (TextView) bindings[6];
        this.tvMyShareParkRepeat = (TextView) bindings[5];
        this.tvMyShareParkRepeatTip = (TextView) bindings[4];
        this.tvMyShareParkTime = (TextView) bindings[3];
        this.tvMyShareParkTimeTip = (TextView) bindings[2];
        this.tvMyShareParkTitle = (TextView) bindings[1];
        setRootTag(root);
        // Starts the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so the check stays true until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because this layout declares no
     * variables.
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
        // Reads and clears the flags in one locked step. An invalidateAll that arrives after this
        // block therefore stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMyShareParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyShareParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyShareParkItemBinding)DataBindingUtil.<FragmentMyShareParkItemBinding>inflate(inflater, R.layout.fragment_my_share_park_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyShareParkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyShareParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply. It then goes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_my_share_park_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyShareParkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyShareParkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or one with a
        // null tag, throws RuntimeException here instead of failing later on a cast.
        if (!"layout/fragment_my_share_park_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyShareParkItemBinding(bindingComponent, view);
    }
}
