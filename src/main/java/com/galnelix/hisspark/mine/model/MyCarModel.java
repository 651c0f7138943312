/*
 * Drives the my-cars screen: each action shows loading on the MyCarView, calls the app's API
 * service on an IO thread and handles the one response on the main thread while the activity is
 * alive. Loading the list tells the view whether any car is bound and fills its adapter. Unbinding
 * and setting a default car report the outcome together with the list position the caller passed
 * in. Every request ends in showSuccess on both success and error paths, pairing the showLoading
 * made before it. The toast casts require the hosting activity to be a MyCarActivity.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.DefaultCarRQ;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.MyCarPR;
import com.galnelix.hisspark.mine.ui.MyCarActivity;
import com.galnelix.hisspark.mine.view.MyCarView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCarModel extends BaseActivityViewModel{

    /**
     * Set once in the constructor; every request result is pushed to the screen through this
     * callback.
     */
    private MyCarView myCarView;

    public MyCarModel(MyCarView myCarView) {
        this.myCarView = myCarView;
    }

    /**
     * 获取车辆信息
     */
    public void getMyCar(){
        // The user id comes from the stored preference key "id" and is sent inside a QuitLoginRQ,
        // the request type the list endpoint takes here.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        myCarView.showLoading();
        // The request runs on the IO scheduler and callbacks arrive on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes once the activity is destroyed, so no callback
        // reaches a dead view.
        HissParkApplication.getApiService().myCarList(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<List<MyCarPR>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<MyCarPR>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // A network or parsing error shows no message, but showSuccess still runs
                        // so the loading state opened above is closed.
                        myCarView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<MyCarPR>> httpResponseEntity) {
                        KLog.d("xyz",httpResponseEntity.toString());
                        // Only the literal "success" counts as success; any other value goes to
                        // the toast branch with the server's error message.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<MyCarPR> myCarPRs = httpResponseEntity.getDataArray();
                            // A null list and an empty list both mean no bound car. In that case
                            // the adapter is not touched, so it keeps whatever data it held
                            // before.
                            if (myCarPRs==null || myCarPRs.size() == 0) {
                                //未绑定车牌
                                myCarView.isBindCar(false);
                            } else {
                                //已绑定车牌
                                myCarView.isBindCar(true);
                                myCarView.setAdapterData(myCarPRs);
                            }
                        }else {
                            ((MyCarActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Reached on both branches, after the list or the toast has been handled.
                        myCarView.showSuccess();
                    }
                });
    }

    /**
     * 删除车辆
     * @param id
     * @param pos
     */
    public void unBindCar(String id, final int pos){
        // The car's id travels in a ChargeRQ, the request type the delete endpoint accepts.
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(id);
        myCarView.showLoading();
        HissParkApplication.getApiService().deleteCar(chargeRQ)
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
                        myCarView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // pos is handed back unchanged so the view can act on that row. The
                            // server's message is toasted on both outcomes.
                            myCarView.unBindCar(true,pos);
                            ((MyCarActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }else {
                            myCarView.unBindCar(false,pos);
                            ((MyCarActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        myCarView.showSuccess();
                    }
                });
    }

    /**
     * Click handler bound from the layout; it only forwards to the view's bindCar.
     */
    public void bindCarClick(View v){
        myCarView.bindCar();
    }

    /**
     * 设置默认车辆
     * @param id
     * @param position
     */
    public void postDefaultCar(String id, final int position){
        DefaultCarRQ defaultCarRQ =new DefaultCarRQ();
        defaultCarRQ.setId(id);
        // The flag is always "1", so this call can only make a car the default, never clear it.
        defaultCarRQ.setIsDefault("1");
        myCarView.showLoading();
        HissParkApplication.getApiService().setDefaultCar(defaultCarRQ)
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
                        myCarView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            // position is returned as given, letting the view update that row on
                            // success or failure.
                            myCarView.setDefaultCarSuccess(true,position);
                            ((MyCarActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }else {
                            myCarView.setDefaultCarSuccess(false,position);
                            ((MyCarActivity) getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        myCarView.showSuccess();
                    }
                });
    }
}
