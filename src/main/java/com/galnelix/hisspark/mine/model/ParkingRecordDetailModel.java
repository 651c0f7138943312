/*
 * Backs the parking-order detail screen with data-binding properties and server calls that load,
 * cancel and wallet-pay an order. Each call marks the view as loading (except the message-based
 * load), sends its request on the IO scheduler and delivers the reply on the main thread; the
 * subscription is dropped when the hosting activity is destroyed. A successful detail reply is
 * copied field by field into the properties: the bindable ones notify the layout, and the plain
 * order fields are only stored. Results go back through the ParkingRecordDetailView callbacks, or
 * through a cast of the hosting activity to ParkingRecordDetailActivity to toast, finish or
 * navigate.
 */
package com.galnelix.hisspark.mine.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.login.request.CancleOrderRQ;
import com.galnelix.hisspark.login.response.CancleOrderRP;
import com.galnelix.hisspark.mine.request.WallerPayRQ;
import com.galnelix.hisspark.mine.response.ParkingRecordDetailRP;
import com.galnelix.hisspark.mine.response.WallerPayRP;
import com.galnelix.hisspark.mine.ui.ParkingRecordDetailActivity;
import com.galnelix.hisspark.mine.ui.PayOrderActivity;
import com.galnelix.hisspark.mine.view.ParkingRecordDetailView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParkingRecordDetailModel extends BaseActivityViewModel {
    /**
     * These bindable strings are shown by the layout. Each setter below calls
     * notifyPropertyChanged with its generated BR id so bound views refresh, and some getters add
     * a display prefix or suffix.
     */
    @Bindable
    private String address;
    @Bindable
    private String number;
    @Bindable
    private String price;
    @Bindable
    private String name;
    @Bindable
    private String freeTime;
    @Bindable
    private String carNumber;
    @Bindable
    private String orderNum;
    @Bindable
    private String parkingTime;
    @Bindable
    private String totalMoney;
    private int orderStatus;// 订单状态
    private long createTime;
    private String latitude;//纬度
    private String longitude;//经度
    private long payTime;//支付时间
    private long cancleTime;//取消时间

    /**
     * Receives loading, end-of-loading and result callbacks; it is assigned only in the
     * constructor.
     */
    private ParkingRecordDetailView prdView;

    public ParkingRecordDetailModel(ParkingRecordDetailView view) {
        this.prdView = view;
    }


    /**
     * 获取订单详情
     */
    public void ParkingRecordDetail(String id) {

        // The request carries only the order id. The loading state started here is ended by
        // showSuccess in onError and on the normal path of onNext.
        ChargeRQ rq = new ChargeRQ();
        rq.setId(id);
        prdView.showLoading();
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers callbacks on
        // the main thread so setters and view calls may touch the UI. bindUntilEvent(DESTROY)
        // unsubscribes when the activity is destroyed, so no callback reaches it afterwards.
        HissParkApplication.getApiService()
                .getParkingRecordDetail(rq).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity()
                        .<HttpResponseEntity<List<ParkingRecordDetailRP>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ParkingRecordDetailRP>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. No property changes, and showSuccess still
                        // runs so the loading state does not stay on.
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        prdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ParkingRecordDetailRP>> response) {
                        KLog.d("xyz", response.toString());
                        // The success flag is compared as a string. Any value other than exactly
                        // "success" is treated as failure, and the reply's error message is
                        // toasted.
                        if (response.getIsSuccess().equals("success")) {


                            // Only the first list element is used, so get(0) needs at least one
                            // element. A null first element returns before any setter,
                            // getDataSuccess or showSuccess runs.
                            ParkingRecordDetailRP dataArray = response.getDataArray().get(0);
                            if (dataArray == null) {
                                return;
                            }
                            // Area and name are joined with no separator; for example, area "X"
                            // and name "Y" give the address "XY".
                            setAddress(dataArray.getArea() + dataArray.getName());
                            setOrderStatus(dataArray.getOrder_status());

                            setNumber(dataArray.getNumber());
                            setCreateTime(dataArray.getCreate_time());
                            setPrice(dataArray.getPrice());
                            setCarNumber(dataArray.getC_number());
                            // Numbers become strings through String.valueOf, and the getters
                            // append the minute suffix; a free_time of 15 is stored as "15" and
                            // read back as 15 followed by that suffix.
                            setFreeTime(String.valueOf(dataArray.getFree_time()));
                            setOrderNum(dataArray.getId());
                            MyUtils.getInstance().getTwoDecimal(dataArray.getTotal_money());
                            // The total is rounded by getTwoDecimal before it is converted, and
                            // getTotalMoney later adds the currency sign.
                            setTotalMoney(String.valueOf(MyUtils.getInstance().getTwoDecimal(dataArray.getTotal_money())));
                            setParkingTime(String.valueOf(dataArray.getParking_time()));
                            setName(dataArray.getName());
                            setLatitude(dataArray.getLatitude());
                            setLongitude(dataArray.getLongitude());

                            // The pay time is taken from the record's update_time field.
                            setPayTime(dataArray.getUpdate_time());
                            setCancleTime(dataArray.getCancleTime());
                            // getDataSuccess runs only after every property is set, so the view
                            // sees a fully filled model.
                            prdView.getDataSuccess();
                        } else {
                            ((ParkingRecordDetailActivity) getRxAppCompatActivity()).MyToastShort(response.getErrorMsg());
                        }
                        prdView.showSuccess();
                    }
                });
    }


    /**
     * 取消订单
     */
    public void cancleOrder(final String id, final int type) {

        // The auto-payment setting is read before the request is sent, so the reply handler can
        // choose between opening the pay screen and finishing this one.
        int autoPayment = Preferences.getPreferences(getRxAppCompatActivity()).getInt("autoPayment");
        CancleOrderRQ rq = new CancleOrderRQ();
        rq.setId(id);
        prdView.showLoading();
        HissParkApplication.getApiService()
                .parkRecordcancle(rq).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity()
                        .<HttpResponseEntity<CancleOrderRP>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<CancleOrderRP>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        prdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<CancleOrderRP> response) {
                        KLog.d("xyz", response.toString());
                        if (response.getIsSuccess().equals("success")) {

                            // Total and user fee come from the cancellation reply, not from the
                            // detail loaded earlier.
                            CancleOrderRP dataArray = response.getDataArray();
                            double totalMoney = dataArray.getTotal_money();
                            double userFee = dataArray.getUserFee();
                            // Type 1 finishes the detail screen at once and reports success. It
                            // returns early, so the showSuccess call at the end is not reached on
                            // this path.
                            if (type == 1) {
                                ((ParkingRecordDetailActivity) getRxAppCompatActivity()).selfFinish();
                                prdView.getDataSuccess();
                                return;
                            }


                            // When auto-payment is off (any stored value but 1), the pay screen
                            // opens in mode 3 with the order id, total and user fee. For example,
                            // autoPayment 0 opens PayOrderActivity, while autoPayment 1 only
                            // finishes this screen.
                            if (autoPayment != 1) {
                                Intent intent = new Intent(getRxAppCompatActivity(), PayOrderActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("id", id);
                                intent.putExtra("total_money", totalMoney);
                                intent.putExtra("userFee", userFee);
                                ((ParkingRecordDetailActivity) getRxAppCompatActivity()).startActivity(intent);
                            } else {
                                ((ParkingRecordDetailActivity) getRxAppCompatActivity()).selfFinish();
                            }

                            prdView.getDataSuccess();

                        } else {
                            ((ParkingRecordDetailActivity) getRxAppCompatActivity()).MyToastShort(response.getErrorMsg());

                        }
                        prdView.showSuccess();
                    }
                });
    }


    /**
     * 余额支付
     */
    public void wallerPayCancle(String password, String id) {
        // Pays the cancellation from the wallet.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // The request carries the user id stored in preferences under "id", the order id, and the
        // password exactly as the caller passed it.
        WallerPayRQ rq = new WallerPayRQ();
        rq.setUserId(userId);
        rq.setId(id);
        // The stored pay password is already AES-encrypted (SetPayPwdModel), so it is sent as is.
        rq.setPayPassword(password);

        prdView.showLoading();
        HissParkApplication.getApiService()
                .wallerPayCancle(rq).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity()
                        .<HttpResponseEntity<WallerPayRP>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<WallerPayRP>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        prdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<WallerPayRP> response) {
                        KLog.d("xyz", response.toString());
                        if (response.getIsSuccess().equals("success")) {

                            // On success the balance from the reply is saved in preferences under
                            // "balance", and the app then navigates to MainActivity.
                            String balance = response.getDataArray().getBalance();
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("balance", balance);

                            ((ParkingRecordDetailActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);

                        } else {
                            ((ParkingRecordDetailActivity) getRxAppCompatActivity()).MyToastShort(response.getErrorMsg());
                        }
                        // Ends the loading state on both the success and the error-message paths.
                        prdView.showSuccess();
                    }
                });
    }

    /**
     * 获取订单详情
     */
    public void ParkingRecordDetailByMsg(String id) {

        // Loads the same detail through getOrderDetailByMsg, passing the id directly rather than
        // in a ChargeRQ. No showLoading call is made here, although both paths still call
        // showSuccess.
        HissParkApplication.getApiService()
                .getOrderDetailByMsg(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity()
                        .<HttpResponseEntity<List<ParkingRecordDetailRP>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ParkingRecordDetailRP>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        prdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ParkingRecordDetailRP>> response) {
                        KLog.d("xyz", response.toString());
                        if (response.getIsSuccess().equals("success")) {


                            // This mapping matches ParkingRecordDetail: first list element,
                            // area+name address, rounded total. Both handlers must change together
                            // when the response fields change.
                            ParkingRecordDetailRP dataArray = response.getDataArray().get(0);
                            if (dataArray == null) {
                                return;
                            }
                            setAddress(dataArray.getArea() + dataArray.getName());
                            setOrderStatus(dataArray.getOrder_status());

                            setNumber(dataArray.getNumber());
                            setCreateTime(dataArray.getCreate_time());
                            setPrice(dataArray.getPrice());
                            setCarNumber(dataArray.getC_number());
                            setFreeTime(String.valueOf(dataArray.getFree_time()));
                            setOrderNum(dataArray.getId());
                            MyUtils.getInstance().getTwoDecimal(dataArray.getTotal_money());
                            setTotalMoney(String.valueOf(MyUtils.getInstance().getTwoDecimal(dataArray.getTotal_money())));
                            setParkingTime(String.valueOf(dataArray.getParking_time()));
                            setName(dataArray.getName());
                            setLatitude(dataArray.getLatitude());
                            setLongitude(dataArray.getLongitude());

                            setPayTime(dataArray.getUpdate_time());
                            setCancleTime(dataArray.getCancleTime());
                            prdView.getDataSuccess();
                        } else {
                            ((ParkingRecordDetailActivity) getRxAppCompatActivity()).MyToastShort(response.getErrorMsg());
                        }
                        prdView.showSuccess();
                    }
                });
    }


    /**
     * These are click handlers for the layout's data binding. The View parameter fits the listener
     * signature and is not read; each handler only forwards to the view.
     */
    public void cancleClick(View v) {

        prdView.cancle();
    }

    public void confirmClick(View v) {

        prdView.confirm();
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getFreeTime() {
        // While the field is still null, string concatenation produces "null" followed by the
        // suffix, so this is the text shown until a load sets the value.
        return freeTime + "分钟";
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
        notifyPropertyChanged(BR.freeTime);
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(BR.carNumber);

    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getParkingTime() {
        // Adds the same minute suffix as getFreeTime; a stored "40" is returned as 40 followed by
        // that suffix.
        return parkingTime + "分钟";
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
        notifyPropertyChanged(BR.parkingTime);
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        notifyPropertyChanged(BR.orderNum);
    }

    public String getTotalMoney() {
        // Adds the currency sign and a space; for example, a stored "12.50" is returned as "¥
        // 12.50".
        return "¥ " + totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(BR.totalMoney);

    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getCancleTime() {
        return cancleTime;
    }

    public void setCancleTime(long cancleTime) {
        this.cancleTime = cancleTime;
    }
}
