/*
 * Backs a screen where the user reports wrong data about a parking lot. Click handlers forward to
 * a ParkMsgFeedbackView, which drives photo capture and submission. The two upload methods send a
 * photo with the stored token through a separately built Retrofit client and keep the returned
 * URL. postData then bundles the lot id, text, error type, both photo URLs and the saved phone
 * number into one request. setToken() should run before any upload, and both the success and error
 * paths of every request call showSuccess to clear the loading state.
 */
package com.galnelix.hisspark.nearby.model;

import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackItem;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackRP;
import com.galnelix.hisspark.nearby.ui.ParkMsgFeedbackActivity;
import com.galnelix.hisspark.nearby.view.ParkMsgFeedbackView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车场信息反馈ViewModel
 */

public class ParkMsgFeedbackModel extends BaseActivityViewModel {
    private ParkMsgFeedbackView mView;
    /**
     * Sent with each photo upload; filled either from the "clientid" preference by setToken() or
     * passed in directly.
     */
    private  String token;
    /**
     * Bound to the feedback text field; setContent notifies BR.content so the layout refreshes
     * when code changes it.
     */
    @Bindable
    private String content;
    /**
     * Category list built by getErrorTypeData with codes 1 to 9 in display order.
     */
    private List<ParkMsgFeedbackItem> mData;
    /**
     * Code chosen from that list; stays 0 until setErrorType is called and is sent unchanged by
     * postData.
     */
    private int errorType;
    private String parkingLotId;
    /**
     * URL returned by a successful front photo upload, sent as pictureOne; null until such an
     * upload succeeds.
     */
    private String frontPhotoUrl;
    /**
     * URL returned by a successful logo photo upload, sent as pictureTwo; null until then.
     */
    private String logoPhotoUrl;

    public ParkMsgFeedbackModel(ParkMsgFeedbackView view) {
        mView = view;
    }

    /**
     * The click handlers take the clicked View for data binding but ignore it and only forward to
     * the view interface.
     */
    public void takeFrontPhotosClick(View view) {
        mView.takeFrontPhotos();
    }

    public void takeLogoPhotosClick(View view) {
        mView.takeLogoPhotos();
    }

    /**
     * 提交
     * @param view
     */
    public void commitClick(View view) {
        mView.commit();
    }

    /**
     * Builds a new list on each call, replacing any list set through setmData, and hands it to the
     * view. Code 9 is the catch-all "other" entry.
     */
    public void getErrorTypeData() {
        mData = new ArrayList<>();
        mData.add(new ParkMsgFeedbackItem(1,"停车场不存在"));
        mData.add(new ParkMsgFeedbackItem(2,"停车场不对外开放"));
        mData.add(new ParkMsgFeedbackItem(3,"空闲车位状态错误"));
        mData.add(new ParkMsgFeedbackItem(4,"位置错误"));
        mData.add(new ParkMsgFeedbackItem(5,"收费信息错误"));
        mData.add(new ParkMsgFeedbackItem(6,"停车场名称错误"));
        mData.add(new ParkMsgFeedbackItem(7,"营业时段不符"));
        mData.add(new ParkMsgFeedbackItem(8,"免费时长"));
        mData.add(new ParkMsgFeedbackItem(9,"其它"));
        mView.setErrorTypeData(mData);
    }

    public List<ParkMsgFeedbackItem> getmData() {
        return mData;
    }

    /**
     * Replaces the list without telling the view, and the next getErrorTypeData call overwrites it
     * again.
     */
    public void setmData(List<ParkMsgFeedbackItem> mData) {
        this.mData = mData;
    }

    /**
     * Shows loading, then uploads the photo string with the token on an IO thread and handles the
     * result on the main thread.
     */
    public void postFrontPhoto(String photo) {
        mView.showLoading();

        //设置超时
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000,TimeUnit.MILLISECONDS)
                .writeTimeout(30000,TimeUnit.MILLISECONDS)
                .build();
        // A fresh client is built on each call with 30 s connect, read and write limits. The base
        // URL comes from the hisspark.upload.url system property, falling back to a built-in
        // address.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(System.getProperty("hisspark.upload.url", "https://203.0.113.10:8114/air-api/"))
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so no callback
        // reaches a torn-down view.
        apiService.uploadPhoto(photo,token)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        // Failure also ends the loading state; frontPhotoUrl keeps whatever value
                        // it had before.
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz",  "postPhoto():"+httpResponseEntity.toString());
                        // Only a "success" flag stores the URL. Any other flag leaves the previous
                        // value and just clears the loading state.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {

                            // The response data is turned into text with String.valueOf, and that
                            // text is what postData later sends as pictureOne.
                            frontPhotoUrl = String.valueOf(httpResponseEntity.getDataArray());
                            mView.setPhotoData(frontPhotoUrl);
                        }
                        mView.showSuccess();
                    }
                });
    }

    /**
     * Same flow as postFrontPhoto, but a successful result goes into logoPhotoUrl, so the two
     * photos can be uploaded in either order.
     */
    public void postLogoPhoto(String photo) {
        mView.showLoading();


        //设置超时
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000,TimeUnit.MILLISECONDS)
                .writeTimeout(30000,TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(System.getProperty("hisspark.upload.url", "https://203.0.113.10:8114/air-api/"))
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.uploadPhoto(photo,token)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz",  "postPhoto():"+httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {

                            // Stored separately from the front photo so a later front upload does
                            // not overwrite it.
                            logoPhotoUrl = String.valueOf(httpResponseEntity.getDataArray());
                            mView.setPhotoData(logoPhotoUrl);
                        }
                        mView.showSuccess();
                    }
                });
    }

    /**
     * Builds the request from the current fields, so any photo not yet uploaded goes out as null.
     */
    public void postData() {
        // The phone number is read from the "phoneNo" preference at submit time, not cached in a
        // field.
        String phone = Preferences.getPreferences(getRxAppCompatActivity()).getValue("phoneNo");
        ParkMsgFeedbackRP parkMsgFeedbackRP = new ParkMsgFeedbackRP();
        parkMsgFeedbackRP.setParkingLotId(parkingLotId);
        parkMsgFeedbackRP.setContent(content);
        parkMsgFeedbackRP.setPictureOne(frontPhotoUrl);
        parkMsgFeedbackRP.setPictureTwo(logoPhotoUrl);
        parkMsgFeedbackRP.setErrorType(errorType);
        parkMsgFeedbackRP.setPhone(phone);
        mView.showLoading();
        HissParkApplication.getApiService().parkMsgFeedBack(parkMsgFeedbackRP)
                .observeOn(AndroidSchedulers.mainThread())//设置执行onNext的线程
                .subscribeOn(Schedulers.io())//设置Observable执行的线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz",e.getMessage());
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz",httpResponseEntity.toString());
                        // On success the activity closes itself. The server's errorMsg is toasted
                        // whenever a response arrives, so it also serves as the confirmation text.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ((ParkMsgFeedbackActivity)getRxAppCompatActivity()).selfFinish();
                        }
                        ((ParkMsgFeedbackActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        mView.showSuccess();
                    }
                });

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Overload that reads the token from the "clientid" preference through the activity returned
     * by getRxAppCompatActivity.
     */
    public void setToken() {
        this.token = Preferences.getPreferences(getRxAppCompatActivity()).getValue("clientid");
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Plain setter with no change notification; the value is only read when postData builds the
     * request.
     */
    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    /**
     * Must be set before postData, which copies it into the request without checking it.
     */
    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }
}
