/*
 * Sets a payment password from two entries. postDataClick checks that both are at least six
 * characters and identical, then sends the second entry, encrypted with AESUtils, together with
 * the stored user id and the phone set on the model. A success reply saves the encrypted password
 * locally under "payPassword" and opens MainActivity. Any other reply shows the server's error
 * text, and a failed call only clears the loading state.
 */
package com.galnelix.hisspark.mine.model;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.mine.request.SetPayPwdRQ;
import com.galnelix.hisspark.mine.ui.SetPayPwdActivity;
import com.galnelix.hisspark.mine.view.SetPayPwdView;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPayPwdModel extends BaseActivityViewModel {
    private SetPayPwdView setPayPwdView;
    private String phone;
    /**
     * First password entry. The second entry is two, and the two must match exactly.
     */
    private String first;
    private String two;

    public SetPayPwdModel(SetPayPwdView setPayPwdView) {
        this.setPayPwdView = setPayPwdView;
    }


    /**
     * Checks run in order and stop at the first failure. First "123456" with two "12345" fails the
     * second length check, while "123456" and "123457" pass both lengths and hit the mismatch
     * toast. Only a minimum length is enforced, and TextUtils.isEmpty turns a null entry into the
     * same toast as a short one.
     */
    public void postDataClick(View view) {
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        if ((!TextUtils.isEmpty(first)) && (first.length() >= 6)) {
            if ((!TextUtils.isEmpty(two)) && (two.length() >= 6)) {
                if (first.equals(two)) {
                    SetPayPwdRQ setPayPwdRQ = new SetPayPwdRQ();
                    setPayPwdRQ.setId(userId);
                    setPayPwdRQ.setPhone(phone);
                    //设置第二次输入的密码，并对其进行加密
                    setPayPwdRQ.setPayPassword(AESUtils.encrypt(two));
                    // Loading opens only after all checks pass, so rejected input never shows it.
                    setPayPwdView.showLoading();
                    HissParkApplication.getApiService().setPayPassword(setPayPwdRQ)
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
                                    setPayPwdView.showSuccess();
                                }

                                @Override
                                public void onNext(HttpResponseEntity httpResponseEntity) {
                                    KLog.d("xyz", httpResponseEntity.toString());
                                    // The password is encrypted again for local storage, so
                                    // Preferences holds AESUtils output rather than the typed
                                    // text.
                                    if (httpResponseEntity.getIsSuccess().equals("success")) {
                                        //设置支付密码，并进行加密
                                        Preferences.getPreferences(getRxAppCompatActivity()).saveValue("payPassword", AESUtils.encrypt(two));

                                        ((SetPayPwdActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);
                                    } else {
                                        ((SetPayPwdActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                                    }
                                    // Runs on both branches, including after the navigation call.
                                    setPayPwdView.showSuccess();
                                }
                            });
                } else {
                    ((SetPayPwdActivity) getRxAppCompatActivity()).MyToastShort("输入的密码不一致");
                }
            } else {
                ((SetPayPwdActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的密码");
            }
        } else {
            ((SetPayPwdActivity) getRxAppCompatActivity()).MyToastShort("请输入正确的密码");
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }
}
