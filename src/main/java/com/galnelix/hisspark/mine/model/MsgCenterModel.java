/*
 * Loads the message list page by page and keeps every loaded item in mData. Page 0 clears the list
 * first, so a refresh starts over while higher pages append. Each call reads the user id from
 * preferences and asks for pages of 10. It passes the accumulated list to setAdapterData and the
 * page just received to getDataSuccess.
 */
package com.galnelix.hisspark.mine.model;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.MsgCenterRQ;
import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.hisspark.mine.ui.MsgCenterActivity;
import com.galnelix.hisspark.mine.view.MsgCenterView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgCenterModel extends BaseActivityViewModel {

    private MsgCenterView mView;
    /**
     * Created empty in the constructor and never replaced, so the view always receives this same
     * list instance.
     */
    private List<MsgCenterRP.DatasBean> mData;

    public MsgCenterModel(MsgCenterView view) {
        mView = view;
        mData = new ArrayList<>();
    }

    public void getData(int pageIndex) {
        // The list is cleared before the request, so a failed refresh leaves mData empty and
        // onError reports that empty list.
        if (pageIndex == 0) {
            mData.clear();
        }
        String userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
        MsgCenterRQ rq = new MsgCenterRQ();
        rq.setPageNumber(pageIndex);
        // Page size is fixed at 10 items per request.
        rq.setPageSize(10);
        rq.setUserId(userId);
        mView.showLoading();
        HissParkApplication.getApiService().allMessage(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(
                        this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<MsgCenterRP>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        mView.showSuccess();
                        // On error, getDataSuccess still receives all of mData rather than a
                        // single page.
                        mView.getDataSuccess(mData);
                    }

                    @Override
                    public void onNext(HttpResponseEntity<MsgCenterRP> mHttpResponse) {
                        KLog.d("xyz", mHttpResponse.toString());
                        if (mHttpResponse.getIsSuccess().equals("success")) {
                            // The items sit inside the response data, under getDatas.
                            List<MsgCenterRP.DatasBean> listData = mHttpResponse.getDataArray().getDatas();
                            // A null page skips the append, but getDataSuccess below still
                            // receives the null.
                            if (listData != null) {
                                mData.addAll(listData);
                                mView.setAdapterData(mData);
                            }

                            // Only this page's items go here. For example, after pages of 10 and 4
                            // items, mData holds 14 while getDataSuccess receives 4.
                            mView.getDataSuccess(listData);
                        } else {
                            ((MsgCenterActivity) getRxAppCompatActivity()).MyToastShort(mHttpResponse.getErrorMsg());
                        }
                        // Runs after both outcomes to clear the loading state.
                        mView.showSuccess();
                    }
                });
    }

}
