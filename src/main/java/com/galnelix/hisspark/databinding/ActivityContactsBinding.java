/*
 * Connects the contacts screen layout to a ContactsModel in both directions: two text fields show
 * the model's emergencyUser and emergencyPhone values, and text typed into them is written back
 * through the model's setters. The constructor locates every view from the inflated root and
 * queues a full rebind. setContactsModel swaps the observed model and marks it dirty, and
 * onFieldChange turns the model's property notices into dirty bits. executeBindings then reads and
 * clears those bits and pushes only the affected values to the views. The dirty-bit field is
 * shared between these paths and guarded by synchronizing on the binding, so bits set while a pass
 * runs are kept for the next one.
 */
package com.galnelix.hisspark.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.model.ContactsModel;

public class ActivityContactsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 to 3 hold the root, the
     * two text fields and the button, which are found by tag rather than by id, so id slots start
     * at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llContactsInfo;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ContactsModel mContactsModel;
    @NonNull
    private final EditText mboundView1;
    /**
     * Inverse listener for the first text field. It reads the field's current text and stores it
     * as the model's emergencyUser. If no model is set, the typed text is dropped. It is attached
     * as a text watcher only in a full-rebind pass.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityContactsBinding.this.mboundView1);
            ContactsModel contactsModel = ActivityContactsBinding.this.mContactsModel;
            boolean contactsModelJavaLangObjectNull = false;
            if (contactsModel != null) {
                contactsModelJavaLangObjectNull = true;
            }
            if (contactsModelJavaLangObjectNull) {
                contactsModel.setEmergencyUser(callbackArg_0);
            }
        }
    };
    @NonNull
    private final EditText mboundView2;
    /**
     * Same as the first listener, but the second field's text is written to the model's
     * emergencyPhone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityContactsBinding.this.mboundView2);
            ContactsModel contactsModel = ActivityContactsBinding.this.mContactsModel;
            boolean contactsModelJavaLangObjectNull = false;
            if (contactsModel != null) {
                contactsModelJavaLangObjectNull = true;
            }
            if (contactsModelJavaLangObjectNull) {
                contactsModel.setEmergencyPhone(callbackArg_0);
            }
        }
    };
    @NonNull
    private final Button mboundView3;
    /**
     * Dirty bits: 1 = model replaced, 2 = emergencyUser changed, 4 = emergencyPhone changed, 8 = full
     * rebind. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;
    /**
     * A single click listener kept across passes. Each pass with bit 1 or 8 points it at the
     * current model instead of allocating a new one.
     */
    private OnClickListenerImpl mContactsModelSaveClickAndroidViewViewOnClickListener;
    @NonNull
    public final RelativeLayout rlContactsMyName;
    @NonNull
    public final RelativeLayout rlContactsMyTel;
    @NonNull
    public final RelativeLayout rlContactsTel;
    @NonNull
    public final RelativeLayout rlMrMs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvContactsMr;
    @NonNull
    public final TextView tvContactsMs;
    @NonNull
    public final TextView tvContactsMyInfo;
    @NonNull
    public final TextView tvContactsMyNameTip;
    @NonNull
    public final TextView tvContactsMyTelTip;
    @NonNull
    public final TextView tvContactsTelTip;
    @NonNull
    public final TextView tvContactsTip;
    @NonNull
    public final TextView tvToolbarRight;

    /**
     * Forwards clicks on the button to the model's saveClick, passing along the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ContactsModel value;

        /**
         * Returns null when given a null model, so the caller hands null to setOnClickListener and
         * the button loses its click handling.
         */
        public OnClickListenerImpl setValue(ContactsModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.saveClick(arg0);
        }
    }

    static {
        // Fifteen id-bearing views fill slots 4 to 18. Together with slots 0 to 3, this gives the
        // 19 slots allocated in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_toolbar_right, 6);
        sViewsWithIds.put(R.id.tv_contacts_tip, 7);
        sViewsWithIds.put(R.id.ll_contacts_info, 8);
        sViewsWithIds.put(R.id.rl_mr_ms, 9);
        sViewsWithIds.put(R.id.tv_contacts_mr, 10);
        sViewsWithIds.put(R.id.tv_contacts_ms, 11);
        sViewsWithIds.put(R.id.rl_contacts_tel, 12);
        sViewsWithIds.put(R.id.tv_contacts_tel_tip, 13);
        sViewsWithIds.put(R.id.tv_contacts_my_info, 14);
        sViewsWithIds.put(R.id.rl_contacts_my_name, 15);
        sViewsWithIds.put(R.id.tv_contacts_my_name_tip, 16);
        sViewsWithIds.put(R.id.rl_contacts_my_tel, 17);
        sViewsWithIds.put(R.id.tv_contacts_my_tel_tip, 18);
    }

    public ActivityContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable slot. Slot 0 is the one used for the model by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Returns an array with one entry per slot, 0 to 18, so each cast below must match the
        // view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.llContactsInfo = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that marked this view, so the view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContactsMyName = (RelativeLayout) bindings[15];
        this.rlContactsMyTel = (RelativeLayout) bindings[17];
        this.rlContactsTel = (RelativeLayout) bindings[12];
        this.rlMrMs = (RelativeLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (TextView) bindings[5];
        this.tvContactsMr = (TextView) bindings[10];
        this.tvContactsMs = (TextView) bindings[11];
        this.tvContactsMyInfo = (TextView) bindings[14];
        this.tvContactsMyNameTip = (TextView) bindings[16];
        this.tvContactsMyTelTip = (TextView) bindings[18];
        this.tvContactsTelTip = (TextView) bindings[13];
        this.tvContactsTip = (TextView) bindings[7];
        this.tvToolbarRight = (TextView) bindings[6];
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the text watchers get attached and
        // every value is pushed once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 alone already selects every branch of
            // executeBindings, because each mask there (15, 9, 11, 13, 8) includes 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any id other than the contacts-model case returns false without touching the binding, which
     * tells the caller the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setContactsModel((ContactsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContactsModel(@Nullable ContactsModel ContactsModel) {
        // Moves observation of slot 0 onto the new model before storing it, so later property
        // notices from that model reach onFieldChange.
        updateRegistration(0, ContactsModel);
        this.mContactsModel = ContactsModel;
        synchronized (this) {
            // Bit 1 makes the next pass refresh the click listener and both texts from the new
            // model.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of the binding itself that its contactsModel variable changed, then
        // schedules a pass.
        notifyPropertyChanged(BR.contactsModel);
        super.requestRebind();
    }

    @Nullable
    public ContactsModel getContactsModel() {
        return this.mContactsModel;
    }

    /**
     * Only slot 0 is observed. Returning false for any other slot means no rebind is scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactsModel((ContactsModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means every property changed and marks the whole model dirty (bit 1). emergencyUser and
     * emergencyPhone each mark only their own text field (bits 2 and 4).
     */
    private boolean onChangeContactsModel(ContactsModel ContactsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.emergencyUser) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 32) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and zeroes them under the lock. Changes that arrive
            // during this pass set fresh bits and trigger their own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener contactsModelSaveClickAndroidViewViewOnClickListener = null;
        String contactsModelEmergencyUser = null;
        ContactsModel contactsModel = this.mContactsModel;
        String contactsModelEmergencyPhone = null;
        // 15 = 1|2|4|8, the union of all bits. The model reads below run only if something is
        // dirty.
        if ((15 & dirtyFlags) != 0) {
            // 9 = 1|8. The listener is repointed only when the model was replaced or a full rebind
            // runs. With a null model the local stays null.
            if ((9 & dirtyFlags) != 0 && contactsModel != null) {
                OnClickListenerImpl listenerImpl;
                if (this.mContactsModelSaveClickAndroidViewViewOnClickListener == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.mContactsModelSaveClickAndroidViewViewOnClickListener = listenerImpl;
                } else {
                    listenerImpl = this.mContactsModelSaveClickAndroidViewViewOnClickListener;
                }
                contactsModelSaveClickAndroidViewViewOnClickListener = listenerImpl.setValue(contactsModel);
            }
            // 11 = 1|2|8: the user text is refreshed when the model is replaced, emergencyUser
            // changes or a full rebind runs. emergencyPhone alone leaves it untouched.
            if ((11 & dirtyFlags) != 0 && contactsModel != null) {
                contactsModelEmergencyUser = contactsModel.getEmergencyUser();
            }
            // 13 = 1|4|8, the phone counterpart of the user mask. For example, flags of 4 read
            // only the phone and leave the user text alone.
            if ((13 & dirtyFlags) != 0 && contactsModel != null) {
                contactsModelEmergencyPhone = contactsModel.getEmergencyPhone();
            }
        }
        // Uses the same mask as the read above. If the model was replaced with null (flags of 1),
        // the field gets null text instead of keeping stale text.
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, contactsModelEmergencyUser);
        }
        // Watchers are attached only in full-rebind passes. A partial pass, such as flags of 2
        // after an emergencyUser change, skips this step.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, contactsModelEmergencyPhone);
        }
        if ((9 & dirtyFlags) != 0) {
            // Runs for the same bits as the listener update. With a null model it passes null and
            // removes click handling.
            this.mboundView3.setOnClickListener(contactsModelSaveClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_contacts through DataBindingUtil, which returns the binding for that
        // layout. The root may be null when attachToRoot is false.
        return (ActivityContactsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contacts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind, so the root's tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_contacts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException showing the tag it found.
        if ("layout/activity_contacts_0".equals(view.getTag())) {
            return new ActivityContactsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
