/*
 * Loads the parking records of the user stored in preferences and hands them to the list view in
 * reversed order. The request runs on the IO scheduler, the reply is handled on the main thread,
 * and the subscription is dropped when the activity is destroyed.
 */
package com.galnelix.hisspark.mine.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.mine.ui.ParkingRecordActivity;
import com.galnelix.hisspark.mine.view.ParkingRecordView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParkingRecordModel extends BaseActivityViewModel {
    private ParkingRecordView prView;

    public ParkingRecordModel(ParkingRecordView view) {
        this.prView = view;
    }

    /**
     * 停车记录
     */
    public void getParkingRecord() {
        // The user id comes from preferences under "id", so the records belong to whichever
        // account is stored there.
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        QuitLoginRQ rq = new QuitLoginRQ();
        rq.setUserId(userId);

        prView.showLoading();
        HissParkApplication.getApiService()
                .parkingRecord(rq).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity()
                        .<HttpResponseEntity<List<ParkingRecordRP>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ParkingRecordRP>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the list stays unchanged and showSuccess still
                        // ends the loading state.
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        prView.showSuccess();

                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ParkingRecordRP>> response) {
                        KLog.d("xyz", response.toString());
                        if (response.getIsSuccess().equals("success")) {

                            List<ParkingRecordRP> dataArray = response.getDataArray();
                            // Collections.reverse reorders the reply's list in place, so the
                            // adapter receives that same list object in reverse server order; for
                            // example, [a, b, c] becomes [c, b, a].
                            Collections.reverse(dataArray);
                            prView.setAdapterData(dataArray);
                        } else {
                            ((ParkingRecordActivity) getRxAppCompatActivity()).MyToastShort(response.getErrorMsg());

                        }

                        // Ends the loading state on both the success and the error-message paths.
                        prView.showSuccess();
                    }
                });
    }

}
