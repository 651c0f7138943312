/*
 * Fetches the help entries with a request that carries no parameters and fills the view's adapter
 * with them. An empty or null list shows a toast instead, and a non-empty one first posts an event
 * on the shared RxBus. Every outcome ends by clearing the loading state.
 */
package com.galnelix.hisspark.mine.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.hisspark.mine.ui.UseHelpActivity;
import com.galnelix.hisspark.mine.view.UseHelpView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseHelpModel extends BaseActivityViewModel {

    private UseHelpView uhView;

    public UseHelpModel(UseHelpView uhView) {
        this.uhView = uhView;
    }

    public void getUseHelp() {

        uhView.showLoading();
        HissParkApplication.getApiService().useHelp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<UseHelpRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed; both paths clear the loading state shown above.
                    @Override
                    public void onError(Throwable e) {
                        uhView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<UseHelpRP>> useHelpRPHttpResponseEntity) {
                        // A reply other than "success" is dropped with no toast and no log.
                        if (useHelpRPHttpResponseEntity.getIsSuccess().equals("success")) {
                            List<UseHelpRP> dataArray = useHelpRPHttpResponseEntity.getDataArray();
                            if ((dataArray == null) || (dataArray.size() == 0)) {
                                ((UseHelpActivity) getRxAppCompatActivity()).MyToastShort("暂无数据");
                            } else {
                                // The bus event goes out only when at least one entry exists, and
                                // it is posted ahead of setAdapterData.
                                RxBus.get().post(6, "hissiocn");
                                uhView.setAdapterData(dataArray);
                            }
                        }
                        uhView.showSuccess();
                    }
                });
    }
}
