/*
 * Connects one message row's layout to a MsgCenterRP.DatasBean. setMsgCenterRP stores the bean and
 * sets dirty bit 0, and invalidateAll sets bit 1. Each executeBindings pass takes and clears the
 * flags under the lock, then copies the bean's title and content into the two bound text views
 * when either bit was set. The static inflate and bind methods are the entry points; bind rejects
 * a root whose tag does not name this layout. The constructor ends with invalidateAll, so the
 * first pass always writes the texts.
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
import com.galnelix.hisspark.mine.response.MsgCenterRP;

/**
 * Binding for one message row: shows the message's title and content; the adapter sets the
 * time and the detail link.
 */
public class ActivityMsgCenterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are found by id and land at indices 3 and 4
        // of the binding array; indices 0 to 2 are the views the layout tagged for binding.
        sViewsWithIds.put(R.id.tv_msg_center_time, 3);
        sViewsWithIds.put(R.id.tv_msg_center_detail, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvMsgCenterDetail;
    @NonNull
    public final TextView tvMsgCenterTime;
    @Nullable
    private MsgCenterRP.DatasBean mMsgCenterRP;
    /**
     * -1 keeps the view pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityMsgCenterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the size of the returned array, one slot per view this class keeps, indices 0
        // through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag through which the view was found for binding, leaving the view's tag free
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMsgCenterTime = (TextView) bindings[3];
        this.tvMsgCenterDetail = (TextView) bindings[4];
        // Tags the root with this binding, which lets DataBindingUtil find the binding from the
        // view later.
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so the row writes its texts even if setMsgCenterRP is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone is enough, because executeBindings tests the
            // mask 0x3, which covers both bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, and again after any setter or
            // invalidateAll call.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling a caller that sets variables by id that this layout
        // has no such variable.
        if (BR.msgCenterRP == variableId) {
            setMsgCenterRP((MsgCenterRP.DatasBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsgCenterRP(@Nullable MsgCenterRP.DatasBean msgCenterRP) {
        // Stored before the flag is raised, so a pass started by this call already sees the new
        // bean.
        this.mMsgCenterRP = msgCenterRP;
        synchronized (this) {
            // Bit 0 marks the bean as changed. For example, flags 0 become 1, and 1 & 0x3 is
            // nonzero, so the next pass rewrites both texts.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners that observe this binding object itself that its msgCenterRP variable
        // changed.
        notifyPropertyChanged(BR.msgCenterRP);
        super.requestRebind();
    }

    @Nullable
    public MsgCenterRP.DatasBean getMsgCenterRP() {
        return this.mMsgCenterRP;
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
            // Reading and clearing under the same lock means a setter running during a pass either
            // lands before the copy or leaves its bit for the next pass, so no change is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MsgCenterRP.DatasBean msgCenterRP = this.mMsgCenterRP;
        String title = null;
        String content = null;

        // A null msgCenterRP leaves every value null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0 && msgCenterRP != null) {
            title = msgCenterRP.getTitle();
            content = msgCenterRP.getContent();
        }
        // Bit 0 or bit 1 both lead here. For example, after invalidateAll the flags are 2, and 2 &
        // 0x3 = 2, so the texts are rewritten even when the bean has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }

    @NonNull
    public static ActivityMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMsgCenterItemBinding>inflate(inflater, R.layout.activity_msg_center_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_msg_center_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMsgCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgCenterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout fails here, and the message includes
        // the tag it found.
        if (!"layout/activity_msg_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgCenterItemBinding(bindingComponent, view);
    }
}
