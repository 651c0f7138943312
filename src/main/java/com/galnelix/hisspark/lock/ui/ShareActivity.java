/*
 * Screen for sharing a parking space. The user sets a start and end time with two 24-hour pickers,
 * whose changes are written straight into ShareModel as "HH:mm" strings. The space and the repeat
 * days are chosen on other screens, and the results come back over RxBus subscriptions made in
 * onResume. A chosen space makes the model load its fee list, which comes back through
 * setAdapterData. release copies the repeat settings into the model and calls releaseParkAgain
 * when the intent's type is 2, or releasePark otherwise.
 */
package com.galnelix.hisspark.lock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TimePicker;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityShareBinding;
import com.galnelix.hisspark.lock.model.ShareModel;
import com.galnelix.hisspark.lock.view.ShareView;
import com.galnelix.hisspark.share.adapter.ChargeAdapter;
import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.share.ui.ChooseParkActivity;
import com.galnelix.hisspark.share.ui.RepeatActivity;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareActivity extends BaseBindActivity<ActivityShareBinding> implements ShareView {
    private ShareModel homeModel;
    private ChargeAdapter chargeAdapter;
    /**
     * "0" means no repeat and "1" means repeat days are selected; only the bus handler on key 8
     * changes it, and release passes it to the model.
     */
    private String isCycle = "0";
    private ActivityShareBinding fhBinding;
    /**
     * Comma-terminated list of repeat day ids, e.g. "0,1,2,3,4,5,6," for all seven days; empty
     * when there is no repeat.
     */
    private StringBuilder repeatCycle;
    private ChooseParkRP.ShareParkingSpaceBean shareParkingSpace;
    private String id;
    /**
     * Read from the "type" intent extra, or -1 when it is absent; 2 selects edit mode here and
     * releaseParkAgain in release.
     */
    private int type;
    private String startTime;
    private String endTime;
    private String leftDay;
    private String leftMin;
    private String rightDay;
    private String rightMin;
    /**
     * Makes the intent extras apply on the first onResume only.
     */
    private boolean intentHandled;

    @Override
    public void initData() {
        //初始化时间
        homeModel.setStartTime("07:00");
        homeModel.setEndTime("21:00");
        fhBinding.tpLeft.setIs24HourView(true);//使用24小时制显示时间
        fhBinding.tpLeft.setCurrentHour(7);
        fhBinding.tpLeft.setCurrentMinute(0);
        fhBinding.tpLeft.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);//限定选择器不可编辑
        fhBinding.tpLeft.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                long l = (hourOfDay * 60 + minute) * 60 * 1000;
                // Zero-pads to two digits, so hour 7 and minute 5 give "07:05".
                if (hourOfDay >= 0 && hourOfDay <= 9) {
                    leftDay = "0" + hourOfDay;
                } else {
                    leftDay = hourOfDay + "";
                }
                if (minute >= 0 && minute <= 9) {
                    leftMin = "0" + minute;
                } else {
                    leftMin = minute + "";
                }
                startTime = leftDay + ":" + leftMin;
                homeModel.setStartTime(startTime);
            }
        });
        fhBinding.tpRight.setIs24HourView(true);//使用24小时制显示时间
        fhBinding.tpRight.setCurrentHour(21);
        fhBinding.tpRight.setCurrentMinute(0);
        fhBinding.tpRight.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);//限定选择器不可编辑
        fhBinding.tpRight.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                long l = (hourOfDay * 60 + minute) * 60 * 1000;
                if (hourOfDay >= 0 && hourOfDay <= 9) {
                    rightDay = "0" + hourOfDay;
                } else {
                    rightDay = hourOfDay + "";
                }
                if (minute >= 0 && minute <= 9) {
                    rightMin = "0" + minute;
                } else {
                    rightMin = minute + "";
                }
                endTime = rightDay + ":" + rightMin;
                homeModel.setEndTime(endTime);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void elsewhereLogin() {
    }

    @Override
    public void init(ActivityShareBinding viewDataBinding, Bundle savedInstanceState) {
        // Stored first because every other method reaches the views through fhBinding.
        this.fhBinding = viewDataBinding;
        MyUtils.getInstance().changeTimePickerColor(this, fhBinding.tpLeft);
        MyUtils.getInstance().changeTimePickerColor(this, fhBinding.tpRight);
        homeModel = new ShareModel(this);
        // Exposes the model to the data-bound layout.
        fhBinding.setShareModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        setSupportActionBar(fhBinding.toolbar);
        // 使用ActionBar
        ActionBar actionBar = getSupportActionBar();
        // 给左上角图标的左边加上一个返回的图标
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Default label "永不" (never), together with an empty repeatCycle, matches the initial
        // isCycle of "0".
        fhBinding.tvShareRepeat.setText("永不");
        repeatCycle = new StringBuilder("");
        // The adapter is attached to the RecyclerView only when the first fee data arrives in
        // setAdapterData.
        chargeAdapter = new ChargeAdapter(this);
        fhBinding.rvCharge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Receives the Repeat list posted under bus key 8, delivers it on the main thread, and
        // drops the subscription on DESTROY.
        RxBus.get().register(8, ArrayList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ArrayList>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ArrayList>() {
                    @Override
                    public void call(ArrayList selected) {
                        List<Repeat> repeats = selected;
                        // An empty list resets to no repeat. Exactly seven entries become "每天"
                        // (every day) with ids 0 to 6, whatever ids they carry. Any other size
                        // joins the names with spaces and the ids with trailing commas, so ids 1
                        // and 3 give "1,3,".
                        if (repeats.size() == 0) {
                            fhBinding.tvShareRepeat.setText("永不");
                            isCycle = "0";
                            repeatCycle = new StringBuilder("");
                        } else if (repeats.size() == 7) {
                            fhBinding.tvShareRepeat.setText("每天");
                            isCycle = "1";
                            repeatCycle = new StringBuilder("0,1,2,3,4,5,6,");
                        } else {
                            StringBuilder showWeek = new StringBuilder();
                            repeatCycle = new StringBuilder();
                            for (int i = 0; i < repeats.size(); i++) {
                                showWeek.append(repeats.get(i).getName() + " ");
                                repeatCycle.append(repeats.get(i).getId() + ",");
                            }
                            fhBinding.tvShareRepeat.setText(showWeek);
                            isCycle = "1";
                        }
                    }
                });
        // A space posted under "ChoosePark" is shown as "lotName/number", its id goes to the
        // model, and the fee list is reloaded.
        RxBus.get().register("ChoosePark", ChooseParkRP.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ChooseParkRP>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ChooseParkRP>() {
                    @Override
                    public void call(ChooseParkRP shareParkingSpace) {
                        fhBinding.tvSharePark.setText(shareParkingSpace.getParkingLotName() + "/" + shareParkingSpace.getNumber());
                        id =shareParkingSpace.getId();
                        homeModel.setId(id);
                        homeModel.getCharge();
                    }
                });
        // The subscriptions above are made on every resume, but the extras are applied once, so
        // coming back from the picker screens does not replace a newly chosen space with the
        // intent's.
        if (intentHandled) {
            return;
        }
        intentHandled = true;
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        // This local id hides the field, so the field stays unset on this path.
        String id = intent.getStringExtra("id");
        String number = intent.getStringExtra("number");
        String lotName = intent.getStringExtra("lotName");
        String shareParkingSpaceId = intent.getStringExtra("shareParkingSpaceId");


        // Edit mode titles the screen "编辑" (edit) and disables the space row, so the space cannot
        // be changed. When an id was passed it also sends shareParkingSpaceId to the model before
        // loading fees.
        if (type == 2) {
            fhBinding.toolbarTitle.setText("编辑");
            fhBinding.llReleasePark.setClickable(false);
            fhBinding.llReleasePark.setEnabled(false);

            if (!TextUtils.isEmpty(id)) {
                fhBinding.tvSharePark.setText(lotName + "/" + number);
                homeModel.setShareParkingSpaceId(shareParkingSpaceId);
                homeModel.setId(id);
                homeModel.getCharge();
            }
        } else {
            fhBinding.toolbarTitle.setText("共享车位");
            // When not editing, a space is preselected only if id, number and lotName are all
            // non-empty.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(lotName)) {

                homeModel.setId(id);
                homeModel.getCharge();
                fhBinding.tvSharePark.setText(lotName + "/" + number);
            }
        }
    }

    @Override
    public void chooseParking() {
        MyIntent(ChooseParkActivity.class);
    }

    @Override
    public void choooseRepeat() {
        MyIntent(RepeatActivity.class);
    }

    @Override
    public void release() {
        // The repeat settings live in activity fields updated by the bus, so they are copied into
        // the model just before releasing.
        homeModel.setIsCycle(isCycle);
        homeModel.setRepeatCycle(repeatCycle);
        if (type == 2) {
            homeModel.releaseParkAgain();
        } else {
            homeModel.releasePark();
        }
    }


    @Override
    public void setAdapterData(List<ChargeRP> mData) {
        chargeAdapter.setmData(mData);
        // The first call attaches the adapter; later calls only notify, because setmData has
        // already replaced the data.
        if (fhBinding.rvCharge.getAdapter() == null) {
            fhBinding.rvCharge.setAdapter(chargeAdapter);
        } else {
            chargeAdapter.notifyDataSetChanged();
        }
    }
}
