/*
 * Fetches recommended parks near the given coordinates and hands the list to NearbyView twice:
 * first to getNearByDataSuccess with the caller's type, then to setRecommendPark. The request runs
 * on IO and the callbacks run on the main thread, bound to the fragment's DESTROY event. Loading
 * is shown before the request and cleared on both outcomes. An unsuccessful response toasts the
 * server message through MainActivity, which must host the fragment.
 */
package com.galnelix.hisspark.nearby.model;

import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.mine.request.RecommendParkRQ;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.nearby.view.NearbyView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearbyModel extends BaseFragmentViewModel {

    private NearbyView nearbyView;

    public NearbyModel(NearbyView nearbyView) {
        this.nearbyView = nearbyView;
    }

    //获取附近列表
    public void getNearByData(double latitude, double longitude, final int type) {
        RecommendParkRQ recommendParkRQ = new RecommendParkRQ();
        // Coordinates are sent as strings through String.valueOf, so 31.23 becomes "31.23".
        recommendParkRQ.setLatitude(String.valueOf(latitude));
        recommendParkRQ.setLongitude(String.valueOf(longitude));
        nearbyView.showLoading();
        HissParkApplication.getApiService()
                .getRecommendPark(recommendParkRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<RecommendParkRP>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // A failure only logs and clears the loading state, so the view keeps
                        // whatever list it had before.
                        nearbyView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<RecommendParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only the exact string "success" counts as success.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<RecommendParkRP> dataArray = httpResponseEntity.getDataArray();
                            // Both view calls receive the same list reference, in this order.
                            nearbyView.getNearByDataSuccess(dataArray, type);
                            nearbyView.setRecommendPark(dataArray);
                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after either branch, so loading always ends once a response
                        // arrives.
                        nearbyView.showSuccess();
                    }
                });

    }


}
