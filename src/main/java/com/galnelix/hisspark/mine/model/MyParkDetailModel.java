/*
 * Backs the parking-space detail screen through data binding. getData fetches the detail for
 * parkingSpaceId on behalf of userId, then showData and cycleData copy it into @Bindable fields
 * whose setters call notifyPropertyChanged so bound views refresh. setUserId and setParkingSpaceId
 * must run before getData, or the request carries null ids. canaleRelease and cancleOrder send
 * commands and close the MyParkDetailActivity on success; cancleOrder first opens PayOrderActivity
 * unless auto payment is enabled. Clicks are forwarded to the MyParkDetailView, and coordinates
 * are stored without notification for the view to read.
 */
package com.galnelix.hisspark.mine.model;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.login.request.CancleOrderRQ;
import com.galnelix.hisspark.login.response.CancleOrderRP;
import com.galnelix.hisspark.mine.request.MyParkDetailRQ;
import com.galnelix.hisspark.mine.response.MyParkDetailRP;
import com.galnelix.hisspark.mine.ui.MyParkDetailActivity;
import com.galnelix.hisspark.mine.ui.PayOrderActivity;
import com.galnelix.hisspark.mine.view.MyParkDetailView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyParkDetailModel extends BaseActivityViewModel{

    /**
     * Bindable fields are exposed to layouts through BR ids; each is refreshed only by its
     * notifying setter below.
     */
    @Bindable
    String lotName;//车位名称

    @Bindable
    String address;//车位云盒地址

    @Bindable
    String shareTime;//车位分享时段

    @Bindable
    String repeatCycle;//重复周期

    @Bindable
    String useStatus;//车位共享状态

    @Bindable
    String date;//分享车位日期

    @Bindable
    String parkingLockDumpEnergy;//车锁电量

    @Bindable
    String number;//车位编号

    @Bindable
    String parkingLotName;//停车车位名称

    @Bindable
    private String orderNo;//订单号

    @Bindable
    private String plate;//车牌号

    @Bindable
    private String parkingFee;//停车费用

    @Bindable
    private String price;//每小时停车费

    @Bindable
    private String orderTime;//停车时间

    @Bindable
    private String freeTime;//免费停车时间

    @Bindable
    private String parkingTime;//停车时长

    /**
     * These three have plain setters that do not notify bindings; parkingSpaceId is the id sent by
     * getData.
     */
    private String startTime;//分享开始时间
    private String endTime;//分享结束时间
    private String parkingSpaceId;//分享车位id

    /**
     * Filled by setUserId from preferences rather than passed in.
     */
    private String userId;
    private MyParkDetailView mpdView;
    private String longitude;//经度
    private String latitude;//纬度

    private String isCycle;

    /**
     * Copied from each detail response in showData and exposed only through its getter.
     */
    private String shareParkingSpaceId;//车位id

    public MyParkDetailModel(MyParkDetailView mpdView) {
        this.mpdView = mpdView;
    }

    /**
     * 取消车位发布
     * @param id
     */
    public void canaleRelease(final String id){
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(id);
        mpdView.showLoading();
        // Follows the same pattern as the other requests: IO thread, main-thread callbacks,
        // unsubscribed on activity destroy.
        HissParkApplication.getApiService().cancleShareParking(chargeRQ)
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
                        mpdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // On success the message is toasted and the screen closes. On failure it
                        // stays open with the toast.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ((MyParkDetailActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                            ((MyParkDetailActivity)getRxAppCompatActivity()).selfFinish();
                        }else {
                            ((MyParkDetailActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after either branch so the loading state always ends.
                        mpdView.showSuccess();
                    }
                });
    }

    /**
     * 我的车位详情
     */
    public void getData(){
        // Both ids come from fields, so setUserId and setParkingSpaceId must have been called
        // first.
        MyParkDetailRQ myParkDetailRQ = new MyParkDetailRQ();
        myParkDetailRQ.setUserId(userId);
        myParkDetailRQ.setId(parkingSpaceId);
        mpdView.showLoading();
        HissParkApplication.getApiService().parkingLockDetail(myParkDetailRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<MyParkDetailRP>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<MyParkDetailRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        mpdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<MyParkDetailRP> m) {
                        KLog.d("xyz",m.toString());
                        if (m.getIsSuccess().equals("success")) {
                            // Despite the getter's name, this typed response yields a single
                            // MyParkDetailRP.
                            MyParkDetailRP myParkDetailRPs = m.getDataArray();
                            // The bindable fields are filled before getParkDetailSuccess, so the
                            // view sees current data when it reacts to share type and order
                            // status.
                            showData(myParkDetailRPs);
                            cycleData(myParkDetailRPs);
                            mpdView.getParkDetailSuccess(myParkDetailRPs.getShareType(),myParkDetailRPs.getOrderStatus());
                            ((MyParkDetailActivity)getRxAppCompatActivity()).MyToastShort(m.getErrorMsg());
                        }else {
                            ((MyParkDetailActivity)getRxAppCompatActivity()).MyToastShort(m.getErrorMsg());
                        }
                        mpdView.showSuccess();
                    }
                });
    }

    /**
     * 取消订单
     * @param id
     */
    public void cancleOrder(final String id){
        // Read once before the request and captured as final for the subscriber; only the value 1
        // skips the payment screen.
        final int autoPayment = Preferences.getPreferences(getRxAppCompatActivity()).getInt("autoPayment");
        CancleOrderRQ cancleOrderRQ = new CancleOrderRQ();
        cancleOrderRQ.setId(id);
        mpdView.showLoading();
        HissParkApplication.getApiService().parkRecordcancle(cancleOrderRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<CancleOrderRP>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<CancleOrderRP>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        mpdView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<CancleOrderRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            //取消订单成功
                            CancleOrderRP  cancleOrderRP = httpResponseEntity.getDataArray();
                            // Both amounts come from the cancel response and are forwarded as
                            // double extras.
                            double total_money = cancleOrderRP.getTotal_money();
                            double userFee = cancleOrderRP.getUserFee();
                            //未开启自动支付时跳转到支付页面
                            if(autoPayment!=1){
                                Intent intent = new Intent(getRxAppCompatActivity(), PayOrderActivity.class);
                                // The fixed type 3 is sent alongside the order id so the payment
                                // screen receives all four extras.
                                intent.putExtra("type",3);
                                intent.putExtra("id",id);
                                intent.putExtra("total_money",total_money);
                                intent.putExtra("userFee",userFee);

                                // The detail screen is closed right after, whether or not the
                                // payment screen was started.
                                getRxAppCompatActivity().startActivity(intent);
                            }
                            ((MyParkDetailActivity)getRxAppCompatActivity()).selfFinish();
                        }else {
                            //取消订单失败
                            ((MyParkDetailActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        mpdView.showSuccess();
                    }
                });
    }

    /**
     * 展示数据
     * @param myParkDetailRPs
     */
    private void showData(MyParkDetailRP myParkDetailRPs) {
        // Each string is applied only when non-empty, so a blank value leaves the field's previous
        // value, which is null on first load.
        setShareParkingSpaceId(myParkDetailRPs.getShareParkingSpaceId());
        String parkingLotName = myParkDetailRPs.getParkingLotName();
        if (!TextUtils.isEmpty(parkingLotName)) {
            setLotName(parkingLotName);
        }
        String address = myParkDetailRPs.getAddress();
        if (!TextUtils.isEmpty(address)) {
            setAddress(address);
        }
        String number = myParkDetailRPs.getNumber();
        if (!TextUtils.isEmpty(number)) {
            setNumber(number);
        }
        int power = myParkDetailRPs.getPower();
        // The battery level gets a percent sign, e.g. power 80 becomes "80%".
        setParkingLockDumpEnergy(power + "%");
        String expiryDate = myParkDetailRPs.getExpiryDate();
        if (!TextUtils.isEmpty(expiryDate)) {
            setDate(expiryDate);
        }
        String name = myParkDetailRPs.getName();
        if (!TextUtils.isEmpty(name)) {
            setParkingLotName(name);
        }
        String orderNo = myParkDetailRPs.getOrderNo();
        if (!TextUtils.isEmpty(orderNo)) {
            setOrderNo(orderNo);
        }
        String price = myParkDetailRPs.getPrice();
        if (!TextUtils.isEmpty(price)) {
            setPrice(price);
        }
        String plate = myParkDetailRPs.getPlate();
        if (!TextUtils.isEmpty(plate)) {
            setPlate(plate);
        }
        double parkingFee = myParkDetailRPs.getParkingFee();
        // String.valueOf on a double always shows a decimal part, e.g. 12 becomes "¥ 12.0" and
        // 12.5 becomes "¥ 12.5".
        setParkingFee("¥ " + String.valueOf(parkingFee));
        int freeTime = myParkDetailRPs.getFreeTime();
        // Always set, even for zero, e.g. 15 becomes "15 分钟" and 0 becomes "0 分钟".
        setFreeTime(freeTime + " 分钟");
        long oderTime = myParkDetailRPs.getOrderTime();
        String format = TimeUtils.getInstance().getFormatTimeFromMillisecond(oderTime);
        // Cuts the last three characters, e.g. "12:30:45" becomes "12:30". The formatted string
        // needs at least three characters, and exactly three leaves an empty string that the check
        // below skips.
        String time = format.substring(0, format.length() - 3);
        if (!TextUtils.isEmpty(time)) {
            setOrderTime(time);
        }
        String parkingTime = myParkDetailRPs.getParkingTime();
        if (!TextUtils.isEmpty(parkingTime)) {
            setParkingTime(parkingTime);
        }
        String shareTime = myParkDetailRPs.getShareTime();
        if (!TextUtils.isEmpty(shareTime)) {
            setShareTime(shareTime);
        }
        // Coordinates are copied as received, even empty, and without notification, since nothing
        // binds to them.
        setLatitude(myParkDetailRPs.getLatitude());
        setLongitude(myParkDetailRPs.getLongitude());
    }

    /**
     * 转化重复周期
     * @param myParkDetailRPs
     */
    private void cycleData(MyParkDetailRP myParkDetailRPs) {
        // cycle is a comma-separated list of day codes, 0 for Sunday through 6 for Saturday.
        // Fewer than 7 days is a partial week, e.g. "1,3,5" becomes "周一,三,五".
        String cycle = myParkDetailRPs.getCycle();
        // The entry count picks the branch: fewer than seven gives a day list, seven or more gives
        // "每天", and a null or empty cycle gives "永不".
        if (!TextUtils.isEmpty(cycle) && cycle.split(",").length < 7) {
            String[] split = cycle.split(",");
            StringBuilder sb = new StringBuilder();
            // Codes outside 0 to 6 are kept as written, e.g. "7" stays "7" in the output.
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("0")) {
                    split[i] = "日";
                } else if (split[i].equals("1")) {
                    split[i] = "一" ;
                } else if (split[i].equals("2")) {
                    split[i] = "二" ;
                } else if (split[i].equals("3")) {
                    split[i] = "三" ;
                } else if (split[i].equals("4")) {
                    split[i] = "四";
                } else if (split[i].equals("5")) {
                    split[i] = "五";
                } else if (split[i].equals("6")) {
                    split[i] = "六";
                }
                // Every entry is followed by a comma, which is trimmed off when the label is
                // built.
                sb.append(split[i] + ",");
            }
            // Removes the final comma and adds the "周" prefix.
            setRepeatCycle("周" + sb.toString().substring(0,sb.toString().length()-1));
        }else if (!TextUtils.isEmpty(cycle) && cycle.split(",").length >= 7) {
            setRepeatCycle("每天");
        }else {
            setRepeatCycle("永不");
        }
    }

    /*
     *重新发布
     */
    public void publishClick(View v){
        // Layout click handler; republishing is left entirely to the view.
        mpdView.publish();
    }

    /**
     * 导航
     * @param v
     */
    public void gpsClick(View v){
        // Navigation is delegated to the view, which can read the stored latitude and longitude.
        mpdView.gps();
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    /**
     * Each bindable setter stores the value and then notifies its BR id so bound views re-read the
     * getter.
     */
    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
        notifyPropertyChanged(BR.parkingLotName);
    }

    public String getParkingLockDumpEnergy() {
        return parkingLockDumpEnergy;
    }

    public void setParkingLockDumpEnergy(String parkingLockDumpEnergy) {
        this.parkingLockDumpEnergy = parkingLockDumpEnergy;
        notifyPropertyChanged(BR.parkingLockDumpEnergy);
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
        notifyPropertyChanged(BR.lotName);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
        notifyPropertyChanged(BR.shareTime);
    }

    public String getRepeatCycle() {
        return repeatCycle;
    }

    public void setRepeatCycle(String repeatCycle) {
        this.repeatCycle = repeatCycle;
        notifyPropertyChanged(BR.repeatCycle);
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
        notifyPropertyChanged(BR.useStatus);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Unlike the bindable setters, this one does not notify, so any layout showing it would not
     * refresh.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public void setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
        notifyPropertyChanged(BR.plate);
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
        notifyPropertyChanged(BR.parkingFee);
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);

    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
        notifyPropertyChanged(BR.freeTime);

    }

    /**
     * Takes no argument: it reads the stored "id" preference, so it needs the view model's
     * activity to be set.
     */
    public void setUserId() {
        this.userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
        notifyPropertyChanged(BR.parkingTime);
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Stored without notification; used for navigation, not shown through binding.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShareParkingSpaceId() {
        return shareParkingSpaceId;
    }

    public void setShareParkingSpaceId(String shareParkingSpaceId) {
        this.shareParkingSpaceId = shareParkingSpaceId;
    }

}
