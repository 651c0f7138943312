/*
 * Login screen with two modes, a dynamic-password quick login (type 1) and a password login (type
 * 2). fasterLogin and commonLogin switch between them by restyling the tabs and passing the mode
 * to the LoginModel. init creates and binds the model and subscribes to RxBus code 4 for WeChat
 * login, and initData then sets the default quick-login state, so initData relies on init having
 * run first. Find-password and register open RegisterActivity with type 1 and type 2.
 */
package com.galnelix.hisspark.login.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityLoginBinding;
import com.galnelix.hisspark.login.model.LoginModel;
import com.galnelix.hisspark.login.view.LoginView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 用户登录的界面
 */
public class LoginActivity extends BaseBindActivity<ActivityLoginBinding> implements LoginView {
    private ActivityLoginBinding fhBinding;
    /**
     * One drawable is shared by the two tabs; switching modes moves it by clearing the other tab's
     * bottom drawable.
     */
    private Drawable drawable;
    private LoginModel homeModel;
    /**
     * Mirrors the mode last passed to homeModel.
     */
    private int type;//1代表快捷登录 2代表登录
    // 微信登录
    private IWXAPI msgApi;

    @Override
    public void initData() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        String str = "登录即代表你同意《用户协议》";
        SpannableString spannableString = new SpannableString(str);
        // The color runs from index 8 to the end. The 8-character lead-in stays plain, and
        // characters 8 to 13 of 14, the bracketed agreement title, take main_color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fhBinding.tvLoginTcp.setText(spannableString);
        drawable = getResources().getDrawable(R.drawable.shape_login_sign);// 当前登录方式的指示图形
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first; with empty bounds nothing would show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fhBinding.tvFastLogin.setCompoundDrawables(null, null, null, drawable);
        fhBinding.tvFastLogin.setTextColor(getResources().getColor(R.color.main_color));
        fhBinding.tvNormalLogin.setTextColor(getResources().getColor(R.color.remote_opendoor_title));
        type = 1;
        // The model gets the mode first, and then rebinding the model makes the layout read its
        // values again.
        homeModel.setType(type);
        fhBinding.setLoginModel(homeModel);
        fhBinding.etLoginPwd.setHint("请输入动态密码");
        fhBinding.tvLoginSecurityCode.setText("获取动态密码");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init(ActivityLoginBinding fh, Bundle savedInstanceState) {
        fhBinding = fh;
        homeModel = new LoginModel(this);
        fhBinding.setLoginModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        // Strings posted on bus code 4 are delivered on the main thread until the activity is
        // destroyed.
        RxBus.get().register(4, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String s) {
                        // WXGetAccessToken runs on a new thread, so it stays off the main thread
                        // where the bus delivers.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                homeModel.WXGetAccessToken(s);
                            }
                        }).start();
                    }
                });
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void intoFindPassword() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // Type 1 opens RegisterActivity in find-password mode; intoRegister passes 2 for
        // registration.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void intoRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    public void fasterLogin() {
        // The bounds are set again before each reuse, as in initData.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fhBinding.tvFastLogin.setCompoundDrawables(null, null, null, drawable);
        fhBinding.tvNormalLogin.setCompoundDrawables(null, null, null, null);
        fhBinding.tvFastLogin.setTextColor(getResources().getColor(R.color.main_color));
        fhBinding.tvNormalLogin.setTextColor(getResources().getColor(R.color.remote_opendoor_title));
        fhBinding.etLoginPwd.setHint("请输入动态密码");
        fhBinding.tvLoginSecurityCode.setVisibility(View.VISIBLE);
        // Quick login shows the code button and hides find-password; commonLogin does the reverse.
        fhBinding.tvLoginFindpwd.setVisibility(View.GONE);
        type = 1;
        homeModel.setType(type);
        fhBinding.setLoginModel(homeModel);
    }

    @Override
    public void commonLogin() {
        fhBinding.tvNormalLogin.setTextColor(getResources().getColor(R.color.main_color));
        fhBinding.tvFastLogin.setTextColor(getResources().getColor(R.color.remote_opendoor_title));
        fhBinding.etLoginPwd.setHint("请输入登录密码");
        fhBinding.tvLoginSecurityCode.setVisibility(View.GONE);
        fhBinding.tvLoginFindpwd.setVisibility(View.VISIBLE);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fhBinding.tvNormalLogin.setCompoundDrawables(null, null, null, drawable);
        fhBinding.tvFastLogin.setCompoundDrawables(null, null, null, null);
        type = 2;
        homeModel.setType(type);
        fhBinding.setLoginModel(homeModel);
    }

    @Override
    public void wxLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for profile authorization, and the state value is returned
        // with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        msgApi.sendReq(req);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow closes the screen through selfFinish, the same call that back
            // uses.
            selfFinish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // selfFinish runs before the default back handling.
        selfFinish();
        super.onBackPressed();
    }
}
