/*
 * Drives the change-login-password screen. It holds the new password and the verification code set
 * on it, runs a 60-second resend countdown, requests a code for the phone number kept in
 * preferences, and submits the password change. A code tap starts the countdown and then hands
 * control to the view. The confirm tap and the eye toggle also go through the view. Network calls
 * run on the io scheduler, report back on the main thread and stop when the activity is destroyed.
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
import com.galnelix.hisspark.mine.request.ChangePwdRQ;
import com.galnelix.hisspark.mine.ui.ChangLoginPwdActivity;
import com.galnelix.hisspark.mine.ui.ChangePhoneSuccessActivity;
import com.galnelix.hisspark.mine.view.ChangLoginPwdView;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangLoginPwdModel extends BaseActivityViewModel {
    private ChangLoginPwdView clpView;

    public ChangLoginPwdModel(ChangLoginPwdView clpView) {
        this.clpView = clpView;
    }


    /**
     * The countdown starts before the view is told, and it does not depend on the result of any
     * later code request.
     */
    public void sendCodeClick(View view){
        initCountDown();
        clpView.sendCode();
    }

    public void confirmChangeClick(View view){
        clpView.confirmChange();
    }



    /**
     * Set from outside without a change notification. changePwd reads it, checks it and encrypts
     * it before sending.
     */
    private String loginPwd;
    @Bindable
    private boolean registerEnbled;



    /**
     * Button label for the code request; setChangeText replaces it on each countdown tick.
     */
    @Bindable
    private String changeText = "获取验证码";
    /**
     * True at the start, false while countdown seconds remain, and true again once the count
     * reaches zero.
     */
    @Bindable
    private boolean usable = true;

    /**
     * Verification code entered by the user; changePwd needs at least six characters.
     */
    private String validate;


    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public boolean isRegisterEnbled() {
        return registerEnbled;
    }

    public void setRegisterEnbled(boolean registerEnbled) {
        this.registerEnbled = registerEnbled;
    }




    public String getChangeText() {
        return changeText;
    }

    /**
     * A positive count gives the seconds label and sets usable to false. Zero or less gives the
     * retry label and sets it to true. For example, 59 shows "59s后获取" and 0 shows "重新获取".
     */
    public void setChangeText(long totalSecond) {
        if(totalSecond >0){
            this.changeText = totalSecond +"s后获取";
            setUsable(false);
        }else{
            this.changeText = "重新获取";
            setUsable(true);
        }
        notifyPropertyChanged(BR.changeText);
    }
    private void setUsable(boolean usable) {
        this.usable = usable;
        notifyPropertyChanged(BR.usable);
    }
    public boolean isUsable() {
        return usable;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;

    }

    @Bindable
    private boolean openEye;


    public boolean isOpenEye() {
        return openEye;
    }

    /**
     * Notifies bindings of the new value; showPasswordClick then passes the same value to the
     * view.
     */
    public void setOpenEye(boolean openEye) {
        this.openEye = openEye;
        notifyPropertyChanged(BR.openEye);
    }

    public void showPasswordClick(View view) {
        setOpenEye(!this.openEye);
        clpView.isShow(openEye);
    }
    private boolean validataPhoneAndView() {
        if (TextUtils.isEmpty(this.loginPwd) || this.loginPwd.trim().length() < 20) {
            ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort("手机号输入不正确");
            return false;
        }
        return true;
    }

    private boolean validataCaptchaAndView() {
        if (TextUtils.isEmpty(this.validate)|| this.validate.trim().length() < 6) {
            ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort("验证码输入不正确");
            return false;
        }
        return true;
    }
    public void initCountDown(){

        // interval emits 0, 1, 2 … once per second on a new thread, and take(60) stops after 60
        // ticks. Each tick is shown as 59 minus the tick, so the label reads 59 after the first
        // second and reaches 0, the retry label, after sixty seconds.
        Observable.interval(1, TimeUnit.SECONDS,
                Schedulers.newThread())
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
                        // The last tick is 59, which gives 0 and turns usable back on.
                        setChangeText(59 - aLong);
                    }
                });
    }
    /**
     * Asks the server to send a code to the stored phone number; the countdown is already running.
     */
    public void sendAuthCode() {
        // The phone number comes from preferences under "phoneNo", not from any field in this
        // model.
        GetSecurityCode getSecurityCode = new GetSecurityCode();
        getSecurityCode.setPhoneNo(Preferences.getPreferences(getRxAppCompatActivity()).getValue("phoneNo"));
        HissParkApplication.getApiService().sendAuthCode(getSecurityCode)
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
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        // The server message is toasted whether or not the request succeeded;
                        // errors are only logged.
                        KLog.d("xyz", httpResponseEntity.toString());
                        ((ChangLoginPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                    }
                });
    }
    /**
     * Checks run in order: the password must be present and at least six characters long, then it
     * must pass MyUtils.isLetterDigit, then the code must be at least six characters. The first
     * failure shows a toast and nothing is sent. The password is encrypted with AESUtils before it
     * goes into the request.
     */
    public void changePwd() {
        //验证密码格式
        if(TextUtils.isEmpty(this.loginPwd)||this.loginPwd.length() < 6){
            ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort("密码为6-20位数字和密码");
            return;
        }else if(!MyUtils.getInstance().isLetterDigit(this.loginPwd)) {
            ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort("密码要包含数字和密码");
            return;
        }
        if (!TextUtils.isEmpty(this.validate)&& this.validate.length() >=6) {
            String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
            ChangePwdRQ changePwdRQ = new ChangePwdRQ();
            changePwdRQ.setUserId(userId);
            changePwdRQ.setPassword(AESUtils.encrypt(this.loginPwd));
            changePwdRQ.setAuthCode(this.validate);
            // Loading starts only after all checks pass; either callback ends it through
            // showSuccess.
            clpView.showLoading();
            Observable<HttpResponseEntity> code = HissParkApplication.getApiService().changePwd(changePwdRQ);
            code.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.d("xyz", e.getMessage());
                            clpView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            if(httpResponseEntity.getIsSuccess().equals("success")){
                                ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                // The success screen receives type 1 as an extra. This activity
                                // finishes after starting it, so it is removed from the back stack
                                // and Back does not return to the form.
                                Intent intent = new Intent(getRxAppCompatActivity(), ChangePhoneSuccessActivity.class);
                                intent.putExtra("type",1);
                                ((ChangLoginPwdActivity)getRxAppCompatActivity()).startActivity(intent);
                                ((ChangLoginPwdActivity)getRxAppCompatActivity()).selfFinish();
                            }else{
                                ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            }
                            clpView.showSuccess();
                        }
                    });
        }else{
            ((ChangLoginPwdActivity)getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        }





    }
}
