/*
 * Screen shared by registration and password recovery. The intent extra "type" (1 for recovery, 2
 * for register) sets the title and button text in initData and chooses postData or findPwd in
 * register. init installs the toolbar and binds a RegisterModel, which calls back into this view
 * for code requests, password visibility and submission.
 */
package com.galnelix.hisspark.login.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityRegisterBinding;
import com.galnelix.hisspark.login.model.RegisterModel;
import com.galnelix.hisspark.login.view.RegisterView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * 注册的界面
 */
public class RegisterActivity extends BaseBindActivity<ActivityRegisterBinding> implements RegisterView {
    private ActivityRegisterBinding fhBinding;
    private RegisterModel homeModel;
    private int type;//1代表的忘记密码  2代表注册

    @Override
    public void initData() {

        // A missing extra gives -1, which takes the register-title branch here.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            fhBinding.toolbarTitle.setText("找回密码");
            fhBinding.btRegister.setText("确定");
            // The safety tip is hidden in both branches.
            fhBinding.tvSafetyTip.setVisibility(View.GONE);
        } else {
            fhBinding.tvSafetyTip.setVisibility(View.GONE);
            fhBinding.toolbarTitle.setText("注册新用户");
            fhBinding.btRegister.setText("注册");
        }
        String str = "注册即代表你同意《用户协议》";
        SpannableString spannableString = new SpannableString(str);
        // Same scheme as the login screen: characters 8 to the end, the bracketed agreement title,
        // take main_color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fhBinding.tvRegisterTcp.setText(spannableString);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void init(ActivityRegisterBinding fh, Bundle savedInstanceState) {
        setSupportActionBar(fh.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The default title is hidden because toolbarTitle carries the text set in initData.
        actionBar.setDisplayShowTitleEnabled(false);

        fhBinding = fh;
        homeModel = new RegisterModel(this);
        fhBinding.setRegisterModel(homeModel);
        // The model needs this activity before any request, since its callbacks cast it to
        // RegisterActivity.
        homeModel.setRxAppCompatActivity(this);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void getVerificationCode() {// 去获取验证码
        homeModel.getAuthCode();
    }

    @Override
    public void isShow(Boolean openEye) { // 密码是否显示
        if (openEye)//如果选中，显示密码
        {
            // HideReturnsTransformationMethod shows the text plainly, while
            // PasswordTransformationMethod masks it.
            fhBinding.etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            fhBinding.etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        fhBinding.etRegisterPwd.setSelection(fhBinding.etRegisterPwd.getText().toString().length());
    }

    @Override
    public void register() {// 注册
        // Only type 2 registers; any other value, including the -1 default, runs password
        // recovery.
        if (type == 2) {
            homeModel.postData();
        } else {
            homeModel.findPwd();
        }
    }


}
