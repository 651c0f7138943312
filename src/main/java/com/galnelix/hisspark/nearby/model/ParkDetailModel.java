/*
 * Backs the parking-lot detail screen. getData asks the API for one lot by id. On a successful
 * response it passes space, feature and charge data to the ParkDetailView, and stores name, hours,
 * counts and address in bindable fields that refresh the layout through notifyPropertyChanged.
 * getMyCar loads the signed-in user's cars, using the id kept in Preferences, and keeps the
 * default car's id and plate. Both requests show the view's loading state first and close it with
 * showSuccess on either outcome; results arrive on the main thread and stop once the activity is
 * destroyed.
 */
package com.galnelix.hisspark.nearby.model;

import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.ui.ParkDetailActivity;
import com.galnelix.hisspark.nearby.view.ParkDetailView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 停车场详情ViewModel
 */

public class ParkDetailModel extends BaseActivityViewModel {
    /**
     * Screen callbacks supplied at construction; both requests and both click handlers report
     * through this view.
     */
    private ParkDetailView pdView;
    @Bindable
    private  String Name;
    @Bindable
    private String time;
    @Bindable
    private String total;
    @Bindable
    private String remainingNum;
    @Bindable
    private String distance;
    @Bindable
    private String freeTime;
    @Bindable
    private String address;
    /**
     * Charge rules from the last successful getData; null until then, and returned by
     * getChargeManagement.
     */
    private List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> chargeManagement;
    private String licensePlate;
    private String id;
    /**
     * latitude and longitude come from the detail response as strings and are kept only for the
     * getters, not bound to the layout.
     */
    private String latitude;
    private String longitude;

    public ParkDetailModel(ParkDetailView pdView) {
        this.pdView = pdView;
    }

    /**
     * 获取所有数据
     */
    public void getData(String parkingLotId) {
        // The lot id travels to the server inside a ChargeRQ body.
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(parkingLotId);
        pdView.showLoading();
        // subscribeOn runs the request on the io scheduler and observeOn delivers callbacks on the
        // main thread, so the view may be touched in them; bindUntilEvent unsubscribes at DESTROY
        // so no callback reaches a finished activity.
        HissParkApplication.getApiService().getParkDetail(chargeRQ)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<ParkDetailRP>>() {
                    // Nothing to do here: the loading state is closed in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        // A failed request still closes the loading state through showSuccess; the
                        // error goes only to the log.
                        pdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<ParkDetailRP> httpResponseEntity) {
                        KLog.d("xyz",httpResponseEntity.toString());
                        // Only the exact status "success" counts; any other value takes the else
                        // branch, which toasts the server's error message.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ParkDetailRP parkDetailRP = httpResponseEntity.getDataArray();

                            //车位信息
                            List<ParkDetailRP.ParkingSpaceBean> parkingSpaceBean = parkDetailRP.getParkingSpace();
                            // Parking spaces go straight to the view rather than into a bound
                            // field.
                            pdView.parkingDataSuccess(parkingSpaceBean);

                            String isFreeAccess =  parkDetailRP.getIsFreeAccess();//是否免费
                            String isshowLocation = parkDetailRP.getPosition();//是否现场定位
                            String isChargingPile = parkDetailRP.getIsChargingPile();//是否电动车充电桩
                            String isSupportLargeVehicles = parkDetailRP.getIsSupportLargeVehicles();//是否支持大型车
                            // The four feature flags reach the view as the raw strings from the
                            // response.
                            pdView.setShowData(isFreeAccess,isshowLocation,isChargingPile,isSupportLargeVehicles);

                            setName(parkDetailRP.getName());//车场名称

                            String startTime = parkDetailRP.getStartTime();//开始时间
                            String stopTime = parkDetailRP.getStopTime();//结束时间
                            // Opening hours are joined with a hyphen, e.g. start "08:00" and stop
                            // "22:00" give "08:00-22:00".
                            setTime(startTime+"-"+stopTime);

                            // String.valueOf turns both counts into text for binding, e.g. a total
                            // of 120 becomes "120".
                            setTotal(String.valueOf(parkDetailRP.getTotalNum()));//总车位
                            setRemainingNum(String.valueOf(parkDetailRP.getRemainingNum()));//剩余空车位

                            ParkDetailRP.ChargeGroupBean chargeGroupBean = parkDetailRP.getChargeGroup();
                            //车场收费记录信息
                            chargeManagement = chargeGroupBean.getChargeManagement();
                            // The list is kept in chargeManagement as well as handed to the view,
                            // so a later getChargeManagement returns this same list.
                            pdView.setChargeData(chargeManagement);

                            String cityName = parkDetailRP.getCity();//城市
                            String area = parkDetailRP.getArea();//地区
                            String street = parkDetailRP.getStreet();//街道
                            // The parts are joined with no separator, in the order city, area,
                            // street.
                            setAddress(cityName+area+street);//车场地址

                            String latitude = parkDetailRP.getLatitude();//纬度
                            // Coordinate setters send no change notification, since these fields
                            // are not bound.
                            setLatitude(latitude);

                            String longitude = parkDetailRP.getLongitude();//经度
                            setLongitude(longitude);

                            ((ParkDetailActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }else{
                            ((ParkDetailActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after both branches, so the loading state ends whatever the status.
                        pdView.showSuccess();
                    }
                });
    }

    /**
     * 获取用户默认车牌
     */
    public void getMyCar() {
        // The user id is the value saved under the key "id" in Preferences.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // A QuitLoginRQ serves as the request body and carries only the user id.
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        pdView.showLoading();
        HissParkApplication.getApiService().myCarList(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<MyCarPR>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        pdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<MyCarPR>> httpResponseEntity) {
                        KLog.d("xyz",httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<MyCarPR> myCarPRS = httpResponseEntity.getDataArray();
                            // Every car is scanned. If several have isDefault "1", the last one
                            // wins; if none does, id and licensePlate keep their earlier values.
                            for (int i = 0; i < myCarPRS.size(); i++) {
                                if(myCarPRS.get(i).getIsDefault().equals("1")){
                                    setId(myCarPRS.get(i).getId());
                                    setLicensePlate(myCarPRS.get(i).getNumber());
                                }
                            }
                        }else{
                            ((ParkDetailActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        pdView.showSuccess();
                    }
                });

    }

    public List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> getChargeManagement() {
        return chargeManagement;
    }

    /**
     * 进入填写订单界面
     * @param view
     */
    public void commitBookClick(View view) {
        // Bound as a click handler; the view decides how the order form is opened.
        pdView.commitBook();
    }

    /**
     * Click handler that hands opening the feedback screen to the view.
     */
    public void intoParkMsgFeedbackClick(View view) {
        pdView.intoParkMsgFeedback();
    }

    /**
     * 停车场名称
     * @return
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
        // BR.name is the generated binding id for this property, so bound views read getName
        // again.
        notifyPropertyChanged(BR.name);
    }

    /**
     * 车场营业时间
     * @return
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    /**
     * 车场总泊车位
     * @return
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    /**
     * 车场剩余空余车位
     * @return
     */
    public String getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
        notifyPropertyChanged(BR.remainingNum);
    }

    /**
     * 车场距离
     * @return
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    /**
     * 停车场免费时长（分钟）
     * @return
     */
    public String getFreeTime() {
        // Appends the minutes unit to the stored value, e.g. "15" is shown as "15分钟".
        return freeTime+"分钟";
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
        notifyPropertyChanged(BR.freeTime);
    }

    /**
     * 车牌id
     * @return
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        // No notifyPropertyChanged here, because id is not a bound property.
        this.id = id;
    }

    /**
     * 显示的车牌
     * @return
     */
    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * 停车场地址
     * @return
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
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
}
