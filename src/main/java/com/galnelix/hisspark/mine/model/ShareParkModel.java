/*
 * Loads parking lists for a fragment. getMyParkData and getMyShareParkData call the same
 * parkingList endpoint for the stored user id, differing only in share type "0" versus "1" and in
 * how an empty result is shown. Both hand the list to the view and cache it as JSON under
 * "isHaveShareParkData", so whichever reply arrives last owns that entry. Calls stop reporting
 * once the fragment is destroyed, and the loading state is cleared on every outcome.
 */
package com.galnelix.hisspark.mine.model;

import android.view.View;

import com.google.gson.Gson;
import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.ChooseParkRQ;
import com.galnelix.hisspark.mine.ui.MyParkActivity;
import com.galnelix.hisspark.mine.view.ShareParkView;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareParkModel extends BaseFragmentViewModel {

    private ShareParkView spView;

    /**
     * A single Gson instance, shared by both loaders to serialise the list for the preference
     * cache.
     */
    private Gson gson;

    public ShareParkModel(ShareParkView spView) {
        this.spView = spView;
        gson = new Gson();
    }

    public void getMyParkData() {
        // The context comes from the fragment. The error branch casts it to MyParkActivity, so
        // this model expects to sit in a fragment hosted by that activity.
        String userId = Preferences.getPreferences(getRxFragment().getContext()).getValue("id");
        ChooseParkRQ quitLoginRQ = new ChooseParkRQ();
        quitLoginRQ.setUserId(userId);
        // Share type "0" selects this list. getMyShareParkData sends "1" with an otherwise
        // identical request.
        quitLoginRQ.setShareType("0");
        spView.showLoading();
        // Bound to the fragment's DESTROY event rather than an activity's, so destroying the
        // fragment ends delivery.
        HissParkApplication.getApiService().parkingList(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ChooseParkRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        spView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ChooseParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChooseParkRP> dataArray = httpResponseEntity.getDataArray();
                            // Unlike getMyShareParkData, there is no empty check here. The list
                            // goes to the view as returned, and isHaveData is not called.
                            spView.setMyParkData(dataArray);
                            // Gson writes an empty list as "[]" and null as "null". The value
                            // overwrites whatever the other loader stored.
                            Preferences.getPreferences(getRxFragment().getContext()).saveValue("isHaveShareParkData", gson.toJson(dataArray));

                        } else {
                            ((MyParkActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        spView.showSuccess();
                    }
                });

    }

    public void getMyShareParkData() {
        String userId = Preferences.getPreferences(getRxFragment().getContext()).getValue("id");
        ChooseParkRQ quitLoginRQ = new ChooseParkRQ();
        quitLoginRQ.setUserId(userId);
        quitLoginRQ.setShareType("1");
        spView.showLoading();
        HissParkApplication.getApiService().parkingList(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ChooseParkRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        spView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ChooseParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChooseParkRP> dataArray = httpResponseEntity.getDataArray();

                            // Null and empty are treated alike: the view is told there is no data
                            // and setMyParkData is skipped. setMyParkData is therefore only called
                            // with at least one entry.
                            if ((dataArray == null) || (dataArray.size() == 0)) {
                                spView.isHaveData(false);
                            } else {
                                spView.isHaveData(true);
                                spView.setMyParkData(dataArray);
                            }
                            // Cached even when empty, so a later reader sees "[]" or "null" rather
                            // than the previous list.
                            Preferences.getPreferences(getRxFragment().getContext()).saveValue("isHaveShareParkData", gson.toJson(dataArray));

                        } else {
                            ((MyParkActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                        }
                        spView.showSuccess();
                    }
                });

    }


    public void publishParkClick(View view) {
        spView.publishPark();
    }
}
