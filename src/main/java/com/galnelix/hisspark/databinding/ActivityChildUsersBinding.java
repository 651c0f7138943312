/*
 * Gives the child-users screen direct access to its add image view and holds a ChildUsersModel
 * that nothing in the layout reads. The constructor maps the root into slot 0 and the image by id
 * into slot 1. It then clears the root's layout tag and calls invalidateAll, which sets the
 * full-refresh bit and requests a rebind. executeBindings only zeroes mDirtyFlags, after which
 * hasPendingBindings returns false.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.lock.model.ChildUsersModel;

/**
 * Binding for activity_child_users: exposes the add button; the ChildUsersModel is held but no
 * view reads it.
 */
public class ActivityChildUsersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The 1 is the image's slot in the array that mapBindings returns.
        sViewsWithIds.put(R.id.iv_add_child_user, 1);
    }
    // views
    @NonNull
    public final ImageView ivAddChildUser;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ChildUsersModel mChildUsersModel;

    public ActivityChildUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots, because the model is never registered for change events.
        super(bindingComponent, root, 0);
        // 2 sizes the slot array: the root and the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivAddChildUser = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags declared at the bottom of the class, run
        // before this body, so the call below leaves the flags at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit. In either case
                // hasPendingBindings returns true until executeBindings runs.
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
        if (BR.childUsersModel == variableId) {
            setChildUsersModel((ChildUsersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildUsersModel(@Nullable ChildUsersModel ChildUsersModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mChildUsersModel = ChildUsersModel;
    }
    @Nullable
    public ChildUsersModel getChildUsersModel() {
        return mChildUsersModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the model; the pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChildUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the layout id and attaches the view to root if
        // attachToRoot is true.
        return DataBindingUtil.<ActivityChildUsersBinding>inflate(inflater, R.layout.activity_child_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_child_users, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChildUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of activity_child_users. Another view throws here, and so does a
        // root this class already bound.
        if (!"layout/activity_child_users_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChildUsersBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 (0x1L) childUsersModel, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
