/*
 * Drives the parking payment screen: it loads the user's balance and the order total, exposes them
 * as formatted bindable strings, and sends payment or cancellation requests by wallet, WeChat or
 * Alipay. The click handlers only forward to PayOrderView, and the request methods take a park
 * code from the caller. Every request has the same shape: showLoading, a network call run on the
 * io scheduler and observed on the main thread, bound to the activity's DESTROY event, then
 * showSuccess from both onNext and onError. getParkingMoney has to succeed first, because the
 * WeChat and Alipay methods read the raw totalFee it stores.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.mine.request.WallerPayRQ;
import com.galnelix.hisspark.mine.request.WxPayRQ;
import com.galnelix.hisspark.mine.response.GetParkingMoneyRP;
import com.galnelix.hisspark.mine.response.RechargeRP;
import com.galnelix.hisspark.mine.response.WallerPayRP;
import com.galnelix.hisspark.mine.ui.PayOrderActivity;
import com.galnelix.hisspark.mine.view.PayOrderView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.AESUtils;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity from getRxAppCompatActivity is cast to PayOrderActivity for toasts and navigation,
 * so this model only works when hosted by that activity.
 */
public class PayOrderModel extends BaseActivityViewModel {
   
    /**
     * Receives the UI callbacks (loading state, payment data for WeChat and Alipay). It is set
     * once in the constructor.
     */
    private PayOrderView poViwe;

    /**
     * Raw balance as numeric text. The getter adds the display wrapper, so before getParkingMoney
     * succeeds it renders with the text null inside it.
     */
    @Bindable
    private String userFee;//账户余额

    /**
     * Raw total as produced by String.valueOf(double), e.g. "20.0". wxPay, alipayPay and both of
     * their cancel variants parse this raw value with Double.valueOf, so it must never hold the
     * formatted getter output.
     */
    @Bindable
    private String totalFee;//总费用

    /**
     * Amount still owed after the balance, already rounded through getTwoDecimal, or "0" when the
     * balance covers the total.
     */
    @Bindable
    private String diff;//再次支付

    /**
     * Copied unchanged into every WeChat and Alipay request. The WeChat callbacks pass data to the
     * view only when it equals 1. It is not bindable, so changing it does not refresh any bound
     * view.
     */
    private int payType;//支付方式

    /**
     * Nonce from the latest accepted WeChat response with payType 1. It is kept so it can be read
     * back through getNonceStr.
     */
    private String nonceStr;

    public PayOrderModel(PayOrderView view) {
        this.poViwe = view;
    }

    /**
     * 支付宝
     * @param view
     */
    public void alipayPayClick(View view){
        // Only forwards to the view; no state in this model changes. The same holds for the
        // WeChat, wallet and pay handlers below.
        poViwe.alipayPay();
    }
    
    /**
     * 微信
     * @param view
     */
    public void wechatPayClick(View view){
        poViwe.wechatPay();
    }
    
    /**
     * 钱包
     * @param view
     */
    public void balanceClick(View view){
        poViwe.balance();
    }

    /**
     * 获取余额信息
     * @param id
     */
    public void getParkingMoney(String id) {
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(id);
        // Paired with the showSuccess calls in onNext and onError, so the loading state ends on a
        // network error as well as on a server rejection.
        poViwe.showLoading();
        // Work runs on the io scheduler and results arrive on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so no callback runs
        // against it after that.
        HissParkApplication.getApiService().getPaymentMoney(chargeRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<GetParkingMoneyRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        KLog.d("xyz", throwable.getMessage());
                        poViwe.showSuccess();
                    }
                    @Override
                    public void onNext(HttpResponseEntity<GetParkingMoneyRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only the exact status "success" counts. The server's errorMsg is toasted
                        // on both branches, so on success it serves as the confirmation text.
                        if (httpResponseEntity.getIsSuccess().equals("success")){
                            ((PayOrderActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            GetParkingMoneyRP parkingMoneyRP = httpResponseEntity.getDataArray();
                            double userFeeValue = parkingMoneyRP.getUserFee();
                            double totalFeeValue = parkingMoneyRP.getTotalFee();
                            // Stored as raw double text, e.g. 20.0, which the getters wrap for
                            // display and the payment methods parse again.
                            setUserFee(String.valueOf(userFeeValue));
                            setTotalFee(String.valueOf(totalFeeValue));
                            // Example: a total of 20.0 and a balance of 5.5 give 14.5, which is
                            // formatted through getTwoDecimal. A balance of 25.0 gives -5.0, which
                            // is replaced by "0", so a negative amount is never shown.
                            double difference = totalFeeValue - userFeeValue;
                            if (difference > 0){
                                setDiff(String.valueOf(MyUtils.getInstance().getTwoDecimal(difference)));
                            }else {
                                setDiff("0");
                            }
                        }else {
                            ((PayOrderActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        poViwe.showSuccess();
                    }
                });
    }

    public String getUserFee() {
        // String concatenation turns a null field into the text null, so before the first
        // successful load this returns "(剩余 ¥ null )". The total and difference getters behave the
        // same way.
        return "(剩余 ¥ " + userFee + " )";
    }

    /**
     * Each setter stores the raw value and fires notifyPropertyChanged with its BR id, so bound
     * views read the formatted getter again.
     */
    public void setUserFee(String fee) {
        this.userFee = fee;
        notifyPropertyChanged(BR.userFee);
    }

    public String getTotalFee() {
        return "¥ " + totalFee + " 元";
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
        notifyPropertyChanged(BR.totalFee);
    }

    public String getDiff() {
        return "¥" + diff + " 元";
    }

    public void setDiff(String diff) {
        this.diff = diff;
        notifyPropertyChanged(BR.diff);
    }

    /**
     * 支付
     * @param view
     */
    public void payClick(View view){
        // Only forwards to the view, which decides which payment method to start.
        poViwe.pay();
    }

    /**
     * 钱包支付
     * @param pwd
     * @param parkCode
     */
    public void wallerPay(String pwd,String parkCode) {
        // The user id is read from the "id" preference at call time rather than cached in this
        // model.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        WallerPayRQ wallerPayRQ = new WallerPayRQ();
        wallerPayRQ.setUserId(userId);
        wallerPayRQ.setId(parkCode);
        // The password is encrypted with AESUtils before it goes into the request, and the plain
        // pwd is not kept in any field.
        wallerPayRQ.setPayPassword(AESUtils.encrypt(pwd));
        poViwe.showLoading();
        HissParkApplication.getApiService().wallerPay(wallerPayRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<WallerPayRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        KLog.d("xyz", throwable.getMessage());
                        poViwe.showSuccess();
                    }
                    @Override
                    public void onNext(HttpResponseEntity<WallerPayRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // On success the returned wallet balance is saved under the "balance"
                        // preference. Then every activity is finished and MainActivity is started
                        // from this one, so the user lands on the home screen. On failure the
                        // server message is toasted and the user stays on this screen.
                        if (httpResponseEntity.getIsSuccess().equals("success")){
                          String money = httpResponseEntity.getDataArray().getBalance();
                          Preferences.getPreferences(getRxAppCompatActivity()).saveValue("balance",money);
                          //返回首页
                          ActivityManager.getInstance().finishAllActivity();
                          ((PayOrderActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);
                        }else {
                            ((PayOrderActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        poViwe.showSuccess();
                    }
                });
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Has to be set before wxPay, alipayPay or their cancel variants run, because each copies it
     * into the request at call time.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * 微信支付
     */
    public void wxPay(String parkCode) {
        // The device IP from MyUtils is sent as spbillCreateIp along with the order.
        String ip = MyUtils.getInstance().getIPAddress(getRxAppCompatActivity());
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // Guards against a call before getParkingMoney has stored a total. A null or empty total
        // shows a toast and sends nothing.
        if (TextUtils.isEmpty(totalFee)){
            ((PayOrderActivity)getRxAppCompatActivity()).MyToastShort("充值金额为空");
        }else {
            WxPayRQ wxPayRQ = new WxPayRQ();
            wxPayRQ.setUserId(userId);
            // Double.valueOf parses the raw field, so "20.0" becomes 20.0. The formatted getter
            // text would make it throw NumberFormatException instead.
            wxPayRQ.setMoney(Double.valueOf(totalFee));
            wxPayRQ.setPayType(payType);
            wxPayRQ.setSpbillCreateIp(ip);
            // The park code given by the caller is sent as the request id.
            wxPayRQ.setId(parkCode);

            poViwe.showLoading();
            HissParkApplication.getApiService().wxPay(wxPayRQ)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<RechargeRP>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            KLog.d("xyz", throwable.getMessage());
                            poViwe.showSuccess();
                        }
                        @Override
                        public void onNext(HttpResponseEntity<RechargeRP> httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            // A non-success status only ends the loading state and shows no
                            // message, unlike the wallet flow. With payType 1 the nonce is saved
                            // before the response goes to setWXData. Any other payType ignores the
                            // response.
                            if (httpResponseEntity.getIsSuccess().equals("success")){
                                RechargeRP rp = httpResponseEntity.getDataArray();
                                if (payType == 1){
                                    setNonceStr(rp.getNonce_str());
                                    poViwe.setWXData(rp); // 调用微信
                                }
                            }
                            poViwe.showSuccess();
                        }
                    });
        }
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * 支付宝支付
     */
    public void alipayPay(String parkCode) {
        // Builds the same WxPayRQ as wxPay, with the same empty-total guard, but posts it to the
        // alipayPay endpoint.
        String ip = MyUtils.getInstance().getIPAddress(getRxAppCompatActivity());
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        if (TextUtils.isEmpty(totalFee)){
            ((PayOrderActivity)getRxAppCompatActivity()).MyToastShort("充值金额为空");
        }else {
            WxPayRQ wxPayRQ = new WxPayRQ();
            wxPayRQ.setUserId(userId);
            wxPayRQ.setMoney(Double.valueOf(totalFee));
            wxPayRQ.setPayType(payType);
            wxPayRQ.setSpbillCreateIp(ip);
            wxPayRQ.setId(parkCode);

            poViwe.showLoading();
            HissParkApplication.getApiService().alipayPay(wxPayRQ)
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
                            poViwe.showSuccess();
                        }
                        
                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            if (httpResponseEntity.getIsSuccess().equals("success")){
                                poViwe.setAlipayData(String.valueOf(httpResponseEntity.getDataArray()));
                            }
                            poViwe.showSuccess();
                        }
                    });
        }
    }

    /**
     * 钱包支付取消
     * @param currentPassword
     * @param parkCode
     */
    public void wallerPayCancle(String currentPassword, String parkCode) {
        // Same request and response handling as wallerPay, including the encrypted password, the
        // balance cache and the return to MainActivity, but sent to the wallerPayCancle endpoint.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        WallerPayRQ wallerPayRQ = new WallerPayRQ();
        wallerPayRQ.setUserId(userId);
        wallerPayRQ.setId(parkCode);
        wallerPayRQ.setPayPassword(AESUtils.encrypt(currentPassword));
        poViwe.showLoading();
        HissParkApplication.getApiService().wallerPayCancle(wallerPayRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<WallerPayRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        KLog.d("xyz", throwable.getMessage());
                        poViwe.showSuccess();
                    }
                    @Override
                    public void onNext(HttpResponseEntity<WallerPayRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")){
                            String money = httpResponseEntity.getDataArray().getBalance();
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("balance",money);
                            //返回首页
                            ActivityManager.getInstance().finishAllActivity();
                            ((PayOrderActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);
                        }else {
                            ((PayOrderActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        poViwe.showSuccess();
                    }
                });
    }

    /**
     * 支付宝支付取消
     * @param parkCode
     */
    public void alipayPayCancle(String parkCode) {
        // Mirrors alipayPay step for step, including the total guard and String.valueOf on the
        // payload, but posts to alipayPayCancle.
        String ip = MyUtils.getInstance().getIPAddress(getRxAppCompatActivity());
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        if (TextUtils.isEmpty(totalFee)){
            ((PayOrderActivity)getRxAppCompatActivity()).MyToastShort("充值金额为空");
        }else {
            WxPayRQ wxPayRQ = new WxPayRQ();
            wxPayRQ.setUserId(userId);
            wxPayRQ.setMoney(Double.valueOf(totalFee));
            wxPayRQ.setPayType(payType);
            wxPayRQ.setSpbillCreateIp(ip);
            wxPayRQ.setId(parkCode);

            poViwe.showLoading();
            HissParkApplication.getApiService().alipayPayCancle(wxPayRQ)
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
                            poViwe.showSuccess();
                        }
                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            if (httpResponseEntity.getIsSuccess().equals("success")){
                                poViwe.setAlipayData(String.valueOf(httpResponseEntity.getDataArray()));
                            }
                            poViwe.showSuccess();
                        }
                    });
        }
    }

    /**
     * 微信支付取消
     * @param parkCode
     */
    public void wxPayCancle(String parkCode) {
        // Mirrors wxPay, including the payType 1 check that saves the nonce and calls setWXData,
        // but posts to wxPayCancle.
        String ip = MyUtils.getInstance().getIPAddress(getRxAppCompatActivity());
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        if (TextUtils.isEmpty(totalFee)){
            ((PayOrderActivity)getRxAppCompatActivity()).MyToastShort("充值金额为空");
        }else {
            WxPayRQ wxPayRQ = new WxPayRQ();
            wxPayRQ.setUserId(userId);
            wxPayRQ.setMoney(Double.valueOf(totalFee));
            wxPayRQ.setPayType(payType);
            wxPayRQ.setSpbillCreateIp(ip);
            wxPayRQ.setId(parkCode);
            poViwe.showLoading();
            HissParkApplication.getApiService().wxPayCancle(wxPayRQ)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<RechargeRP>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            KLog.d("xyz", throwable.getMessage());
                            poViwe.showSuccess();
                        }
                        @Override
                        public void onNext(HttpResponseEntity<RechargeRP> httpResponseEntity) {
                            KLog.d("xyz", httpResponseEntity.toString());
                            if (httpResponseEntity.getIsSuccess().equals("success")){
                                RechargeRP rp = httpResponseEntity.getDataArray();
                                if (payType == 1){
                                    setNonceStr(rp.getNonce_str());
                                    poViwe.setWXData(rp); // 调用微信
                                }
                            }
                            poViwe.showSuccess();
                        }
                    });
        }
    }
}
