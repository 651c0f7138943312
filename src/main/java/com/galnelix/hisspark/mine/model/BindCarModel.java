/*
 * Sends a plate number and type for the signed-in user to the car-binding endpoint and reports the
 * outcome through BindCarView and the hosting BindCarActivity. postCarNum shows loading and sends
 * the request on the io scheduler. The reply is handled on the main thread until the activity is
 * destroyed. confirmClick only hands the tap to the view.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.ui.BindCarActivity;
import com.galnelix.hisspark.mine.ui.MyCarActivity;
import com.galnelix.hisspark.mine.view.BindCarView;
import com.galnelix.hisspark.share.request.BindCarRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindCarModel extends BaseActivityViewModel {
    private BindCarView bcView;

    public BindCarModel(BindCarView bcView) {
        this.bcView = bcView;
    }

    /**
     * Neither argument is checked here; both go into the request as given, together with the user
     * id stored under "id".
     */
    public void postCarNum(String plateNum,String type){
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        BindCarRQ rq = new BindCarRQ();
        rq.setNumber(plateNum);
        rq.setType(type);
        rq.setUserId(userId);

        bcView.showLoading();
        Observable<HttpResponseEntity> balance = HissParkApplication.getApiService().bindCar(rq);
        balance.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // showSuccess runs on both the error path and the reply path, which closes
                        // the loading state opened before the request.
                        bcView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity rs) {
                        KLog.d("xyz", rs.toString());
                        // On success the server message is still shown, then MyCarActivity is
                        // opened and this activity finishes. Otherwise only the message is shown
                        // and the form stays open.
                        if(rs.getIsSuccess().equals("success")){
                            ((BindCarActivity)getRxAppCompatActivity()).MyToastShort(rs.getErrorMsg());
                            ((BindCarActivity)getRxAppCompatActivity()).MyIntent(MyCarActivity.class);
                            ((BindCarActivity)getRxAppCompatActivity()).selfFinish();
                        }else{
                            ((BindCarActivity)getRxAppCompatActivity()).MyToastShort(rs.getErrorMsg());
                        }
                        bcView.showSuccess();
                    }
                });
    }
    public void confirmClick(View view){
        bcView.confirm();
    }
}
