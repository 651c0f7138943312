/*
 * Backs a phone-number verification screen through data binding. The typed phone and code arrive
 * through setPhone and setVerificationCode, which recompute the bindable registerEnbled flag,
 * while usable and changeText drive the code-request button. Tapping that button starts a
 * 60-second countdown and hands off to NewPhoneVerifyView, and sendAuthCode posts the phone number
 * to the server. changePhone validates both fields and sends a ChangePhoneRQ with the stored user
 * id; on a "success" reply it opens ChangePhoneSuccessActivity with type 2 and finishes this
 * screen. Network results are observed on the main thread and dropped once the activity is
 * destroyed.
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
import com.galnelix.hisspark.login.view.NewPhoneVerifyView;
import com.galnelix.hisspark.mine.request.ChangePhoneRQ;
import com.galnelix.hisspark.mine.ui.ChangePhoneSuccessActivity;
import com.galnelix.hisspark.mine.ui.NewPhoneVerifyActivity;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPhoneVerifyModel extends BaseActivityViewModel {

    /**
     * Screen callbacks, set once in the constructor and used to show loading state and to forward
     * button taps.
     */
    private NewPhoneVerifyView npvView;

    /**
     * Bound enabled state of the submit button; only updateRegisterButton sets it, from phone and
     * verificationCode.
     */
    @Bindable
    private boolean registerEnbled;

    /**
     * Bound enabled state of the code-request button; cleared while the countdown is above zero
     * and restored when it reaches zero.
     */
    @Bindable
    private boolean usable = true;

    /**
     * Bound label of the code-request button, rewritten on each countdown tick by setChangeText.
     */
    @Bindable
    private String changeText = "获取验证码";
    private String phone;
    private String verificationCode;

    public NewPhoneVerifyModel(NewPhoneVerifyView npvView) {
        this.npvView = npvView;
    }

    /**
     * Stored by setType and read by getType and confirmChange.
     */
    private int type;

    public String getChangeText() {
        return changeText;
    }

    /**
     * Takes the remaining seconds rather than text. A positive s shows the seconds left and
     * disables the button; zero or less shows the retry label and re-enables it. For example, s =
     * 59 gives "59s后获取", and s = 0 gives "重新获取".
     */
    public void setChangeText(long s) {

        if (s > 0) {
            changeText = s + "s后获取";
            setUsable(false);
        } else {
            changeText = "重新获取";
            setUsable(true);
        }

        // Both branches share this one notification for the label; setUsable sends its own
        // notification for the enabled state.
        notifyPropertyChanged(BR.changeText);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        updateRegisterButton();
    }

    /**
     * Enables submission only when the phone has at least 11 characters and the code at least 6.
     * For example, phone "13800138000" with code "12345" stays disabled, and typing a sixth digit
     * enables it. Neither value is trimmed here.
     */
    private void updateRegisterButton() {

        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            setRegisterEnbled(false);
        } else {
            if (TextUtils.isEmpty(verificationCode) || verificationCode.length() < 6) {
                setRegisterEnbled(false);
            } else {
                setRegisterEnbled(true);
            }
        }
    }

    public boolean isRegisterEnbled() {
        return registerEnbled;
    }

    public void setRegisterEnbled(boolean registerEnbled) {
        this.registerEnbled = registerEnbled;
        notifyPropertyChanged(BR.registerEnbled);
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
        notifyPropertyChanged(BR.usable);
    }

    public String getPhone() {
        return phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Like setPhone, this setter calls updateRegisterButton, so typing the code re-evaluates the
     * button state.
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        updateRegisterButton();
    }

    public void confirmChangeClick(View view) {
        // Uses the same rules as updateRegisterButton, except that the code is trimmed first, so
        // six spaces enable the button but are rejected here with a toast.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ((NewPhoneVerifyActivity)getRxAppCompatActivity()).MyToastShort("请输入正确的手机号");
        } else {
            if (TextUtils.isEmpty(verificationCode) || verificationCode.trim().length() < 6) {
                ((NewPhoneVerifyActivity)getRxAppCompatActivity()).MyToastShort("请输入正确的验证码");
            } else {
                // The local confirmChange runs first, then the view is told to act on the
                // confirmation.
                confirmChange();
                npvView.confirmChange();
            }
        }
    }

    private void confirmChange() {
        // Reads four stored session values from Preferences by key.
        String token = Preferences.getPreferences(getRxAppCompatActivity()).getValue("token");
        String finalUserNo = Preferences.getPreferences(getRxAppCompatActivity()).getValue("userNo");
        String finalClientid = Preferences.getPreferences(getRxAppCompatActivity()).getValue("clientid");
        String accessToken = Preferences.getPreferences(getRxAppCompatActivity()).getValue("accessToken");
        if (type==1){

        }
    }

    public void getCaptcha() {
        initCountDown();
    }

    //初始化倒计时
    public void initCountDown() {
        // Emits 0, 1, 2… once per second on a new thread, the first after one second, and take(60)
        // stops after 59. With 59 - aLong the label therefore counts 59 down to 0, and the tick at
        // 0 re-enables the button through setChangeText. Ticks are moved to the main thread
        // because setChangeText notifies bound views.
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
                        setChangeText(59 - aLong);
                    }
                });
    }

    /**
     * Starts the countdown, then delegates the code request to the view.
     */
    public void getAuthCode(View view) {
        getCaptcha();
        npvView.getVerificationCode();
    }

    /**
     * Asks the server to send a code to the typed phone number; the countdown is already running.
     */
    public void sendAuthCode() {
        GetSecurityCode getSecurityCode = new GetSecurityCode();
        getSecurityCode.setPhoneNo(phone);
        // The request runs on the io scheduler and its results arrive on the main thread.
        // bindUntilEvent(DESTROY) ends the subscription once the activity is destroyed, so these
        // callbacks stop with it.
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
                        // The server's errorMsg is shown as a toast whatever the outcome.
                        KLog.d("xyz", httpResponseEntity.toString());
                        ((NewPhoneVerifyActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                    }
                });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void changePhone(){
        // Validates without trimming, like updateRegisterButton: at least 11 phone characters,
        // then at least 6 code characters, each failure with its own toast.
        if (TextUtils.isEmpty(phone)||phone.length()<11){
            ((NewPhoneVerifyActivity)getRxAppCompatActivity()).MyToastShort("请输入正确手机号");
        }else if (TextUtils.isEmpty(verificationCode)||verificationCode.length()<6){
            ((NewPhoneVerifyActivity)getRxAppCompatActivity()).MyToastShort("请输入正确验证码");
        }else{
            // The user id comes from the Preferences key "id"; the new phone and the code are the
            // values typed on this screen.
            String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
            ChangePhoneRQ changePhoneRQ = new ChangePhoneRQ();

            changePhoneRQ.setUserId(userId);
            changePhoneRQ.setAuthCode(verificationCode);
            changePhoneRQ.setChangePhone(phone);

            // The loading shown here is ended by showSuccess in both onError and onNext.
            npvView.showLoading();
            HissParkApplication.getApiService().changePhone(changePhoneRQ)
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
                            npvView.showSuccess();
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            // Only an isSuccess of exactly "success" opens
                            // ChangePhoneSuccessActivity (extra type = 2) and finishes this
                            // screen; any other value just shows the server message.
                            if (httpResponseEntity.getIsSuccess().equals("success")) {
                                ((NewPhoneVerifyActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                Intent intent = new Intent(getRxAppCompatActivity(), ChangePhoneSuccessActivity.class);
                                intent.putExtra("type",2);
                                ((NewPhoneVerifyActivity)getRxAppCompatActivity()).startActivity(intent);
                                ((NewPhoneVerifyActivity)getRxAppCompatActivity()).selfFinish();
                            }else{
                                ((NewPhoneVerifyActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            }
                            npvView.showSuccess();
                        }
                    });
        }
    }
}
