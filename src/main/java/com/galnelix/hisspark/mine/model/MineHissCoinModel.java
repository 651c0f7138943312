/*
 * Holds the coin screen's state: the usable balance, exposed through data binding, and the detail
 * list handed to the view. getHissCoinCount and getHissCoinDetail each send only the cached user
 * id. Each runs on the io scheduler, answers on the main thread and stops when the activity is
 * destroyed. setUserId must run before either request. The three click handlers only forward taps
 * to the view for the earn, mall and lottery screens.
 */
package com.galnelix.hisspark.mine.model;

import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.BR;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.mine.request.QuitLoginRQ;
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.hisspark.mine.ui.MineHissCoinActivity;
import com.galnelix.hisspark.mine.view.MineHissCoinView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//我的HissCoin
public class MineHissCoinModel extends BaseActivityViewModel {

    /**
     * Balance text shown by the layout. Change it through setUsableCoin so bindings refresh.
     */
    @Bindable
    private String usableCoin;
    private MineHissCoinView mhcView;
    private String userId;
    /**
     * Exposed through getmData and setmData. Neither request in this class writes to it.
     */
    private List<HissCoinDetailRP> mData;

    public void setUserId() {
        // Reads the stored "id" entry through the hosting activity.
        userId = Preferences.getPreferences(getRxAppCompatActivity()).getValue("id");
    }

    public MineHissCoinModel(MineHissCoinView mhcView) {
        this.mhcView = mhcView;
    }

    public String getUsableCoin() {
        return usableCoin;
    }

    public void setUsableCoin(String usableCoin) {
        this.usableCoin = usableCoin;
        notifyPropertyChanged(BR.usableCoin);
    }

    /**
     * 获取HissCoin账户
     */
    public void getHissCoinCount() {
        // Only the user id is set on this request.
        QuitLoginRQ rq = new QuitLoginRQ();
        rq.setUserId(userId);
        mhcView.showLoading();
        HissParkApplication.getApiService().coinCount(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(
                        this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        mhcView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity dataHttpResponse) {
                        KLog.d("xyz", "isCertification:" + dataHttpResponse.toString());
                        // A failed reply leaves the balance as it was and shows no toast; only
                        // showSuccess runs.
                        if (dataHttpResponse.getIsSuccess().equals("success")) {
                            KLog.d("xyz", "isCertification:" + dataHttpResponse.getDataArray());
                            // The data value becomes text through String.valueOf; for example, 120
                            // becomes "120". A null value shows "0" instead.
                            if (dataHttpResponse.getDataArray()!=null) {
                                setUsableCoin(String.valueOf(dataHttpResponse.getDataArray()));
                            } else {
                                setUsableCoin(String.valueOf("0"));
                            }
                        }
                        mhcView.showSuccess();
                    }
                });
    }

    public void getHissCoinDetail() {
        QuitLoginRQ rq = new QuitLoginRQ();
        rq.setUserId(userId);
        // Cleared by showSuccess in both callbacks.
        mhcView.showLoading();
        HissParkApplication.getApiService().coinInfo(rq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(
                        this.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<HissCoinDetailRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        mhcView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<HissCoinDetailRP>> dataHttpResponse) {
                        KLog.d("xyz", "isCertification:" + dataHttpResponse.toString());
                        if (dataHttpResponse.getIsSuccess().equals("success")) {
                            List<HissCoinDetailRP> listData = dataHttpResponse.getDataArray();
                            // On success the list goes straight to the view. On failure errorMsg
                            // is toasted through the hosting activity.
                            mhcView.setHissCoinDetail(listData);
                        } else {
                            ((MineHissCoinActivity) getRxAppCompatActivity()).MyToastShort(dataHttpResponse.getErrorMsg());
                        }
                        mhcView.showSuccess();
                    }
                });

    }

    /**
     * Bound click handlers: each one forwards to a single view method and ignores the View
     * argument.
     */
    public void earnHissCoinClick(View view) {
        mhcView.earnHissCoin();
    }

    public void hissCoinMallClick(View view) {
        mhcView.hissCoinMall();
    }

    public void hissCoinLotteryClick(View view) {
        mhcView.hissCoinLottery();
    }

    public List<HissCoinDetailRP> getmData() {
        return mData;
    }

    public void setmData(List<HissCoinDetailRP> mData) {
        this.mData = mData;
    }
}
