/*
 * Holds view references for the message center layout: the root LinearLayout, toolbar, title
 * TextView, SmartRefreshLayout and RecyclerView, each mapped by id. A MsgCenterModel variable is
 * accepted, but setMsgCenterModel only stores the reference. It raises no dirty bit and registers
 * nothing, and executeBindings only clears the flags. No view is ever written from the model here,
 * so callers work with the public view fields directly and can read the model back through its
 * getter.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.MsgCenterModel;

public class ActivityMsgCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids fill slots 1-4. Slot 0 is the root, which mapBindings finds through its
        // layout tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.srl_msg_center, 3);
        sViewsWithIds.put(R.id.rv_msg_center, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMsgCenter;
    @NonNull
    public final SmartRefreshLayout srlMsgCenter;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    // variables
    @Nullable
    private MsgCenterModel mMsgCenterModel;

    public ActivityMsgCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, which onFieldChange below routes to
        // onChangeMsgCenterModel.
        super(bindingComponent, root, 1);
        // 5 is the array size: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.rvMsgCenter = (RecyclerView) bindings[4];
        this.srlMsgCenter = (SmartRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 has no variable and no expression depends on it. It only keeps
                // hasPendingBindings true until executeBindings next runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.msgCenterModel == variableId) {
                setMsgCenterModel((MsgCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgCenterModel(@Nullable MsgCenterModel MsgCenterModel) {
        // Only the reference is kept. No dirty bit, rebind request or property notification
        // follows, so assigning a model changes nothing on screen.
        this.mMsgCenterModel = MsgCenterModel;
    }
    @Nullable
    public MsgCenterModel getMsgCenterModel() {
        return mMsgCenterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgCenterModel((MsgCenterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgCenterModel(MsgCenterModel MsgCenterModel, int fieldId) {
        // A whole-object change raises flag 0 and asks for a rebind. Any other property id returns
        // false.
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
        // The flags are taken and cleared under the lock. With no expressions to evaluate, running
        // a bind amounts to resetting the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and component. The other
        // overloads fill in the default component or inflate without a parent.
        return DataBindingUtil.<ActivityMsgCenterBinding>inflate(inflater, R.layout.activity_msg_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_msg_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMsgCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/activity_msg_center_0" with a
        // RuntimeException.
        if (!"layout/activity_msg_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgCenterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgCenterModel
        flag 1 (0x2L): null
    flag mapping end*/
}
