/*
 * Fetches recommended parking lots around a coordinate for the destination screen and hands them
 * to the DestinationView. The request runs on an IO thread and its result arrives on the Android
 * main thread. The subscription is bound to the activity's DESTROY event, so no callback reaches a
 * destroyed screen. setRxAppCompatActivity must be called on the model before getNearByData,
 * because both the lifecycle binding and the error toast use that activity.
 */
package com.galnelix.hisspark.home.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.home.ui.DestinationActivity;
import com.galnelix.hisspark.home.view.DestinationView;
import com.galnelix.hisspark.mine.request.RecommendParkRQ;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DestinationModel extends BaseActivityViewModel {

    /**
     * View that receives the loading state and the results; it is supplied once through the
     * constructor.
     */
    private DestinationView mView;

    public DestinationModel(DestinationView mView) {
        this.mView = mView;
    }

    //搜索目的地停车场
    public void getNearByData(double latitude,double longitude,final int type) {
        // The coordinates are sent as strings. The type argument is not sent to the server; it is
        // handed back to the view unchanged, so the caller can tell which trigger started the
        // search.
        RecommendParkRQ recommendParkRQ = new RecommendParkRQ();
        recommendParkRQ.setLatitude(String.valueOf(latitude));
        recommendParkRQ.setLongitude(String.valueOf(longitude));
        // showLoading is matched by showSuccess in both onError and onNext, so the loading
        // indicator is cleared on failure too.
        mView.showLoading();
        HissParkApplication
                .getApiService()
                .getRecommendPark(recommendParkRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity<List<RecommendParkRP>>>getRxAppCompatActivity().
                        bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<RecommendParkRP>>>() {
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
                    public void onNext(HttpResponseEntity<List<RecommendParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only the literal status "success" counts as a result. Any other status
                        // shows the server's error message as a toast and leaves the list and the
                        // markers untouched.
                        if(httpResponseEntity.getIsSuccess().equals("success")){
                            List<RecommendParkRP> dataArray = httpResponseEntity.getDataArray();
                            // getNearByDataSuccess runs first, to store the list and draw markers;
                            // setRecommendPark then fills the list adapter with the same list.
                            mView.getNearByDataSuccess(dataArray,type);
                            mView.setRecommendPark(dataArray);
                        }else{
                            ((DestinationActivity)getRxAppCompatActivity()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        mView.showSuccess();
                    }
                });

    }

}
