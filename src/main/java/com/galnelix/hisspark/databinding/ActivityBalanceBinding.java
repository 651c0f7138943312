/*
 * Connects the balance screen layout to a BalanceModel: it looks up eleven views once, tracks
 * changed model values in a bit mask, and on each rebind copies the model's balance, income and
 * daily-income strings into three text views and wires three layout rows to the model's click
 * handlers. A caller creates it through inflate or bind, then hands in the model with
 * setBalanceModel or setVariable, which registers the model for change notices.
 * onChangeBalanceModel turns those notices into dirty bits. executeBindings later reads and clears
 * the mask under the object lock and updates only the views whose bits are set.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.BalanceModel;

public class ActivityBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 7 to 10 in the array built
     * by mapBindings. Slots 0 to 6 hold the views the layout marks for binding, and the
     * constructor reads both groups by these same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_balance_detail, 8);
        sViewsWithIds.put(R.id.tv_balance_total, 9);
        sViewsWithIds.put(R.id.tv_balance_today, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private BalanceModel mBalanceModel;
    @NonNull
    private final TextView tvBlance;
    @NonNull
    private final TextView tvIncome;
    @NonNull
    private final TextView tvIncomeDay;
    @NonNull
    private final RelativeLayout layoutRecharge;
    /**
     * One reusable listener per clickable row. Each is created on first use in executeBindings and
     * is pointed at the current model on each rebind instead of being replaced.
     */
    private OnClickListenerImpl mBoundAccountClickListener;
    private OnClickListenerImpl1 mRechargeClickListener;
    private OnClickListenerImpl2 mWithdrawClickListener;
    @NonNull
    private final RelativeLayout layoutWithdraw;
    @NonNull
    private final RelativeLayout layoutBoundAccount;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBalanceDetail;
    @NonNull
    public final TextView tvBalanceToday;
    @NonNull
    public final TextView tvBalanceTotal;
    /**
     * Bit mask of pending updates: 0x1 means the model was replaced or fully changed, 0x2 the
     * balance text, 0x4 income, 0x8 daily income, and 0x10 a full invalidation. It starts with
     * every bit set, so nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-object slot. Slot 0 is where setBalanceModel
        // registers the model, and it is the slot onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Collects 11 views from the root, indexed as described at sViewsWithIds, so slot 9 is the
        // total text view and slot 10 is today's.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBlance = (TextView) bindings[1];
        this.tvBlance.setTag(null);
        this.tvIncome = (TextView) bindings[2];
        this.tvIncome.setTag(null);
        this.tvIncomeDay = (TextView) bindings[3];
        this.tvIncomeDay.setTag(null);
        this.layoutRecharge = (RelativeLayout) bindings[4];
        this.layoutRecharge.setTag(null);
        this.layoutWithdraw = (RelativeLayout) bindings[5];
        this.layoutWithdraw.setTag(null);
        this.layoutBoundAccount = (RelativeLayout) bindings[6];
        this.layoutBoundAccount.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.tvBalanceDetail = (TextView) bindings[8];
        this.tvBalanceToday = (TextView) bindings[10];
        this.tvBalanceTotal = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first pass after construction fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every update mask in executeBindings includes 0x10, so each
            // view is refreshed.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.balanceModel == variableId) {
            // A variable of another type under this id throws ClassCastException. A null passes
            // through and clears the model.
            setBalanceModel((BalanceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBalanceModel(@Nullable BalanceModel BalanceModel) {
        // Moves the change subscription from the previous model to the new one, so later property
        // changes on the old model no longer mark this binding dirty.
        updateRegistration(0, BalanceModel);
        this.mBalanceModel = BalanceModel;
        synchronized (this) {
            // Bit 0x1 alone refreshes every view, because it is part of each update mask.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balanceModel);
        super.requestRebind();
    }

    @Nullable
    public BalanceModel getBalanceModel() {
        return this.mBalanceModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeBalanceModel;
        switch (localFieldId) {
            case 0:
                onChangeBalanceModel = onChangeBalanceModel((BalanceModel) object, fieldId);
                break;
            default:
                onChangeBalanceModel = false;
                break;
        }
        return onChangeBalanceModel;
    }

    /**
     * Maps a property id from the model onto a dirty bit. Returning false for an unknown id tells
     * the caller nothing needs redrawing. Example: a change to blance sets 0x2, which the 0x13
     * mask in executeBindings catches while 0x15, 0x19 and 0x11 do not, so only the balance text
     * is rewritten.
     */
    private boolean onChangeBalanceModel(BalanceModel BalanceModel, int fieldId) {
        boolean z = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == BR.blance) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == BR.income) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == BR.incomeDay) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the mask under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String balanceModelIncome = null;
        String balanceModelIncomeDay = null;
        String balanceModelBlance = null;
        View.OnClickListener boundAccountClickListener = null;
        View.OnClickListener rechargeClickListener = null;
        View.OnClickListener withdrawClickListener = null;
        BalanceModel balanceModel = this.mBalanceModel;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x15L) != 0)) {
                if (balanceModel != null) {
                    // read balanceModel.income
                    balanceModelIncome = balanceModel.getIncome();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (balanceModel != null) {
                    // read balanceModel.incomeDay
                    balanceModelIncomeDay = balanceModel.getIncomeDay();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                if (balanceModel != null) {
                    // read balanceModel.blance
                    balanceModelBlance = balanceModel.getBlance();
                }
            }
            // Listeners depend only on which model is set, so they are rebuilt on model
            // replacement (0x1) or full invalidation (0x10), never on text-only changes.
            if (((dirtyFlags & 0x11L) != 0)) {

                // With no model, the three listener locals stay null and the rows below are left
                // without click handlers.
                if (balanceModel != null) {
                    // read BalanceModel::boundAccountClick
                    if (this.mBoundAccountClickListener == null) {
                        this.mBoundAccountClickListener = new OnClickListenerImpl();
                    }
                    boundAccountClickListener = this.mBoundAccountClickListener.setValue(balanceModel);
                    // read BalanceModel::rechargeClick
                    if (this.mRechargeClickListener == null) {
                        this.mRechargeClickListener = new OnClickListenerImpl1();
                    }
                    rechargeClickListener = this.mRechargeClickListener.setValue(balanceModel);
                    // read BalanceModel::WithdrawClick
                    if (this.mWithdrawClickListener == null) {
                        this.mWithdrawClickListener = new OnClickListenerImpl2();
                    }
                    withdrawClickListener = this.mWithdrawClickListener.setValue(balanceModel);
                }
            }
        }
        // When the model is null the strings stay null, and the text views are set with null.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvBlance, balanceModelBlance);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvIncome, balanceModelIncome);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvIncomeDay, balanceModelIncomeDay);
        }
        // Same mask as the listener block above, so the rows are only rewired when the listeners
        // were just recomputed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutRecharge.setOnClickListener(rechargeClickListener);
            this.layoutWithdraw.setOnClickListener(withdrawClickListener);
            this.layoutBoundAccount.setOnClickListener(boundAccountClickListener);
        }
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBalanceBinding) DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the XML root are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag records which layout produced it. A view from any other layout is
        // rejected here, before the constructor casts its children.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private BalanceModel value;

        /**
         * Returns null for a null model, so the caller sets no listener on the row.
         */
        public OnClickListenerImpl setValue(BalanceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model stored by the most recent setValue.
            this.value.boundAccountClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BalanceModel value;

        public OnClickListenerImpl1 setValue(BalanceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.rechargeClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BalanceModel value;

        public OnClickListenerImpl2 setValue(BalanceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.WithdrawClick(arg0);
        }
    }
}
