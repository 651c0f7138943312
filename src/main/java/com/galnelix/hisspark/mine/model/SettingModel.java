/*
 * Backs a settings screen. Four click handlers only forward to the view. postData sends an
 * auto-payment setting built from the stored user id, a caller-supplied status and payPwd. The
 * server's reply text decides the local autoPayment flag, which the view then learns through
 * setIsPayPwdSuccess, and the loading state opened before the call is cleared on every outcome.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.SetOutoPayRQ;
import com.galnelix.hisspark.mine.ui.SettingActivity;
import com.galnelix.hisspark.mine.view.SettingView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingModel extends BaseActivityViewModel {

    private SettingView settingView;
    /**
     * Must be set through setPayPwd before postData. This class passes it into the request without
     * change.
     */
    private String payPwd;

    public SettingModel(SettingView settingView) {
        this.settingView = settingView;
    }

    //意见反馈
    public void opinionBackClick(View view) {
        settingView.opinionBack();
    }

    //关于我们
    public void aboutUsClick(View view) {
        settingView.aboutUs();
    }

    //联系客服
    public void contactserviceClick(View view) {
        settingView.contactservice();
    }

    //支付密码
    public void payPwdClick(View view) {
        settingView.payPwd();
    }

    /**
     * The meaning of status is decided by the caller. This method forwards it unchanged.
     */
    public void postData(int status) {
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        SetOutoPayRQ setOutoPayRQ = new SetOutoPayRQ();
        setOutoPayRQ.setUserId(userId);
        setOutoPayRQ.setStatus(status);
        setOutoPayRQ.setPayPassWord(payPwd);
        settingView.showLoading();
        HissParkApplication.getApiService().setUp(setOutoPayRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        settingView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {

                            // The on/off decision rests on an exact match of the reply text with
                            // "已设置为自动支付". That text saves autoPayment 1 and reports true. Any
                            // other successful reply, including reworded text, saves 0 and reports
                            // false.
                            if (httpResponseEntity.getDataArray().toString().equals("已设置为自动支付")) {
                                Preferences.getPreferences(getRxAppCompatActivity()).saveInt("autoPayment", 1);
                                settingView.setIsPayPwdSuccess(true);
                            } else {
                                Preferences.getPreferences(getRxAppCompatActivity()).saveInt("autoPayment", 0);
                                settingView.setIsPayPwdSuccess(false);
                            }

                        } else {
                            ((SettingActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Clears loading after both the success branch and the error-message
                        // branch.
                        settingView.showSuccess();
                    }
                });
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
