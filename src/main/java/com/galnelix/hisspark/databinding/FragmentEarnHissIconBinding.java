/*
 * Connects the fragment_earn_hiss_icon layout to Java. The constructor looks up the root
 * RelativeLayout and the RecyclerView, stores this binding as the root's tag and schedules a first
 * rebind. The binding also holds a nullable EarnHissIconFragmentModel and a bit mask of pending
 * rebinds. The model setter only stores the reference, and executeBindings only clears the mask,
 * so no view takes a value from the model. The RecyclerView is exposed for callers to fill. Static
 * inflate and bind methods are the ways to build an instance.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.EarnHissIconFragmentModel;

public class FragmentEarnHissIconBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the RecyclerView in slot 1 of the bindings array; slot 0 holds the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.haerv_earn_hiss_icon, 1);
    }
    // views
    @NonNull
    public final RecyclerView haervEarnHissIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private EarnHissIconFragmentModel mEarnHissIconFragmentModel;

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEarnHissIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; onFieldChange routes slot 0 to the model
        // handler.
        super(bindingComponent, root, 1);
        // Returns a two-element array: index 0 is the root RelativeLayout, index 1 the
        // RecyclerView found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.haervEarnHissIcon = (RecyclerView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding as the
        // root's tag, where DataBindingUtil can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits collapse into the single full-invalidation
        // bit 0x2 before requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the
        // caller can try another binding.
        if (BR.earnHissIconFragmentModel == variableId) {
            setEarnHissIconFragmentModel((EarnHissIconFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEarnHissIconFragmentModel(@Nullable EarnHissIconFragmentModel EarnHissIconFragmentModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so nothing is
        // scheduled by this call.
        this.mEarnHissIconFragmentModel = EarnHissIconFragmentModel;
    }

    @Nullable
    public EarnHissIconFragmentModel getEarnHissIconFragmentModel() {
        return mEarnHissIconFragmentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEarnHissIconFragmentModel((EarnHissIconFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarnHissIconFragmentModel(EarnHissIconFragmentModel EarnHissIconFragmentModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. Any single-property
        // change returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to zero under the lock, so bits set by another thread after this point
        // are kept for the next pass; no view is read or written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching it only when attachToRoot
        // is true, and build the binding for it.
        return DataBindingUtil.<FragmentEarnHissIconBinding>inflate(inflater, R.layout.fragment_earn_hiss_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEarnHissIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the new root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_earn_hiss_icon, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEarnHissIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarnHissIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, or one with a null tag, throws with
        // the tag it found in the message.
        if (!"layout/fragment_earn_hiss_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEarnHissIconBinding(bindingComponent, view);
    }
}
