/*
 * Runs the check before a payment password is set: it sends an SMS code to the phone number saved
 * in preferences, runs a 60-second resend countdown, then checks the code the user typed and opens
 * SetPayPwdActivity when the server accepts it. changeText and usable are bindable and change
 * together through setChangeText, so the button label and its enabled state stay in step. The
 * phone is read from the "phoneNo" preference rather than typed in, and password holds the entered
 * code, which has to be set through setPassword before confirmClick runs.
 */
package com.galnelix.hisspark.mine.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.login.request.GetSecurityCode;
import com.galnelix.hisspark.mine.request.CheckAuthCodeRQ;
import com.galnelix.hisspark.mine.ui.PayPwdActivity;
import com.galnelix.hisspark.mine.ui.SetPayPwdActivity;
import com.galnelix.hisspark.mine.view.PayPwdView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Casts the hosting activity to PayPwdActivity for toasts and navigation, so it only works inside
 * that activity.
 */
public class PayPwdModel extends BaseActivityViewModel{
    /**
     * Label for the code button. It starts as the initial prompt and is rewritten on each
     * countdown tick.
     */
    @Bindable
    private String changeText = "获取验证码";//验证码提示

    /**
     * Whether the code button can be pressed. It starts true and is false while a countdown is
     * above zero.
     */
    @Bindable
    private boolean usable = true;

    /**
     * Filled from preferences on each click, not from user input.
     */
    private String phone;//手机
    
    /**
     * Holds the code entered by the user despite its name. confirmClick requires at least 6
     * characters.
     */
    private String password;//验证码
    
    private PayPwdView ppView;

    public PayPwdModel(PayPwdView ppView){
        this.ppView = ppView;
    }

    public String getChangeText() {
        return changeText;
    }

    /**
     * Example: sec 42 gives "42s后获取" and disables the button, and sec 0 gives "重新获取" and
     * re-enables it. setUsable fires its own notification before changeText is notified.
     */
    public void setChangeText(long sec) {
        if (sec > 0) {
            this.changeText = sec + "s后获取";
            setUsable(false);
        } else {
            this.changeText = "重新获取";
            setUsable(true);
        }
        notifyPropertyChanged(BR.changeText);
    }

    public String getPhone() {
        // Reads the preference again on every call instead of returning the phone field.
        String value = Preferences.getPreferences(getRxAppCompatActivity()).getValue("phoneNo");
        return value;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
        notifyPropertyChanged(BR.usable);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 获取验证码
     * @param view
     */
    public void getAuthCodeClick(View view) {
        phone = Preferences.getPreferences(getRxAppCompatActivity()).getValue("phoneNo");
        // The only phone check is non-empty and at least 11 characters. Longer strings also pass,
        // and a failure toasts without sending anything.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            GetSecurityCode getSecurityCode = new GetSecurityCode();
            getSecurityCode.setPhoneNo(phone);
            ppView.showLoading();
            HissParkApplication.getApiService().sendAuthCode(getSecurityCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            KLog.d("xyz", throwable.getMessage());
                            ppView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            if (httpResponseEntity.getIsSuccess().equals("success")) {
                                // The countdown starts only after the server confirms the send, so
                                // a failed send leaves the button usable.
                                initCountDown();
                                ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            } else {
                                ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            }
                            ppView.showSuccess();
                        }
                    });
        }else {
            ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的手机号");
        }
    }

    /**
     * 60s倒计时
     */
    private void initCountDown() {
        // interval emits 0, 1, 2 and so on one second apart, and take(60) stops after 60 ticks.
        // The first tick arrives one second after the send and shows 59, and tick 59 shows 0,
        // which restores "重新获取" and re-enables the button.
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
                    public void onNext(Long aLong) {
                        setChangeText((long) (59 - aLong));
                    }
                });

    }

    public void confirmClick(View view) {
        phone = Preferences.getPreferences(getRxAppCompatActivity()).getValue("phoneNo");
        // Both checks run locally before any request: a phone of 11 or more characters, then a
        // code of 6 or more. Each failure toasts its own message.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11){
            if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                CheckAuthCodeRQ rq = new CheckAuthCodeRQ();
                rq.setPhone(phone);
                rq.setAuthCode(password);
                ppView.showLoading();
                HissParkApplication.getApiService().checkAuthCode(rq)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Subscriber<HttpResponseEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                throwable.printStackTrace();
                                KLog.d("xyz", throwable.getMessage());
                                ppView.showSuccess();
                            }

                            @Override
                            public void onNext(HttpResponseEntity httpResponseEntity) {
                                KLog.d("xyz", httpResponseEntity.toString());
                                // When the server accepts the code, its message is toasted and
                                // SetPayPwdActivity is started. This screen is not finished here,
                                // so it stays on the back stack.
                                if (httpResponseEntity.getIsSuccess().equals("success")) {
                                    ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                    Intent intent = new Intent(getRxAppCompatActivity(),SetPayPwdActivity.class);
                                    ((PayPwdActivity) getRxAppCompatActivity()).startActivity(intent);
                                } else {
                                    ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                }
                                ppView.showSuccess();
                            }
                        });
            }else {
                ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的验证码");
            }
        }else {
            ((PayPwdActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的手机号");
        }
    }
}
