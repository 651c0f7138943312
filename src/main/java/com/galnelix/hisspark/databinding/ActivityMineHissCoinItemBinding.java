/*
 * Binds one row layout to a HissCoinDetailRP: only the title TextView gets a value, taken from
 * getContextTypeName(). The time and money TextViews are found by id and exposed as fields, with
 * nothing bound to them here. The row object is not observed: the binding declares zero observed
 * slots and onFieldChange handles none. Its later changes therefore show only after
 * setMineHissCoinModel is called again. That setter raises flag 0 and requests a rebind, and
 * executeBindings clears the flags and writes the title.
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
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;

public class ActivityMineHissCoinItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only time and money are mapped by id, to slots 2 and 3. The title sits in slot 1 because
        // it carries a binding expression.
        sViewsWithIds.put(R.id.tv_hiss_coin_detail_time, 2);
        sViewsWithIds.put(R.id.tv_hiss_coin_detail_money, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvHissCoinDetailMoney;
    @NonNull
    public final TextView tvHissCoinDetailTime;
    @NonNull
    public final TextView tvHissCoinDetailTitle;
    // variables
    @Nullable
    private HissCoinDetailRP mMineHissCoinModel;

    public ActivityMineHissCoinItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed slots: the row object is just stored, never watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHissCoinDetailMoney = (TextView) bindings[3];
        this.tvHissCoinDetailTime = (TextView) bindings[2];
        this.tvHissCoinDetailTitle = (TextView) bindings[1];
        this.tvHissCoinDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is flag 2, which has no variable. It falls inside the 0x3 mask, so the first
                // pass writes the title even before a row object is set.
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
            if (BR.mineHissCoinModel == variableId) {
                setMineHissCoinModel((HissCoinDetailRP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineHissCoinModel(@Nullable HissCoinDetailRP MineHissCoinModel) {
        // Stored without registering for changes, unlike a model passed to updateRegistration.
        this.mMineHissCoinModel = MineHissCoinModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineHissCoinModel);
        super.requestRebind();
    }
    @Nullable
    public HissCoinDetailRP getMineHissCoinModel() {
        return mMineHissCoinModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HissCoinDetailRP mineHissCoinModel = mMineHissCoinModel;
        String mineHissCoinModelContextTypeName = null;

        // Both bits drive the same single text. For example, setting the row object leaves 0x1,
        // and 0x1 & 0x3 = 0x1, so the title is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mineHissCoinModel != null) {
                    // read mineHissCoinModel.contextTypeName
                    mineHissCoinModelContextTypeName = mineHissCoinModel.getContextTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no row object, the local stays null and the title text is set to null.
            TextViewBindingAdapter.setText(this.tvHissCoinDetailTitle, mineHissCoinModelContextTypeName);
        }
    }

    @NonNull
    public static ActivityMineHissCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and component. The overloads
        // above and below fill in the default component.
        return DataBindingUtil.<ActivityMineHissCoinItemBinding>inflate(inflater, R.layout.activity_mine_hiss_coin_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineHissCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_hiss_coin_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineHissCoinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineHissCoinItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/activity_mine_hiss_coin_item_0" with a
        // RuntimeException.
        if (!"layout/activity_mine_hiss_coin_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineHissCoinItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineHissCoinModel
        flag 1 (0x2L): null
    flag mapping end*/
}
