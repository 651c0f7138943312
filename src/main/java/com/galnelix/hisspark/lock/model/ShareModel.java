/*
 * Builds and sends the parking-space sharing requests behind a sharing screen: a charge query, a
 * first release and an edit of an existing share. Click handlers bound from the layout forward to
 * ShareView, which is expected to collect choices and store them through the setters. Each request
 * shows loading, runs on an io thread and reports on the main thread. Every result path calls
 * showSuccess to end the loading state. The bound activity must be a ShareActivity, because
 * results are shown through it by casting.
 */
package com.galnelix.hisspark.lock.model;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.lock.ui.ShareActivity;
import com.galnelix.hisspark.lock.view.ShareView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.share.request.EditParkRQ;
import com.galnelix.hisspark.share.request.ReleaseParkRQ;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.ActivityManager;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareModel extends BaseActivityViewModel {

    /**
     * Receives every UI callback; the same instance is used for clicks, loading state and results.
     */
    private ShareView mView;

    private String id;//车位id
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String isCycle;//是否循环
    /**
     * Kept as a builder so entries can be appended one at a time; its last character is dropped
     * before sending, so it must be set, not null, before either release call.
     */
    private StringBuilder repeatCycle;//循环时间
    /**
     * Used only by releaseParkAgain, where it identifies the existing share being edited.
     */
    private String shareParkingSpaceId;//共享车位id

    /**
     * getRxAppCompatActivity is not set here; callers must supply the activity before any request,
     * or the lifecycle binding has nothing to use.
     */
    public ShareModel(ShareView mView) {
        this.mView = mView;

    }

    //选择车位时间段
    public void chooseParkingClick(View view) {
        mView.chooseParking();
    }

    //选择重复时间
    public void choooseRepeatClick(View view) {
        mView.choooseRepeat();
    }
    //释放车位
    public void releaseClick(View view){
        mView.release();
    }


    /**
     * Asks the server for charge entries for the current id and hands the list to the view's
     * adapter.
     */
    public void getCharge(){
        ChargeRQ chargeRQRQ = new ChargeRQ();
        chargeRQRQ.setId(id);
        mView.showLoading();
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so no callback
        // reaches a dead view.
        HissParkApplication
                .getApiService()
                .parkingcharge(chargeRQRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ChargeRP>>>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // Still ends the loading state on a network or parse error, so the spinner
                        // never stays up.
                        mView.showSuccess();
                    }
                    @Override
                    public void onNext(HttpResponseEntity<List<ChargeRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // Only the exact string "success" counts; any other value shows the
                        // server's error message instead of data.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChargeRP> listData=httpResponseEntity.getDataArray();

                            mView.setAdapterData(listData);

                        } else {
                            ((ShareActivity) getRxAppCompatActivity()).MyToastShort( httpResponseEntity.getErrorMsg());
                        }
                        mView.showSuccess();
                    }
                });
    }
    /**
     * Sends the first share of the space with the chosen time window and repeat days.
     */
    public void releasePark(){
        String repeat=repeatCycle.toString();
        // Drops the last character, so a builder holding "1,3," is sent as "1,3".
        if(!TextUtils.isEmpty(repeat)){
            repeat=repeat.substring(0,repeat.length()-1);
        }else{
            // An empty selection is sent as null here, while releaseParkAgain sends "" for the
            // same case.
            repeat=null;
        }
        ReleaseParkRQ releaseParkRQ = new ReleaseParkRQ();
        releaseParkRQ.setId(id);
        ReleaseParkRQ.ShareParkingSpaceBean spsBean=new ReleaseParkRQ.ShareParkingSpaceBean();
        spsBean.setStartTime(startTime);
        spsBean.setEndTime(endTime);
        spsBean.setIsCycle(isCycle);
        spsBean.setRepeatCycle(repeat);
        releaseParkRQ.setShareParkingSpace(spsBean);
        mView.showLoading();
        HissParkApplication
                .getApiService()
                .releasePark(releaseParkRQ)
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
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // Posts to the bus before leaving the screen, so subscribers hear of
                            // the release first.
                            RxBus.get().post(6, "hissiocn");
                            ((ShareActivity) getRxAppCompatActivity()).MyToastShort( httpResponseEntity.getErrorMsg());
                            // Closes every tracked activity, then opens MainActivity through this
                            // one, leaving the main screen on top.
                            ActivityManager.getInstance().finishAllActivity();
                            ((ShareActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);
                        } else {
                            ((ShareActivity) getRxAppCompatActivity()).MyToastShort( httpResponseEntity.getErrorMsg());
                        }
                        mView.showSuccess();
                    }
                });
    }

    /**
     * Edits an existing share, sending shareParkingSpaceId with the same time fields as
     * releasePark.
     */
    public void releaseParkAgain(){
        String repeat=repeatCycle.toString();
        if(!TextUtils.isEmpty(repeat)){
            repeat=repeat.substring(0,repeat.length()-1);
        }else{
            // Unlike releasePark, an empty repeat selection becomes an empty string, not null.
            repeat="";
        }
        EditParkRQ releaseParkRQ = new EditParkRQ();
        releaseParkRQ.setId(id);
        EditParkRQ.ShareParkingSpaceBean spsBean=new EditParkRQ.ShareParkingSpaceBean();
        spsBean.setStartTime(startTime);
        spsBean.setEndTime(endTime);
        spsBean.setIsCycle(isCycle);
        spsBean.setId(shareParkingSpaceId);
        spsBean.setRepeatCycle(repeat);
        releaseParkRQ.setShareParkingSpace(spsBean);
        mView.showLoading();
        HissParkApplication
                .getApiService()
                .editPark(releaseParkRQ)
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
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {

                            ((ShareActivity) getRxAppCompatActivity()).MyToastShort( httpResponseEntity.getErrorMsg());
                            ActivityManager.getInstance().finishAllActivity();
                            ((ShareActivity) getRxAppCompatActivity()).MyIntent(MainActivity.class);
                        } else {
                            ((ShareActivity) getRxAppCompatActivity()).MyToastShort( httpResponseEntity.getErrorMsg());
                        }
                        mView.showSuccess();
                    }
                });
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsCycle() {
        return isCycle;
    }

    public void setIsCycle(String isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Returns the live builder, so callers appending to it change what the next request sends.
     */
    public StringBuilder getRepeatCycle() {
        return repeatCycle;
    }

    public void setRepeatCycle(StringBuilder repeatCycle) {
        this.repeatCycle = repeatCycle;
    }

    public String getShareParkingSpaceId() {
        return shareParkingSpaceId;
    }

    public void setShareParkingSpaceId(String shareParkingSpaceId) {
        this.shareParkingSpaceId = shareParkingSpaceId;
    }
}
