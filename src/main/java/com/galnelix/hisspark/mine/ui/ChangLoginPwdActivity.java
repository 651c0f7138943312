/*
 * Screen for changing the login password with a verification code. It shows the stored phone
 * number the code goes to, and leaves sending the code and applying the change entirely to
 * ChangLoginPwdModel. The isShow callback switches the password field between masked and plain
 * text.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChangLoginPwdBinding;
import com.galnelix.hisspark.mine.model.ChangLoginPwdModel;
import com.galnelix.hisspark.mine.view.ChangLoginPwdView;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class ChangLoginPwdActivity extends BaseBindActivity<ActivityChangLoginPwdBinding> implements ChangLoginPwdView{
    private ActivityChangLoginPwdBinding binding;
    private ChangLoginPwdModel model;

    @Override
    public void initData() {
        String phoneNo=Preferences.getPreferences(this).getValue("phoneNo");
        // If getValue returns null, Java string concatenation shows it as the text "null".
        binding.tvChangePhonePwdTip.setText("验证码已发送至:"+phoneNo);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chang_login_pwd;
    }

    @Override
    public void init(ActivityChangLoginPwdBinding viewDataBinding, Bundle savedInstanceState) {
        binding=viewDataBinding;
        model=new ChangLoginPwdModel(this);
        binding.setChangLoginPwdModel(model);
        //toolbar
        setSupportActionBar(binding.toolbar);
        model.setRxAppCompatActivity(this);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void sendCode() {
        // Sending the code and confirming the change both delegate to the model. This activity
        // keeps no input state of its own.
        model.sendAuthCode();
    }

    @Override
    public void confirmChange() {
        model.changePwd();
    }

    @Override
    public void isShow(Boolean isShow) {
        //如果选中，显示密码
        if(isShow){
            binding.etChangepwdLoginpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            //否则隐藏密码
            binding.etChangepwdLoginpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the current text after the display mode switches.
        binding.etChangepwdLoginpwd.setSelection(binding.etChangepwdLoginpwd.getText().toString().length());
    }

    @Override
    public void elsewhereLogin() {

    }
}
