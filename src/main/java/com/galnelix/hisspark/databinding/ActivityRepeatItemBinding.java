/*
 * Binds one row to a Repeat: the row is a RelativeLayout holding a TextView and an ImageView, and
 * the Repeat's name fills the TextView. setRepeat, or setVariable with the matching id, stores the
 * Repeat, sets dirty bit 0x1, notifies callbacks on this binding and schedules a rebind.
 * executeBindings then snapshots and clears the bits under the lock and rewrites the text when bit
 * 0x1 or the full-refresh bit 0x2 is set. The image and the root stay public so other code can
 * drive them directly.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.bean.Repeat;

/**
 * Binds one activity_repeat_item row to a Repeat: the day name is bound, the check mark and the
 * row click are left to RepeatAdapter.
 */
public class ActivityRepeatItemBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no bound expression, so it is found by id into slot 2; the root (slot 0)
        // and the text (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.iv_repeat_item, 2);
    }
    // views
    @NonNull
    public final ImageView ivRepeatItem;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RelativeLayout rlRepeatItem;
    // variables
    @Nullable
    private Repeat mRepeat;

    public ActivityRepeatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, filled by walking the row's view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivRepeatItem = (ImageView) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings used to find the text; the image, found by id, keeps its own
        // tag.
        this.mboundView1.setTag(null);
        this.rlRepeatItem = (RelativeLayout) bindings[0];
        this.rlRepeatItem.setTag(null);
        setRootTag(root);
        // Puts the row in the pending state so the first pass writes the text even if setRepeat is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 alone makes executeBindings rewrite the text, so earlier
                // bits add nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setRepeat or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.repeat is accepted; a value of another type throws ClassCastException in the
        // cast.
        if (BR.repeat == variableId) {
            setRepeat((Repeat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same Repeat again still sets bit 0x1, which is how a changed name gets shown,
     * since the Repeat itself is not observed.
     */
    public void setRepeat(@Nullable Repeat Repeat) {
        this.mRepeat = Repeat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so callbacks added to it hear about the new Repeat.
        notifyPropertyChanged(BR.repeat);
        // Schedules the pass instead of updating the text immediately.
        super.requestRebind();
    }
    @Nullable
    public Repeat getRepeat() {
        return mRepeat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change can mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setRepeat that runs afterwards sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with a single value.
        Repeat repeat = mRepeat;
        java.lang.String repeatName = null;

        // Example: after setRepeat the bits are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll, 0x2 & 0x3 is nonzero; with no bits set, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Repeat leaves the name null, which shows empty text.
                if (repeat != null) {
                    // read repeat.name
                    repeatName = repeat.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter skips TextView.setText when the text has not changed.
            TextViewBindingAdapter.setText(this.mboundView1, repeatName);
        }
    }

    @NonNull
    public static ActivityRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the root joins the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepeatItemBinding>inflate(inflater, R.layout.activity_repeat_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are dropped.
        return bind(inflater.inflate(R.layout.activity_repeat_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRepeatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepeatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_repeat_item carries this tag; any other view throws.
        if (!"layout/activity_repeat_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepeatItemBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) repeat changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
