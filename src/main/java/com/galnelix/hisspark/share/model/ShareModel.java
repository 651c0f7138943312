/*
 * Backs the share-parking fragment. It forwards click events to a ShareView, loads the user's
 * parking spaces to preselect one, fetches charge options for the chosen space, and publishes or
 * edits a share. The view first fills the held id, times, cycle flag and repeat builder through
 * the setters, and getCharge, releasePark and releaseParkAgain then read that state to build their
 * requests. Each network call runs on the IO scheduler, reports on the main thread, is dropped
 * when the fragment is destroyed, and is bracketed by showLoading and showSuccess. Toasts and
 * navigation go through the hosting MainActivity.
 */
package com.galnelix.hisspark.share.model;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hisspark.base.HissParkApplication;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.mine.request.ChooseParkRQ;
import com.galnelix.hisspark.mine.ui.MyParkActivity;
import com.galnelix.hisspark.share.request.ChargeRQ;
import com.galnelix.hisspark.share.request.EditParkRQ;
import com.galnelix.hisspark.share.request.ReleaseParkRQ;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.share.view.ShareView;
import com.galnelix.hisspark.utils.KLog;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareModel extends BaseFragmentViewModel {
    private ShareView shareView;

    public ShareModel(ShareView shareView) {
        this.shareView = shareView;
    }

    /**
     * Each click handler forwards straight to the matching ShareView method.
     */
    public void chooseParkingClick(View view) {
        shareView.chooseParking();

    }

    public void choooseRepeatClick(View view) {
        shareView.choooseRepeat();

    }

    public void releaseClick(View view) {
        shareView.release();

    }

    /**
     * Sends the same parking-list request as the choose-parking screen, using the fragment's
     * context to read the saved user id.
     */
    public void getParkList() {
        String userId = Preferences.getPreferences(getRxFragment().getContext()).getValue("id");
        ChooseParkRQ quitLoginRQ = new ChooseParkRQ();
        quitLoginRQ.setUserId(userId);
        quitLoginRQ.setShareType("0");
        shareView.showLoading();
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
                        shareView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ChooseParkRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // A non-success status shows no toast here; only the final showSuccess
                        // runs.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChooseParkRP> dataArray = httpResponseEntity.getDataArray();
                            // An empty list reports that there is no data. Otherwise the view gets
                            // the first entry's lot name, number and id as its defaults.
                            if (dataArray.size() == 0) {
                                shareView.isHaveData(false);
                            } else {
                                // the first parking space is preselected
                                String parkingLotName = dataArray.get(0).getParkingLotName();
                                String number = dataArray.get(0).getNumber();
                                String id = dataArray.get(0).getId();
                                shareView.isHaveData(true);
                                shareView.defaultData(parkingLotName, number, id);
                            }

                        }
                        shareView.showSuccess();


                    }
                });
    }

    /**
     * Id of the selected parking space. getCharge, releasePark and releaseParkAgain all send it,
     * so it must be set before any of them runs.
     */
    private String id;

    public String getId() {
        return id;

    }

    public void setId(String id) {
        this.id = id;

    }

    /**
     * Share window and cycle flag, copied as given into the release and edit requests.
     */
    private String startTime;
    private String endTime;
    private String isCycle;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsCycle() {
        return isCycle;
    }

    public void setIsCycle(String isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Selected repeat days with one trailing separator. Both release methods call toString on it,
     * so it must be non-null before they run.
     */
    private StringBuilder repeatCycle;

    public StringBuilder getRepeatCycle() {
        return repeatCycle;
    }

    public void setRepeatCycle(StringBuilder repeatCycle) {
        this.repeatCycle = repeatCycle;
    }

    /**
     * Asks for the charge options of the space held in id and hands the returned list to the
     * view's adapter.
     */
    public void getCharge() {
        ChargeRQ chargeRQ = new ChargeRQ();
        chargeRQ.setId(id);
        shareView.showLoading();
        HissParkApplication.getApiService().parkingcharge(chargeRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ChargeRP>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        shareView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ChargeRP>> httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // On failure the server message is toasted through the host activity,
                        // which must be a MainActivity for the cast to hold.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            List<ChargeRP> dataArray = httpResponseEntity.getDataArray();
                            shareView.setAdapterData(dataArray);


                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());

                        }
                        shareView.showSuccess();


                    }
                });
    }

    /**
     * Publishes a new share for the space in id, built from the held times, cycle flag and repeat
     * days.
     */
    public void releasePark() {
        String repeat = repeatCycle.toString();
        String substring = null;
        // strip the trailing separator
        if (!TextUtils.isEmpty(repeat)) {
            // Dropping the last character turns a builder holding "1,3," into "1,3". An empty
            // builder leaves substring null, so the request carries a null repeat cycle.
            substring = repeat.substring(0, repeat.length() - 1);
        }
        ReleaseParkRQ releaseParkRQ = new ReleaseParkRQ();
        releaseParkRQ.setId(id);
        ReleaseParkRQ.ShareParkingSpaceBean spsBean = new ReleaseParkRQ.ShareParkingSpaceBean();
        spsBean.setStartTime(startTime);
        spsBean.setEndTime(endTime);
        spsBean.setIsCycle(isCycle);
        spsBean.setRepeatCycle(substring);
        releaseParkRQ.setShareParkingSpace(spsBean);
        shareView.showLoading();
        HissParkApplication.getApiService().releasePark(releaseParkRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        shareView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // On success the text from getErrorMsg is still toasted, then
                        // MyParkActivity.class is passed to the host's MyIntent. On failure only
                        // the toast is shown.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                            ((MainActivity) getRxFragment().getContext()).MyIntent(MyParkActivity.class);
                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());

                        }
                        shareView.showSuccess();


                    }
                });

    }

    /**
     * Id of an existing share entry; only releaseParkAgain reads it, to name the share being
     * edited.
     */
    private String shareParkingSpaceId;

    public String getShareParkingSpaceId() {
        return shareParkingSpaceId;
    }

    public void setShareParkingSpaceId(String shareParkingSpaceId) {
        this.shareParkingSpaceId = shareParkingSpaceId;
    }

    /**
     * Edits an existing share through editPark, using the same fields as releasePark plus
     * shareParkingSpaceId.
     */
    public void releaseParkAgain() {
        String repeat = repeatCycle.toString();
        String substring = "";
        // strip the trailing separator
        if (!TextUtils.isEmpty(repeat)) {
            // Unlike releasePark, an empty builder yields an empty string here rather than null.
            substring = repeat.substring(0, repeat.length() - 1);
        }

        EditParkRQ releaseParkRQ = new EditParkRQ();
        releaseParkRQ.setId(id);

        EditParkRQ.ShareParkingSpaceBean spsBean = new EditParkRQ.ShareParkingSpaceBean();
        spsBean.setStartTime(startTime);
        spsBean.setEndTime(endTime);
        spsBean.setIsCycle(isCycle);
        spsBean.setId(shareParkingSpaceId);
        spsBean.setRepeatCycle(substring);
        releaseParkRQ.setShareParkingSpace(spsBean);
        shareView.showLoading();
        HissParkApplication.getApiService().editPark(releaseParkRQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.d("xyz", e.getMessage());
                        shareView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        KLog.d("xyz", httpResponseEntity.toString());

                        // The reply is handled the same way as in releasePark: a toast, then
                        // MyParkActivity on success.
                        if (httpResponseEntity.getIsSuccess().equals("success")) {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());
                            ((MainActivity) getRxFragment().getContext()).MyIntent(MyParkActivity.class);
                        } else {
                            ((MainActivity) getRxFragment().getContext()).MyToastShort(httpResponseEntity.getErrorMsg());

                        }
                        shareView.showSuccess();


                    }
                });

    }
}
