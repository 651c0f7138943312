/*
 * Loads one park's detail from the API and passes the parking spaces of a single group, chosen by
 * pos, to the EachLayerView. The request runs on the IO scheduler and its callbacks run on the
 * main thread. The subscription ends when the fragment is destroyed. Loading is shown before the
 * request and cleared by showSuccess on both the success and error paths. The toasts require the
 * fragment to be hosted in ParkDetailActivity.
 */
package com.galnelix.hisspark.nearby.model;

import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.hisspark.nearby.ui.ParkDetailActivity;
import com.galnelix.hisspark.nearby.view.EachLayerView;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EachLayerModel extends BaseFragmentViewModel {

    private EachLayerView mView;

    public EachLayerModel(EachLayerView view) {
        mView = view;
    }

    /**
     * parkId is sent as the ChargeRQ id. pos must be a valid index into the returned parkingSpace
     * list.
     */
    public void getData(String parkId, final int pos) {
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(parkId);
        mView.showLoading();
        HissParkApplication.getApiService()
                .getParkDetail(chargeRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<ParkDetailRP>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        // On failure the error is only logged and the loading state is cleared; no
                        // toast is shown.
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<ParkDetailRP> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only the exact string "success" counts as success.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ParkDetailRP dataArray = httpResponseEntity.getDataArray();
                            List<ParkDetailRP.ParkingSpaceBean> parkingSpace = dataArray.getParkingSpace();
                            List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean>
                                    parkingSpaces = parkingSpace.get(pos).getParkingSpaces();
                            mView.setAdapterData(parkingSpaces);
                            ((ParkDetailActivity) getRxFragment().getContext())
                                    .MyToastShort(httpResponseEntity.getErrorMsg());
                        } else {
                            ((ParkDetailActivity) getRxFragment().getContext())
                                    .MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        // Runs after either branch, so loading always ends once a response
                        // arrives.
                        mView.showSuccess();
                    }
                });
    }
}
