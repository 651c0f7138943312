/*
 * Shows the currently bound phone number from Preferences, and its change callback starts
 * NewPhoneVerifyActivity with an int extra "type" of 1.
 */
package com.galnelix.hisspark.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChangePhoneBinding;
import com.galnelix.hisspark.mine.model.ChangePhoneModel;
import com.galnelix.hisspark.mine.view.ChangePhoneView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class ChangePhoneActivity extends BaseBindActivity<ActivityChangePhoneBinding> implements ChangePhoneView{
    private ActivityChangePhoneBinding binding;
    private ChangePhoneModel model;

    @Override
    public void initData() {
        String phoneNo=Preferences.getPreferences(this).getValue("phoneNo");
        binding.tvChangePhone.setText("已绑定手机:"+phoneNo);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void init(ActivityChangePhoneBinding viewDataBinding, Bundle savedInstanceState) {
        // The toolbar is taken from the parameter because binding is assigned only further down.
        setSupportActionBar(viewDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        this.binding=viewDataBinding;
        model = new ChangePhoneModel(this);
        binding.setChangePhoneModel(model);
        model.setRxAppCompatActivity(this);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void change() {
        Intent intent=new Intent(this, NewPhoneVerifyActivity.class);
        // Passes 1 under the key "type" as an int extra, for NewPhoneVerifyActivity to read.
        intent.putExtra("type",1);
        startActivity(intent);
    }
}
