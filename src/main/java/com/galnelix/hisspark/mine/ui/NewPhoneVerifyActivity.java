/*
 * Collects and confirms a new phone number. The get-code and confirm callbacks pass straight to
 * NewPhoneVerifyModel's sendAuthCode and changePhone. The "type" extra, which defaults to -1, goes
 * to the model and also controls going back: with type 2, the stored accessToken is cleared before
 * the screen closes. initData uses the model, so init must run first.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityNewPhoneVerifyBinding;
import com.galnelix.hisspark.login.view.NewPhoneVerifyView;
import com.galnelix.hisspark.mine.model.NewPhoneVerifyModel;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

//输入新手机号码
public class NewPhoneVerifyActivity extends BaseBindActivity<ActivityNewPhoneVerifyBinding> implements NewPhoneVerifyView {

    private ActivityNewPhoneVerifyBinding binding;
    private NewPhoneVerifyModel model;
    private int type;

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", -1);
        model.setType(type);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_phone_verify;
    }

    @Override
    public void init(ActivityNewPhoneVerifyBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        model = new NewPhoneVerifyModel(this);
        binding.setNewPhoneVerifyModel(model);
        setSupportActionBar(binding.toolbar);
        model.setRxAppCompatActivity(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void getVerificationCode() {
        model.sendAuthCode();
    }

    @Override
    public void confirmChange() {
        model.changePhone();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that init turns on in the action bar.
        if (item.getItemId() == android.R.id.home) {
            // For any type other than 2, the screen closes and the stored token is kept.
            if (type == 2) {
                Preferences.getPreferences(this).clearByKey("accessToken");
            }
            selfFinish();

            return true;
        }

        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
