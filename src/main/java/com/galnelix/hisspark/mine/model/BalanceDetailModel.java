/*
 * Loads the wallet detail list for the user id stored in Preferences and hands it to
 * BalanceDetailView. getData reads the id, wraps it in a QuitLoginRQ, and calls userWalletDetail
 * on an IO thread, with results delivered on the main thread. The subscription ends when the
 * activity is destroyed. Both the error path and the result path end with showSuccess, so the view
 * leaves its loading state whether or not data arrived.
 */
package com.galnelix.hisspark.mine.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.hisspark.mine.view.BalanceDetailView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceDetailModel extends BaseActivityViewModel{

    private BalanceDetailView mView;

    public BalanceDetailModel(BalanceDetailView mView) {
        this.mView=mView;
    }

    public void getData(){
        //请求数据
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        // The request object is used here only to carry the user id for the wallet detail call.
        QuitLoginRQ quitLoginRQ = new QuitLoginRQ();
        quitLoginRQ.setUserId(userId);
        HissParkApplication.getApiService().userWalletDetail(quitLoginRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<BalanceDetailRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());

                        // Even on failure showSuccess is called, so the loading state ends while
                        // the adapter keeps whatever data it had.
                        mView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<BalanceDetailRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());
                        // Only an isSuccess value of exactly "success" updates the list. Any other
                        // value skips straight to showSuccess.
                        if (httpResponseEntity.getIsSuccess().equals("success")){

                            List<BalanceDetailRP> rp = httpResponseEntity.getDataArray();
                            // An empty array leaves the view's current adapter data untouched
                            // instead of clearing it.
                            if (rp.size()>0){
                                mView.setAdapterData(rp);
                            }
                        }
                        mView.showSuccess();
                    }
                });
    }
}
