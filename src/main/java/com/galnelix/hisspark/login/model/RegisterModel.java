/*
 * Backs the register and password-recovery screen. The data-bound fields hold the phone, code and
 * password, and each click handler calls into the RegisterView, which calls back into getAuthCode,
 * postData or findPwd. Each request shows loading, runs on the io scheduler and replies on the
 * main thread, and it is dropped when the activity is destroyed. A successful code request starts
 * a 60-second countdown that drives changeText and usable. setRxAppCompatActivity must be given a
 * RegisterActivity before any request, because the replies cast the activity to that type for
 * toasts and finishing.
 */
package com.galnelix.hisspark.login.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.login.request.FindPwdRQ;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.login.request.RegisterRQ;
import com.galnelix.hisspark.login.response.RegisterRP;
import com.galnelix.hisspark.login.ui.RegisterActivity;
import com.galnelix.hisspark.login.view.RegisterView;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册和找回密码的视图模型
 */
public class RegisterModel extends BaseActivityViewModel {

    // 验证码的点击状态
    @Bindable
    private boolean usable = true;
    /**
     * Label of the code button, rewritten every second by setChangeText during the countdown.
     */
    @Bindable
    private String changeText = "获取验证码";
    /**
     * Plain field with no change notification; it is read only when getAuthCode or
     * validateParameter runs.
     */
    private String phone;
    // 注册的按钮状态
    @Bindable
    private boolean registerEnbled;
    // 注册时密码是否显示
    @Bindable
    private boolean openEye;
    // 验证码
    private String verificationCode;
    // 登录密码
    private String loginPwd;
    /**
     * View that owns this model; the click handlers go through it rather than starting requests
     * directly.
     */
    private RegisterView registerView;

    public RegisterModel (RegisterView registerView) {
        this.registerView = registerView;
    }

    public String getChangeText() {
        return changeText;
    }

    /**
     * Turns the remaining seconds into the button label and locks the button while any remain. For
     * example, 59 gives "59s后获取" with usable false, and 0 gives "重新获取" and turns the button back
     * on. Negative values take the same branch as 0.
     */
    public void setChangeText(long second) {
        if (second > 0) {
            this.changeText = second + "s后获取";
            setUsable(false);
        } else {
            this.changeText = "重新获取";
            setUsable(true);
        }
        notifyPropertyChanged(BR.changeText);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isRegisterEnbled() {
        return registerEnbled;
    }

    public void setRegisterEnbled(boolean registerEnbled) {
        this.registerEnbled = registerEnbled;
        notifyPropertyChanged(BR.registerEnbled);
    }

    public boolean isOpenEye() {
        return openEye;
    }

    public void setOpenEye(boolean openEye) {
        this.openEye = openEye;
        notifyPropertyChanged(BR.openEye);
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
        notifyPropertyChanged(BR.usable);
    }

    /**
     * 是否点击按钮判断密码是否显示
     *
     * @param view v
     */
    public void showPasswordClick(View view) {
        // The flag is flipped first so that isShow receives the new state, which keeps the eye
        // icon and the field's masking in step.
        setOpenEye(!openEye);
        registerView.isShow(openEye);
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    /**
     * 获取验证码
     *
     * @param view v
     */
    public void getAuthCodeClick(View view) {
        // Goes through the view, which calls getAuthCode back on this model.
        registerView.getVerificationCode();
    }

    /**
     * 去获取验证码
     */
    public void getAuthCode() {
        // The only check is for at least 11 characters, so a longer or non-numeric string still
        // passes and is sent.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            // 去请求数据
            GetSecurityCode securityCode = new GetSecurityCode();
            securityCode.setPhoneNo(phone);
            registerView.showLoading();
            // The request runs on the io scheduler and the callbacks run on the main thread, where
            // toasts and views are touched. bindUntilEvent(DESTROY) unsubscribes once the activity
            // is destroyed, so no callback reaches a finished screen.
            HissParkApplication.getApiService().sendAuthCode(securityCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.d("xyz", e.getMessage());
                            // Called on both the error path and the reply path, so it always
                            // follows the showLoading above.
                            registerView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity responseEntity) {
                            KLog.d("xyz", responseEntity.toString());
                            if (responseEntity.getIsSuccess().equals("success")) {
                                // The countdown starts only when the server reports "success"; any
                                // other reply leaves the button usable for an immediate retry.
                                initCountDown();
                                // 成功
                                ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                            } else {
                                ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                            }
                            registerView.showSuccess();
                        }
                    });
        } else {
            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的手机号");
        }
    }

    /**
     * 初始化倒计时
     */
    public void initCountDown() { // 1分钟的倒数
        // Ticks carry 0, 1, 2 and so on, one second apart on a new thread. take(60) stops after
        // the tick carrying 59, so setChangeText receives 59 down to 0, and the last tick, about
        // 60 seconds in, turns the button back on.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long number) {
                        // Example: the fifth tick carries 4, so the label shows 55 seconds left.
                        setChangeText(59 - number);
                    }
                });
    }

    public void registerClick(View view) {
        // The view chooses postData or findPwd from its screen type.
        registerView.register();

    }

    /**
     * 注册的时候提交数据
     */
    public void postData() {
        // true means invalid input; validateParameter has already shown the toast, so this just
        // stops.
        boolean is = validateParameter();
        if (is) {
            return;
        }

        // The stored client id is sent as the registration token.
        String token = Preferences.getPreferences(getRxAppCompatActivity()).getValue("clientid");
        RegisterRQ registerRQ = new RegisterRQ();
        registerRQ.setPhone(phone);
        // The password is sent only after AESUtils.encrypt, and findPwd does the same, so both
        // endpoints receive the same encoding.
        registerRQ.setPassword(AESUtils.encrypt(loginPwd));
        registerRQ.setAppVersion(MyUtils.getInstance().getVersionNum(getRxAppCompatActivity()));
        registerRQ.setAppType("Android");
        registerRQ.setAuthCode(verificationCode);
        registerRQ.setLanguage("cn");
        registerRQ.setToken(token);
        // App type, language and type 1 are fixed values sent with every registration.
        registerRQ.setType(1);
        registerView.showLoading();
        HissParkApplication.getApiService().register(registerRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<RegisterRP>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<RegisterRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        registerView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<RegisterRP> responseEntity) {
                        KLog.d("xyz", responseEntity.toString());
                        // On success the steps run in this order: notify bus listeners, store the
                        // returned profile, mark the user logged in, then start MainActivity with
                        // type 3 and close this screen. The preferences are written before
                        // MainActivity is started.
                        if (responseEntity.getIsSuccess().equals("success")) {
                            // 通过RxBus发送通知
                            RxBus.get().post(6, "hissiocn");
                            // 保存在本地
                            RegisterRP rp = responseEntity.getDataArray();
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("id", rp.getId());
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("nickName", rp.getNickName());
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("phoneNo", rp.getPhoneNo());
                            // Numeric fields are stored as strings through String.valueOf, so
                            // readers must parse them back.
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("balance", String.valueOf(rp.getBalance()));
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("updateTime", String.valueOf(rp.getUpdateTime()));
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("createTime", String.valueOf(rp.getCreateTime()));
                            // Stored as a boolean, unlike the string profile values above.
                            Preferences.getPreferences(getRxAppCompatActivity()).saveBoolean("isLogin", true);

                            Intent intent = new Intent(getRxAppCompatActivity(), MainActivity.class);
                            intent.putExtra("type", 3);
                            ((RegisterActivity) getRxAppCompatActivity()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            ((RegisterActivity) getRxAppCompatActivity()).startActivity(intent);
                            ((RegisterActivity) getRxAppCompatActivity()).selfFinish();
                            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                        } else {
                            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                        }
                        // Runs after both outcomes, including after the screen has been told to
                        // finish.
                        registerView.showSuccess();
                    }
                });
    }

    /**
     * 检验参数，返回true表示参数不合法
     */
    private boolean validateParameter () {
        // Checks run in order and stop at the first failure, so only one toast appears. For
        // example, a valid phone with a 5-character code reports the code and never checks the
        // password. The code and the password each need at least 6 characters, and no upper length
        // is enforced here.
        boolean is = false;
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            is = true;
            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort("请输入正确手机号");
        } else if (TextUtils.isEmpty(verificationCode) || verificationCode.length() < 6) {
            is = true;
            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        } else if (TextUtils.isEmpty(loginPwd) || loginPwd.length() < 6) {
            is = true;
            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort("密码为6-20位数字和密码");
        } else if (!MyUtils.getInstance().isLetterDigit(loginPwd)) {
            is = true;
            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort("密码要包含数字和密码");
        }
        // Returns true for invalid input, the reverse of an "is valid" sense; both callers return
        // early on true.
        return is;
    }

    /**
     * 找回密码
     */
    public void findPwd() {
        // Uses the same validation as registration, so a new password must meet the same rules.
        boolean is = validateParameter();
        if (is) {
            return;
        }

        // Recovery sends the phone, the code and the encrypted new password, without the token,
        // version and language fields that registration sends.
        FindPwdRQ findPwdRQ = new FindPwdRQ();
        findPwdRQ.setPhone(phone);
        findPwdRQ.setAuthCode(verificationCode);
        findPwdRQ.setPassword(AESUtils.encrypt(loginPwd));
        registerView.showLoading();
        HissParkApplication.getApiService().findPwd(findPwdRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        registerView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity responseEntity) {
                        KLog.d("xyz", responseEntity.toString());
                        // On success the server message is shown and then the screen closes; on
                        // failure the message is shown and the screen stays open for another try.
                        if (responseEntity.getIsSuccess().equals("success")) {
                            // 成功
                            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                            ((RegisterActivity) getRxAppCompatActivity()).selfFinish();
                        } else {
                            ((RegisterActivity) getRxAppCompatActivity()).MyToastShort(responseEntity.getErrorMsg());
                        }
                        registerView.showSuccess();
                    }
                });
    }

}
