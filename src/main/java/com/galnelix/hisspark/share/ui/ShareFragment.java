/*
 * Screen for releasing, or releasing again, a parking space for sharing. The user sets start and
 * end times on two 24-hour pickers, picks a space in ChooseParkActivity and picks repeat days in
 * RepeatActivity. Those two screens report back over RxBus, on "ChoosePark" and code 8, and the
 * handlers store the result in fields and in ShareModel. Every space id that is set triggers a
 * charge lookup, whose rows come back through setAdapterData. release copies the repeat state into
 * the model and then sends either the release or the re-release request, depending on the type
 * read from MainActivity when the fragment attaches.
 */
package com.galnelix.hisspark.share.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.FragmentShareBinding;
import com.galnelix.hisspark.share.adapter.ChargeAdapter;
import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.hisspark.share.model.ShareModel;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.hisspark.share.view.ShareView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareFragment extends BaseBindFragment<FragmentShareBinding> implements ShareView {
    private FragmentShareBinding fhBinding;
    private ShareModel homeModel;
    private ChargeAdapter chargeAdapter;
    /**
     * "0" means no repeat, "1" means a repeat is set; kept in step with repeatCycle by the RxBus
     * code 8 handler.
     */
    private String isCycle = "0";
    /**
     * Formatted as "HH:mm" by the left picker's listener, and only after the user moves that
     * picker; the default times go straight to the model in initData.
     */
    private String startTime;
    private String endTime;
    /**
     * Zero-padded parts of the start time: hour 7 and minute 5 become "07" and "05".
     */
    private String leftDay, leftMin;
    private String rightDay, rightMin;
    /**
     * Comma-terminated list of repeat day ids, for example "1,3," for two days; it is empty when
     * there is no repeat.
     */
    private StringBuilder repeatCycle;
    private String id;
    /**
     * Mode read from MainActivity in onAttach. Modes 1 and 4 lock the space row and load charges
     * for the space held in data, and mode 4 also releases through releaseParkAgain. Any other
     * value loads the park list instead.
     */
    private int type;
    /**
     * Space-separated string that onResume reads as id, number and lot name at indexes 0, 1 and 2.
     */
    private String data;
    /**
     * Read only when type is 4, to pass the existing share entry's id to the model.
     */
    private ChooseParkRP.ShareParkingSpaceBean shareParkingSpace;

    @Override
    public void initData() {
        // These model defaults match the pickers' starting positions of 07:00 and 21:00, so a
        // release sends sensible times even if the user never touches the pickers.
        homeModel.setStartTime("07:00");
        homeModel.setEndTime("21:00");
        fhBinding.tpLeft.setIs24HourView(true);
        fhBinding.tpLeft.setCurrentHour(7);
        fhBinding.tpLeft.setCurrentMinute(0);
        // Keeps focus off the picker's inner fields, so they don't take focus and bring up a soft
        // keyboard; values change only through the picker controls.
        fhBinding.tpLeft.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        fhBinding.tpLeft.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                long plan1 = (hourOfDay * 60 + minute) * 60 * 1000;

                // Pads single-digit hours and minutes with a leading zero, so 9:30 becomes "09:30"
                // while 14:05 stays "14:05".
                if (hourOfDay >= 0 && hourOfDay <= 9) {
                    leftDay = "0" + hourOfDay;
                } else {
                    leftDay = String.valueOf(hourOfDay);
                }
                if (minute >= 0 && minute <= 9) {
                    leftMin = "0" + minute;
                } else {
                    leftMin = String.valueOf(minute);
                }
                startTime = leftDay + ":" + leftMin;
                homeModel.setStartTime(startTime);
            }
        });

        fhBinding.tpRight.setIs24HourView(true);
        fhBinding.tpRight.setCurrentHour(21);
        fhBinding.tpRight.setCurrentMinute(0);
        fhBinding.tpRight.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        fhBinding.tpRight.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                long plan2 = (hourOfDay * 60 + minute) * 60 * 1000;

                if (hourOfDay >= 0 && hourOfDay <= 9) {
                    rightDay = "0" + hourOfDay;
                } else {
                    rightDay = String.valueOf(hourOfDay);
                }
                if (minute >= 0 && minute <= 9) {
                    rightMin = "0" + minute;
                } else {
                    rightMin = String.valueOf(minute);
                }
                endTime = rightDay + ":" + rightMin;
                homeModel.setEndTime(endTime);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_share;
    }

    @Override
    public void init(FragmentShareBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;

        MyUtils.getInstance().changeTimePickerColor(getActivity(), fhBinding.tpLeft);
        MyUtils.getInstance().changeTimePickerColor(getActivity(), fhBinding.tpRight);
        homeModel = new ShareModel(this);
        fhBinding.setShareModel(homeModel);
        homeModel.setRxFragment(this);
        // Label for no repeat, shown until RepeatActivity reports a selection; it matches isCycle
        // "0" and the empty repeatCycle set below.
        fhBinding.tvShareRepeat.setText("永不");
        repeatCycle = new StringBuilder("");
        // Code 8 carries the days selected in RepeatActivity. Binding to DESTROY ends the
        // subscription together with the fragment, and observeOn keeps the label updates on the
        // main thread.
        RxBus.get().register(8, ArrayList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ArrayList>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<ArrayList>() {
                    @Override
                    public void call(ArrayList selected) {
                        List<Repeat> repeats = selected;
                        // Handles three cases. No days selected resets to no repeat. All seven
                        // days use the every-day label with ids 0 through 6. Otherwise the day
                        // names are joined with spaces and the ids with commas, so days with ids 1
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
        // Fired when a space is tapped in ChooseParkActivity. The label shows the lot name and
        // then the number, and the id goes to the model before getCharge, so the lookup is for the
        // new space.
        RxBus.get().register("ChoosePark", ChooseParkRP.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ChooseParkRP>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<ChooseParkRP>() {
                    @Override
                    public void call(ChooseParkRP chosen) {
                        fhBinding.tvSharePark.setText(chosen.getParkingLotName() + "/" + chosen.getNumber());
                        id = chosen.getId();
                        homeModel.setId(id);
                        homeModel.getCharge();
                    }
                });
        chargeAdapter = new ChargeAdapter(getActivity());
        fhBinding.rvCharge.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty data string means a space was handed in. Its id is set on the model before
        // getCharge, and the label is built as name/number from indexes 2 and 1.
        if (!TextUtils.isEmpty(getData())) {
            String[] array = getData().split(" ");
            homeModel.setId(array[0]);
            homeModel.getCharge();
            fhBinding.tvSharePark.setText(array[2] + "/" + array[1]);
        }

        // Modes 4 and 1 both disable the space row so the handed-in space can't be changed. They
        // split data without checking it first, so they expect data to be set. Mode 4 also passes
        // the existing share id to the model.
        if (type == 4) {
            fhBinding.llReleasePark.setClickable(false);
            fhBinding.llReleasePark.setEnabled(false);
            String[] array = getData().split(" ");

            fhBinding.tvSharePark.setText(array[2] + "/" + array[1]);

            String shareParkId = shareParkingSpace.getId();
            homeModel.setShareParkingSpaceId(shareParkId);
            homeModel.setId(array[0]);
            homeModel.getCharge();
        }

        if (type == 1) {
            fhBinding.llReleasePark.setClickable(false);
            fhBinding.llReleasePark.setEnabled(false);
            String[] array = getData().split(" ");

            fhBinding.tvSharePark.setText(array[2] + "/" + array[1]);

            homeModel.setId(array[0]);
            homeModel.getCharge();
        }

        // Only modes other than 1 and 4 fetch the park list.
        if (type != 1 && type != 4)
            homeModel.getParkList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is cast to MainActivity, so this fragment has to be attached to that activity
        // or the cast throws ClassCastException.
        type = ((MainActivity) activity).getType();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void elsewhereLogin() {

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
        // Copies the repeat state kept by the code 8 handler into the model just before sending.
        // The times and the space id were already pushed to the model as they changed.
        homeModel.setIsCycle(isCycle);
        homeModel.setRepeatCycle(repeatCycle);
        if (type == 4)
            homeModel.releaseParkAgain();
        else
            homeModel.releasePark();
    }

    @Override
    public void setAdapterData(List<ChargeRP> mData) {
        chargeAdapter.setmData(mData);
        if (fhBinding.rvCharge.getAdapter() == null)
            fhBinding.rvCharge.setAdapter(chargeAdapter);
        else
            chargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void isHaveData(boolean havaData) {
        if (havaData) {
            fhBinding.tvShareNoData.setVisibility(View.GONE);
            fhBinding.llShareHaveData.setVisibility(View.VISIBLE);
        } else {
            fhBinding.tvShareNoData.setVisibility(View.VISIBLE);
            fhBinding.llShareHaveData.setVisibility(View.GONE);
        }
    }


    @Override
    public void defaultData(String parkingLotName, String number, String id) {
        // In mode 4 the space comes from data, so the default space passed in here is ignored and
        // does not overwrite it.
        if (type != 4) {
            fhBinding.tvSharePark.setText(parkingLotName + "/" + number);
            homeModel.setId(id);
            homeModel.getCharge();
        }
    }
}
