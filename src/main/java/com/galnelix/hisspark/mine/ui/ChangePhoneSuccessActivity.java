/*
 * Confirmation screen reached after a phone-number or password change. An int extra "type" of 1
 * swaps in the password-changed message. reLogin clears the stored account keys, closes the
 * activities managed by ActivityManager and opens LoginActivity.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChangePhoneSuccessBinding;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.model.ChangePhoneSuccessModel;
import com.galnelix.hisspark.mine.view.ChangePhoneSuccessView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

public class ChangePhoneSuccessActivity extends BaseBindActivity<ActivityChangePhoneSuccessBinding> implements ChangePhoneSuccessView{
    private ActivityChangePhoneSuccessBinding binding;
    private ChangePhoneSuccessModel model;

    @Override
    public void initData() {


    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone_success;
    }

    @Override
    public void init(ActivityChangePhoneSuccessBinding viewDataBinding, Bundle savedInstanceState) {
        this.binding=viewDataBinding;
        model = new ChangePhoneSuccessModel(this);
        binding.setChangePhoneSuccessModel(model);
        //toolbar
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Defaults to -1 when the extra is missing. Only 1 changes the message, and any other
        // value keeps the layout's text.
        int type = getIntent().getIntExtra("type",-1);
        if(type==1) {
            binding.tvChangePhoneSuccess.setText("密码更换成功,请重新登录");
        }

    }

    @Override
    public void reLogin() {
        // Eleven account keys are cleared one by one. Profile keys written elsewhere, such as sex
        // or birthday, are not among them and stay stored.
        Preferences.getPreferences(this).clearByKey("id");
        Preferences.getPreferences(this).clearByKey("nickName");
        Preferences.getPreferences(this).clearByKey("phoneNo");
        Preferences.getPreferences(this).clearByKey("balance");
        Preferences.getPreferences(this).clearByKey("updateTime");
        Preferences.getPreferences(this).clearByKey("createTime");
        Preferences.getPreferences(this).clearByKey("isLogin");
        Preferences.getPreferences(this).clearByKey("icon");
        Preferences.getPreferences(this).clearByKey("payPassword");
        Preferences.getPreferences(this).clearByKey("licensetPlatesNum");
        Preferences.getPreferences(this).clearByKey("autoPayment");

        // Closes the activities managed by ActivityManager before the login screen is started. The
        // screen then finishes itself as well.
        ActivityManager.getInstance().finishAllActivity();

        MyIntent(LoginActivity.class);
        selfFinish();
    }

    @Override
    public void elsewhereLogin() {

    }
}
