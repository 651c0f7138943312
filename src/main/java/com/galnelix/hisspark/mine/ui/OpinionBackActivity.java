/*
 * Runs the feedback form. init creates an OpinionBackModel, hands it to the layout and sets up the
 * toolbar. initData attaches a watcher that keeps the remaining-characters label in step with the
 * content field. Submitting arrives at commitOpinionBack, which leaves reading and posting the
 * form to the model.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityOpinionBackBinding;
import com.galnelix.hisspark.mine.model.OpinionBackModel;
import com.galnelix.hisspark.mine.view.OpinionBackView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * Feedback form: the content (at most num characters, the layout's maxLength) and a contact,
 * posted by the model.
 */
public class OpinionBackActivity extends BaseBindActivity<ActivityOpinionBackBinding> implements OpinionBackView {

    private ActivityOpinionBackBinding binding;
    private OpinionBackModel model;
    /**
     * Must match the content field's maxLength for the label to count down to zero; e.g. 200 typed
     * gives "0/200".
     */
    private int num = 200;

    @Override
    public int getLayout() {
        return R.layout.activity_opinion_back;
    }

    @Override
    public void initData() {
        // Only afterTextChanged acts, since the label needs just the final length; the other two
        // callbacks stay empty.
        binding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left, e.g. 20 typed gives "180/200".
                binding.idEditorDetailFontCount.setText((num - s.length()) + "/" + num);
            }
        });
    }

    @Override
    public void init(ActivityOpinionBackBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        model = new OpinionBackModel(this);
        model.setRxAppCompatActivity(this);
        binding.setOpinionBackModel(model);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void commitOpinionBack() {
        // No check happens here; any validation and the request belong to the model.
        model.postOpinionBack();
    }
}
