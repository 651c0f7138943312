/*
 * Lists a park's charge rules, one row per ChargeManagementBean, showing the time range, free
 * period and price. A minute count is shown as whole hours only when it is above 60 and divides
 * evenly by 60. The finished price text is then wrapped in a SpannableString that colors
 * everything after its three-character prefix in the main color.
 */
package com.galnelix.hisspark.nearby.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentParkDetailItemBinding;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class ParkDetailChargeAdapter extends BaseRecyclerviewAdapter {

    private List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> mData;
    private Context context;

    public ParkDetailChargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap,
                                RecyclerViewHolder holder) {
        variableIdMap.put(16, mData.get(position));
        FragmentParkDetailItemBinding binding = (FragmentParkDetailItemBinding) holder.getBinding();
        // Joins the rule's start and end times with a hyphen.
        binding.tvChargeTime.setText(mData.get(position).getStartTime() + "-" + mData.get(position).getEndTime());
        int freeTime = mData.get(position).getFreeTime();
        // Whole hours above 60 show in hours; 90 minutes stays "90分钟", exactly 60 stays "60分钟".
        if (freeTime > 60 && freeTime % 60 == 0) {
            binding.tvChargeFree.setText((freeTime / 60) + "小时");
        } else {
            binding.tvChargeFree.setText(freeTime + "分钟");
        }
        // Uses the same rule as free time: 120 gives "2小时", while 60 and 90 stay in minutes.
        int chargeFrequency = mData.get(position).getChargeFrequency();
        //超过60分钟的整小时按小时显示
        if (chargeFrequency > 60 && chargeFrequency % 60 == 0) {
            // Division binds tighter than concatenation, so chargeFrequency / 60 is an integer
            // computed first. Money 5 with 120 gives "价格：5元/2小时".
            binding.tvChargePrice.setText("价格：" + mData.get(position).getMoney() + "元/" + chargeFrequency / 60 + "小时");
        } else {
            binding.tvChargePrice.setText("价格：" + mData.get(position).getMoney() + "元/" + chargeFrequency + "分钟");
        }
        // Reads back the text just set, so the span covers whichever branch ran.
        SpannableString spannableString = new SpannableString(binding.tvChargePrice.getText());
        // Start index 3 skips the three characters of "价格：", so only the amount and unit are
        // colored through to the end of the text.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                3, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvChargePrice.setText(spannableString);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_park_detail_item;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> getmData() {
        return mData;
    }

    public void setmData(List<ParkDetailRP.ChargeGroupBean.ChargeManagementBean> mData) {
        this.mData = mData;
    }
}
