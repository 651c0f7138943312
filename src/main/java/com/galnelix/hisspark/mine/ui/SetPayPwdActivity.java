/*
 * Screen for entering a new payment password twice: each PasswordInputEdt reports its completed
 * entry, and the first and second values go separately to SetPayPwdModel, which is also bound to
 * the layout.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivitySetPayPwdBinding;
import com.galnelix.hisspark.mine.model.SetPayPwdModel;
import com.galnelix.hisspark.mine.view.SetPayPwdView;
import com.galnelix.hisspark.widget.PasswordInputEdt;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class SetPayPwdActivity extends BaseBindActivity<ActivitySetPayPwdBinding> implements SetPayPwdView {
    private ActivitySetPayPwdBinding abBinding;
    private SetPayPwdModel bookModel;

    @Override
    public void initData() {
        // Each field calls back when input is over; the model gets the first and second entries
        // separately, in whatever order the user finishes them.
        abBinding.pieFirst.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String s) {
                bookModel.setFirst((s));
            }
        });
        abBinding.pieTwo.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String s) {
                bookModel.setTwo(s);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void init(ActivitySetPayPwdBinding viewDataBinding, Bundle savedInstanceState) {
        // The binding and model are stored here for initData, and the toolbar becomes the action
        // bar with an up arrow and no title.
        abBinding = viewDataBinding;
        bookModel = new SetPayPwdModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setSetPayPwdModel(bookModel);
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }
}
