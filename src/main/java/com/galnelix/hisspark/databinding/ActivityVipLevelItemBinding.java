/*
 * Fills one privilege cell by putting a VipLevelRP.MembersBean's name into the cell's TextView;
 * the icon ImageView is exposed as a public field and never written here. Setting the bean stores
 * it, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, reads the name if either bit is set, and writes it through
 * TextViewBindingAdapter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.request.VipLevelRP;

/**
 * Binding for one privilege cell: shows the member entry's name; the adapter picks the icon.
 */
public class ActivityVipLevelItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id entry (slot 2); the name TextView at slot 1 is mapped without
        // one.
        sViewsWithIds.put(R.id.iv_vip_level_icon, 2);
    }

    @NonNull
    public final ImageView ivVipLevelIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private VipLevelRP.MembersBean mMembersBean;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityVipLevelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the name text at 1 and the icon at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the root and the name view have their tags cleared; the icon's tag is left as it
        // is.
        this.ivVipLevelIcon = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, replacing any pending 0x1, but the mask in executeBindings covers
            // both bits, so the name is still rewritten.
            this.mDirtyFlags = 2;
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
        // Only BR.membersBean is accepted; any other id returns false without touching the cell.
        if (BR.membersBean == variableId) {
            setMembersBean((VipLevelRP.MembersBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMembersBean(@Nullable VipLevelRP.MembersBean membersBean) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.mMembersBean = membersBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies callbacks registered on this binding for BR.membersBean.
        notifyPropertyChanged(BR.membersBean);
        // Requests the pass that copies the name into the cell.
        super.requestRebind();
    }

    @Nullable
    public VipLevelRP.MembersBean getMembersBean() {
        return this.mMembersBean;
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setMembersBean made after this point sets 0x1 again
            // and gets a pass of its own.
            this.mDirtyFlags = 0;
        }
        VipLevelRP.MembersBean membersBean = this.mMembersBean;
        String name = null;

        // A null membersBean leaves every value null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && membersBean != null) {
            // Example: with flags at 1 after setMembersBean, 1 & 0x3 is 1, so the bean's name is
            // read here; with flags at 0, nothing is read or written.
            name = membersBean.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only this one view is written; the icon and the root are left as they are.
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @NonNull
    public static ActivityVipLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil built for R.layout.activity_vip_level_item
        // under the given root.
        return DataBindingUtil.<ActivityVipLevelItemBinding>inflate(inflater, R.layout.activity_vip_level_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVipLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the cell is detached until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_vip_level_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVipLevelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipLevelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A cell view from another layout, or one with no tag, throws instead of being bound.
        if (!"layout/activity_vip_level_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipLevelItemBinding(bindingComponent, view);
    }
}
