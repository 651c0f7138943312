/*
 * Binds the opinion feedback layout to an OpinionBackModel in both directions. The model's content
 * and contact fill two EditTexts, edits in those fields are written back through setContent and
 * setContact, and the commit button forwards clicks to the model's commitOpinionBackClick. A
 * caller attaches a model with setOpinionBackModel or setVariable, which registers it for change
 * events and marks it dirty. Property changes arrive through onFieldChange, each setting one bit
 * in mDirtyFlags, and executeBindings later reads those bits once to decide which views to
 * refresh. The static inflate and bind methods build an instance from the layout.
 */
package com.galnelix.hisspark.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;

public class ActivityOpinionBackBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag go into slots 4 and 5 of the bindings array, after
     * the four tagged views at 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.id_editor_detail_font_count, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText idEditorDetail;
    @NonNull
    public final android.widget.TextView idEditorDetailFontCount;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText contactEditor;
    @NonNull
    private final android.widget.Button commitButton;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.galnelix.hisspark.mine.model.OpinionBackModel mOpinionBackModel;
    // listeners
    private OnClickListenerImpl mCommitClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idEditorDetailTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the first EditText's text changes and copies the text into the model's
        // content. When no model is attached, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of opinionBackModel.content
            //         is opinionBackModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEditorDetail);
            // localize variables for thread safety
            // opinionBackModel != null
            boolean opinionBackModelJavaLangObjectNull = false;
            // opinionBackModel
            com.galnelix.hisspark.mine.model.OpinionBackModel opinionBackModel = mOpinionBackModel;



            opinionBackModelJavaLangObjectNull = (opinionBackModel) != (null);
            if (opinionBackModelJavaLangObjectNull) {




                opinionBackModel.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener contactEditorTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Works like the content listener, but for the contact field: typed text goes to
        // setContact only while a model is attached.
        @Override
        public void onChange() {
            // Inverse of opinionBackModel.contact
            //         is opinionBackModel.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contactEditor);
            // localize variables for thread safety
            // opinionBackModel != null
            boolean opinionBackModelJavaLangObjectNull = false;
            // opinionBackModel
            com.galnelix.hisspark.mine.model.OpinionBackModel opinionBackModel = mOpinionBackModel;



            opinionBackModelJavaLangObjectNull = (opinionBackModel) != (null);
            if (opinionBackModelJavaLangObjectNull) {




                opinionBackModel.setContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityOpinionBackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the observer slots for one observable field, the model, which
        // setOpinionBackModel registers as slot 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the root for 6 views; tagged views land at indexes 0 to 3, and the two
        // id-only views land at 4 and 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idEditorDetail = (android.widget.EditText) bindings[1];
        // Binding tags are only needed by mapBindings, so they are cleared once the view is
        // stored; toolbar and the count view carry no such tag.
        this.idEditorDetail.setTag(null);
        this.idEditorDetailFontCount = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactEditor = (android.widget.EditText) bindings[2];
        this.contactEditor.setTag(null);
        this.commitButton = (android.widget.Button) bindings[3];
        this.commitButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // Schedules the first full pass, so every binding runs once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 is enough, because every mask in executeBindings (0xb, 0xd,
                // 0x9 and 0x8) includes 0x8, so all texts refresh and the text watchers get
                // attached. This also replaces the -1 initial value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or field change sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to
        // notifyPropertyChanged below, and any other id is reported as not handled.
        if (BR.opinionBackModel == variableId) {
            setOpinionBackModel((com.galnelix.hisspark.mine.model.OpinionBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpinionBackModel(@Nullable com.galnelix.hisspark.mine.model.OpinionBackModel OpinionBackModel) {
        // Registers the new model in observer slot 0 so its property changes reach onFieldChange;
        // passing null drops the earlier registration.
        updateRegistration(0, OpinionBackModel);
        this.mOpinionBackModel = OpinionBackModel;
        synchronized(this) {
            // Flag 0 marks the whole model dirty, which the masks turn into a refresh of both
            // texts and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.opinionBackModel);
        super.requestRebind();
    }
    @Nullable
    public com.galnelix.hisspark.mine.model.OpinionBackModel getOpinionBackModel() {
        return mOpinionBackModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpinionBackModel((com.galnelix.hisspark.mine.model.OpinionBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpinionBackModel(com.galnelix.hisspark.mine.model.OpinionBackModel OpinionBackModel, int fieldId) {
        // Each known property sets one bit and returns true so the base class schedules a rebind,
        // while BR._all marks the whole model. Example: a content change sets 0x2, which only mask
        // 0xb matches, so only the first EditText's text is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.contact) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String opinionBackModelContact = null;
        com.galnelix.hisspark.mine.model.OpinionBackModel opinionBackModel = mOpinionBackModel;
        android.view.View.OnClickListener commitButtonAndroidViewViewOnClickListener = null;
        java.lang.String opinionBackModelContent = null;

        // Model values are read into locals first and views are written afterwards. The locals
        // stay null when the model is null, so a null model clears both texts and the click
        // listener.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // read opinionBackModel != null
                    boolean opinionBackModelJavaLangObjectNull = (opinionBackModel) != (null);


                    if (opinionBackModelJavaLangObjectNull) {


                        // read opinionBackModel.contact
                        opinionBackModelContact = opinionBackModel.getContact();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // read opinionBackModel != null
                    boolean opinionBackModelJavaLangObjectNull = (opinionBackModel) != (null);
                if (opinionBackModelJavaLangObjectNull) {



                    // One listener object is reused across passes; only its target model is
                    // swapped.
                    if (mCommitClickListener == null) {
                        mCommitClickListener = new OnClickListenerImpl();
                    }
                    mCommitClickListener.setValue(opinionBackModel);
                    commitButtonAndroidViewViewOnClickListener = mCommitClickListener;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // read opinionBackModel != null
                    boolean opinionBackModelJavaLangObjectNull = (opinionBackModel) != (null);


                    if (opinionBackModelJavaLangObjectNull) {


                        // read opinionBackModel.content
                        opinionBackModelContent = opinionBackModel.getContent();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEditorDetail, opinionBackModelContent);
        }
        // The text watchers that feed edits back to the model are attached only on the initial
        // pass flagged by 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditorDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditorDetailTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEditor, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEditorTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEditor, opinionBackModelContact);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With no model the listener local is still null, which removes any earlier click
            // handler from the button.
            this.commitButton.setOnClickListener(commitButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings sets it before installing this
         * listener on the button.
         */
        private com.galnelix.hisspark.mine.model.OpinionBackModel value;
        public OnClickListenerImpl setValue(com.galnelix.hisspark.mine.model.OpinionBackModel value) {
            this.value = value;
            // Returns this listener for a non-null model and null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commitOpinionBackClick(arg0);
        }
    }
    /**
     * The flag is marking the dirty state of the params.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static ActivityOpinionBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, adding the view to root
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOpinionBackBinding>inflate(inflater, com.galnelix.hisspark.R.layout.activity_opinion_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through bind for
        // the tag check.
        return bind(inflater.inflate(com.galnelix.hisspark.R.layout.activity_opinion_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag names the layout it came from. Any other tag, or no tag at all,
        // throws a RuntimeException instead of mapping the wrong views.
        if (!"layout/activity_opinion_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpinionBackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): opinionBackModel
        flag 1 (0x2L): opinionBackModel.content
        flag 2 (0x4L): opinionBackModel.contact
        flag 3 (0x8L): null
    flag mapping end*/
}
