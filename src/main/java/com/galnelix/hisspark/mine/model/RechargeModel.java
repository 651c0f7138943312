/*
 * Drives a recharge screen. It fills the view with six preset amounts and keeps the preset text,
 * any typed amount and the payment type set from the screen. On confirm it resolves one amount and
 * posts it with the user id read from Preferences and the device IP. payType picks the endpoint: 1
 * goes to recharge and any other value to rechargeAlipay. Each call runs on an IO thread, reports
 * back on the main thread and stops delivering once the activity is destroyed.
 */
package com.galnelix.hisspark.mine.model;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.RechargeRQ;
import com.galnelix.hisspark.mine.response.RechargeMoney;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.ui.RechargeActivity;
import com.galnelix.hisspark.mine.view.RechargeView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeModel extends BaseActivityViewModel {

    private List<RechargeMoney> mData;
    private RechargeView rechargeView;
    /**
     * Preset amount text. confirmRechargeClick strips a 元 suffix from it, so "50元" is posted as
     * 50.
     */
    private String money;
    /**
     * Amount typed by the user. When both this and money are non-empty, this one is posted.
     */
    private String inputMoney;
    private String postMoney;
    private int payType;
    /**
     * Set from the recharge response when payType is 1. Otherwise it keeps its previous value.
     */
    private String nonceStr;


    public RechargeModel(RechargeView rechargeView) {
        this.rechargeView = rechargeView;
    }

    /**
     * Ids run 1 to 6 in display order, and each label ends in 元, the format confirmRechargeClick
     * strips from money.
     */
    public void getMoneyData() {
        mData = new ArrayList<>();
        mData.add(new RechargeMoney(1, "20元"));
        mData.add(new RechargeMoney(2, "50元"));
        mData.add(new RechargeMoney(3, "100元"));
        mData.add(new RechargeMoney(4, "200元"));
        mData.add(new RechargeMoney(5, "300元"));
        mData.add(new RechargeMoney(6, "500元"));
        rechargeView.setAdapterData(mData);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(String inputMoney) {
        this.inputMoney = inputMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }


    /**
     * Only forwards to the view. Neither click method sets payType here, so it has to be set
     * through setPayType before confirming.
     */
    public void alipayPayClick(View view) {
        rechargeView.alipayPay();
    }

    public void wechatPayClick(View view) {
        rechargeView.wechatPay();
    }


    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Amount precedence, traced: money "100元" with no input posts 100.0, money empty with input
     * "30" posts 30.0, and money "100元" with input "30" also posts 30.0. Both empty gives a toast,
     * and text that Double.valueOf rejects gives the same toast. In both of those cases no request
     * is sent and loading is never shown.
     */
    public void confirmRechargeClick(View view) {

        String ipAddress = MyUtils.getInstance().getIPAddress(getRxAppCompatActivity());
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");

        if ((TextUtils.isEmpty(money)) && (TextUtils.isEmpty(inputMoney))) {
            ((RechargeActivity) getRxAppCompatActivity()).MyToastShort("充值金额为空");
        } else {

            if ((!TextUtils.isEmpty(money)) && (TextUtils.isEmpty(inputMoney))) {
                postMoney = money.replace("元", "");
            } else if ((TextUtils.isEmpty(money)) && (!TextUtils.isEmpty(inputMoney))) {
                postMoney = inputMoney;
            } else if ((!TextUtils.isEmpty(money)) && (!TextUtils.isEmpty(inputMoney))) {
                postMoney = inputMoney;
            }

            RechargeRQ rechargeRQ = new RechargeRQ();
            rechargeRQ.setUserId(userId);
            // Double.valueOf throws NumberFormatException on non-numeric text, so such an amount
            // is refused with the same toast as an empty one.
            try {
                rechargeRQ.setMoney(Double.valueOf(postMoney));
            } catch (NumberFormatException e) {
                ((RechargeActivity) getRxAppCompatActivity()).MyToastShort("充值金额为空");
                return;
            }
            rechargeRQ.setPayType(payType);
            rechargeRQ.setSpbillCreateIp(ipAddress);

            // Only the exact value 1 takes the recharge path. 0, 2 or any other int falls to
            // rechargeAlipay.
            if (payType == 1) {

                // showLoading is balanced by showSuccess in both onError and onNext, so the
                // indicator closes on a network failure and on a non-success reply alike.
                rechargeView.showLoading();
                // subscribeOn(io) keeps the network call off the UI thread, and
                // observeOn(mainThread) lets the callbacks touch the view. bindUntilEvent(DESTROY)
                // unsubscribes when the activity is destroyed, so no callback reaches the view
                // after that.
                HissParkApplication.getApiService().recharge(rechargeRQ)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Subscriber<HttpResponseEntity<RechargeRP>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                KLog.d("xyz", e.getMessage());
                                rechargeView.showSuccess();
                            }

                            @Override
                            public void onNext(HttpResponseEntity<RechargeRP> httpResponseEntity) {

                                KLog.d("xyz", httpResponseEntity.toString());

                                // Only the literal "success" counts. Any other value skips setting
                                // data but still clears loading.
                                if (httpResponseEntity.getIsSuccess().equals("success")) {

                                    RechargeRP dataArray = httpResponseEntity.getDataArray();

                                    if (payType == 1) {
                                        // The nonce is stored before setWXData runs, so
                                        // getNonceStr already returns this response's value during
                                        // and after that call.
                                        setNonceStr(dataArray.getNonce_str());
                                        rechargeView.setWXData(dataArray);
                                    }
                                }
                                rechargeView.showSuccess();
                            }
                        });

            } else {
                rechargeView.showLoading();
                HissParkApplication.getApiService().rechargeAlipay(rechargeRQ)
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
                                rechargeView.showSuccess();
                            }

                            @Override
                            public void onNext(HttpResponseEntity httpResponseEntity) {

                                KLog.d("xyz", httpResponseEntity.toString());

                                if (httpResponseEntity.getIsSuccess().equals("success")) {
                                    // The raw data object is turned into text with String.valueOf,
                                    // so a null payload reaches the view as the string "null".
                                    rechargeView.setAlipayData(String.valueOf(httpResponseEntity.getDataArray()));
                                }
                                rechargeView.showSuccess();
                            }
                        });
            }
        }
    }
}
