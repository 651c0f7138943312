/*
 * Settings screen that toggles automatic payment and opens feedback, about, payment-password and
 * customer-service actions, which arrive through the SettingView callbacks. Turning the sbIos
 * switch on asks for the payment password in PayPwdDialog, encrypts it with AESUtils and posts
 * status 1. Turning it off posts status 0 with an empty password. The switch drawable is redrawn
 * from the stored autoPayment preference on each resume, and from the model's result in
 * setIsPayPwdSuccess.
 */
package com.galnelix.hisspark.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivitySettingBinding;
import com.galnelix.hisspark.mine.model.SettingModel;
import com.galnelix.hisspark.mine.view.SettingView;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.PasswordInputEdt;
import com.galnelix.hisspark.widget.PayPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class SettingActivity extends BaseBindActivity<ActivitySettingBinding> implements SettingView {
    private ActivitySettingBinding abBinding;
    private SettingModel bookModel;
    /**
     * Last value chosen by the switch: 1 for on, 0 for off, and -1 before any change. It is passed
     * to postData.
     */
    private int status = -1;

    @Override
    public void initData() {
        // The stored state is applied before the listener is attached, so opening the screen posts
        // nothing.
        abBinding.sbIos.setChecked(Preferences.getPreferences(this).getInt("autoPayment") == 1);
        abBinding.sbIos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    status = 1;
                    // Turning the switch on needs a password, so the post is made from the dialog
                    // rather than here.
                    showDailog();
                } else {
                    status = 0;
                    // Turning the switch off posts at once with an empty password.
                    bookModel.setPayPwd("");
                    bookModel.postData(status);
                }
            }
        });
    }

    /**
     * 自动缴费确认对话框
     */
    private void showDailog() {
        // The dialog is shown before its child views are looked up; closing it posts nothing.
        PayPwdDialog dialog = new PayPwdDialog(SettingActivity.this);
        dialog.show();
        RelativeLayout rl_pay_pwd_dialog_close = (RelativeLayout) dialog.findViewById(R.id.rl_pay_pwd_dialog_close);
        TextView tv_pay_pwd_dialog_forget = (TextView) dialog.findViewById(R.id.tv_pay_pwd_dialog_forget);
        PasswordInputEdt pie_pay_pwd_dialog = (PasswordInputEdt) dialog.findViewById(R.id.pie_pay_pwd_dialog);
        rl_pay_pwd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_pay_pwd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forgot-password opens PayPwdActivity and leaves the dialog open.
                MyIntent(PayPwdActivity.class);
            }
        });
        pie_pay_pwd_dialog.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String s) {
                // The typed password is encrypted before it reaches the model, and status is still
                // 1 from the switch.
                bookModel.setPayPwd(AESUtils.encrypt(s));
                bookModel.postData(status);
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(ActivitySettingBinding viewDataBinding, Bundle savedInstanceState) {
        abBinding = viewDataBinding;
        bookModel = new SettingModel(this);
        bookModel.setRxAppCompatActivity(this);
        abBinding.setSettingModel(bookModel);
        setSupportActionBar(abBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        int minute = Preferences.getPreferences(this)
                .getInt("autoPayment");
        // A preference value of 1 shows the green drawable; any other value shows gray.
        if (minute == 1) {
            abBinding.sbIos.setButtonDrawable(getResources().getDrawable(R.mipmap.green));
        } else {
            abBinding.sbIos.setButtonDrawable(getResources().getDrawable(R.mipmap.gray));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void opinionBack() {
MyIntent(OpinionBackActivity.class);
    }

    @Override
    public void aboutUs() {
        MyIntent(AboutUsActivity.class);

    }

    @Override
    public void contactservice() {
        showService();
    }

    @Override
    public void payPwd() {
        MyIntent(PayPwdActivity.class);
    }

    @Override
    public void setIsPayPwdSuccess(boolean isOpen) {
        // The drawable follows the model's result here, not the preference, and the switch's
        // checked state is left unchanged.
        if (isOpen){
            abBinding.sbIos.setButtonDrawable(getResources().getDrawable(R.mipmap.green));
        }else {
            abBinding.sbIos.setButtonDrawable(getResources().getDrawable(R.mipmap.gray));
        }
    }

    private void showService() {
        NormalDialog dialog = new NormalDialog(SettingActivity.this);
        dialog.titleTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .contentTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .btnTextColor(getResources().getColor(R.color.remote_opendoor_title))
                .widthScale(0.75f)
                .titleTextSize(14)
                .content("拨打电话:400-555-0100")
                .style(1)
                .title("联系客服");
        dialog.show();
        // The first button only closes the dialog; the second dials the service number and then
        // closes it.
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        call("400-555-0100");
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // ACTION_CALL needs CALL_PHONE; without it the method returns without dialing and without
        // asking for the permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
}
