/*
 * Backs the order-filling screen. The bindable name, plate, free-time and space-number fields
 * drive the layout. Plain fields hold ids, coordinates, charge values and the chosen plate id,
 * which postBookData reads. postBookData sends the user id from Preferences with the chosen plate
 * id and parking space id. On success it posts on RxBus, saves the returned lbeName and
 * lbePassword to Preferences, and opens BookResultActivity with the lot's coordinates and name.
 */
package com.galnelix.hisspark.nearby.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.nearby.request.ParkDetailBookRP;
import com.galnelix.hisspark.nearby.response.ParkDetailBookRQ;
import com.galnelix.hisspark.nearby.ui.BookResultActivity;
import com.galnelix.hisspark.nearby.ui.WriteOrderActivity;
import com.galnelix.hisspark.nearby.view.WriteOrderView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 填写订单ViewModel
 */

public class WriteOrderModel extends BaseActivityViewModel {
    /**
     * Screen callbacks given at construction; clicks and the booking request report through this
     * view.
     */
    private WriteOrderView woView;
    @Bindable
    private String name;
    @Bindable
    private String licensePlate;
    @Bindable
    private String freeTime;
    @Bindable
    private String parkNum;

    /**
     * Plain fields with no change notification. postBookData sends parkingSpaceId and
     * licensePlateId, and passes latitude, longitude and name to the result screen, so these
     * should be set before it runs.
     */
    private String parkingSpaceId;
    /**
     * chargeFrequency and money are held only for callers through the getters; postBookData does
     * not send them.
     */
    private int chargeFrequency;
    private double money;
    private String parkId;
    private String latitude;
    private String longitude;
    private String licensePlateId;

    public WriteOrderModel(WriteOrderView woView) {
        this.woView = woView;
    }

    /**
     * Click handlers only forward to the view, which decides what happens.
     */
    public void intoMyCarClick(View view) {
        woView.intoMyCar();
    }

    public void confirmClick(View view) {
        woView.confirm();
    }

    /**
     * 车位编号
     * @return
     */
    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
        // Notifies bound views so the space number shown refreshes.
        notifyPropertyChanged(BR.parkNum);
    }

    /**
     * 包含免费停车时间
     * @return
     */
    public String getFreeTime() {
        // Appends the minutes unit to the stored value, e.g. "30" is shown as "30分钟".
        return freeTime+"分钟";
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
        notifyPropertyChanged(BR.freeTime);
    }

    /**
     * 车牌
     * @return
     */
    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
        // Notifying BR.licensePlate makes a plate picked later appear in the layout at once.
        notifyPropertyChanged(BR.licensePlate);
    }

    /**
     * 车场名称
     * @return
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * 预约的车位id
     * @return
     */
    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public void setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
    }

    /**
     * 停车场id
     * @return
     */
    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    /**
     * 停车场纬度
     * @return
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 停车场经度
     * @return
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * 单价计费值
     * @return
     */
    public int getChargeFrequency() {
        return chargeFrequency;
    }

    public void setChargeFrequency(int chargeFrequency) {
        this.chargeFrequency = chargeFrequency;
    }

    /**
     * 收费金额
     * @return
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * 選中车牌ID
     * @return
     */
    public String getLicensePlateId() {
        return licensePlateId;
    }

    public void setLicensePlateId(String licensePlateId) {
        this.licensePlateId = licensePlateId;
    }

    /**
     * 用户预约停车场接口
     */
    public void postBookData() {
        // The user id is the value saved under "id" in Preferences, the same key ParkDetailModel
        // reads.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        ParkDetailBookRQ parkDetailBookRQ = new ParkDetailBookRQ();
        parkDetailBookRQ.setUserId(userId);
        // The plate id and space id are sent as held; each is null if its setter was never called.
        parkDetailBookRQ.setLicensetPlateId(licensePlateId);
        parkDetailBookRQ.setParkingId(parkingSpaceId);
        woView.showLoading();
        // The request runs on the io scheduler and its callbacks on the main thread;
        // bindUntilEvent drops them once the activity reaches DESTROY.
        HissParkApplication.getApiService().bookPark(parkDetailBookRQ)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<ParkDetailBookRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        // A failed request still closes the loading state; the error is only
                        // logged.
                        woView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<ParkDetailBookRP> httpResponseEntity) {
                        KLog.d("xyz",httpResponseEntity.toString());
                        // Only the exact status "success" leads to the result screen; any other
                        // status shows the server's error message as a toast.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // Posts Integer 6 under the tag "hissiocn" on RxBus, before the
                            // credentials are saved or the next screen opens.
                            RxBus.get().post(Integer.valueOf(6), "hissiocn");
                            final ParkDetailBookRP parkDetailBookRP = httpResponseEntity.getDataArray();
                            // The returned lbeName and lbePassword are stored in Preferences under
                            // those same key names.
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("lbeName", parkDetailBookRP.getLbeName());
                            Preferences.getPreferences(getRxAppCompatActivity()).saveValue("lbePassword", parkDetailBookRP.getLbePassword());
                            // The extras are the lot coordinates and name held in this model, not
                            // values taken from the booking response.
                            Intent intent = new Intent(getRxAppCompatActivity(), BookResultActivity.class);
                            intent.putExtra("latitude",latitude);
                            intent.putExtra("longitude", longitude);
                            intent.putExtra("name", name);
                            ((WriteOrderActivity) getRxAppCompatActivity()).startActivity(intent);
                        }else{
                            ((WriteOrderActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after both branches, so the loading state ends whatever the status.
                        woView.showSuccess();
                    }
                });

    }
}
