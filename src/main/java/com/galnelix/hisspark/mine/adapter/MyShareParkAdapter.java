/*
 * Binds shared parking spaces into rows: a "lot/number" title, the share time window, a readable
 * repeat cycle and a booking status with its own color. Share details come from the optional
 * ShareParkingSpaceBean, and each text field is set in every branch, so a rebound row keeps no
 * text from an earlier item. The list arrives through setmData and must be set before getItemCount
 * is called.
 */
package com.galnelix.hisspark.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentMyShareParkItemBinding;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class MyShareParkAdapter extends BaseRecyclerviewAdapter {

    private List<ChooseParkRP> mData;
    private Context context;

    public MyShareParkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        FragmentMyShareParkItemBinding binding = (FragmentMyShareParkItemBinding)holder.getBinding();
        // May be null when the space has no share settings.
        ChooseParkRP.ShareParkingSpaceBean shareParkingSpace = mData.get(position).getShareParkingSpace();
        String number = mData.get(position).getNumber();
        String parkingLotName = mData.get(position).getParkingLotName();
        // For example lot name "North" and number "B12" give "North/B12".
        binding.tvMyShareParkTitle.setText(parkingLotName + "/" + number);
        // Without share settings, the time and repeat fields are cleared.
        if (shareParkingSpace != null){
            // 1.设置时间
            String startTime = shareParkingSpace.getStartTime();
            String endTime = shareParkingSpace.getEndTime();
            // Both ends are needed; with one missing the time text is cleared rather than half
            // shown.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                binding.tvMyShareParkTime.setText(startTime + "-" + endTime);
            }else {
                binding.tvMyShareParkTime.setText("");
            }

            // 2.设置周期
            String repeatCycle = shareParkingSpace.getRepeatCycle();
            // Seven days are shown as every day. For example "1,3,5" becomes "周一,三,五".
            if (!TextUtils.isEmpty(repeatCycle) && repeatCycle.split(",").length < 7){
                // 不为空 并且长度小于7
                String[] split = repeatCycle.split(",");
                StringBuilder builder = new StringBuilder();
                // Digits 0 to 6 become the day characters 日 through 六, and any other token is kept
                // as is. Each entry gets a trailing comma, so "0,6" builds "日,六,".
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("0")){
                        split[i]="日";
                    }else if(split[i].equals("1")){
                        split[i]="一";
                    }else if(split[i].equals("2")){
                        split[i]="二";
                    }else if(split[i].equals("3")){
                        split[i]="三";
                    }else if(split[i].equals("4")){
                        split[i]="四";
                    }else if(split[i].equals("5")){
                        split[i]="五";
                    }else if(split[i].equals("6")){
                        split[i]="六";
                    }
                    builder.append(split[i] + ",");
                }
                // The builder always ends in a comma because the cycle was non-empty, so its last
                // character is cut; "日,六," becomes "周日,六".
                binding.tvMyShareParkRepeat.setText("周" + builder.toString().substring(0,builder.toString().length() - 1));
            }else if(!TextUtils.isEmpty(repeatCycle) && repeatCycle.split(",").length >= 7) {
                binding.tvMyShareParkRepeat.setText("每天");
            }else {
                binding.tvMyShareParkRepeat.setText("永不");
            }
        }else {
            binding.tvMyShareParkTime.setText("");
            binding.tvMyShareParkRepeat.setText("");
        }
        // 3.设置预定状态
        if (mData.get(position).getUseStatus().equals("0")){
            binding.tvMyShareParkBook.setText("未预定");
            binding.tvMyShareParkBook.setTextColor(context.getResources().getColor(R.color.independent_office_price));
        }else {
            binding.tvMyShareParkBook.setText("已预定");
            binding.tvMyShareParkBook.setTextColor(context.getResources().getColor(R.color.check));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_my_share_park_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ChooseParkRP> getmData() {
        return mData;
    }

    public void setmData(List<ChooseParkRP> mData) {
        this.mData = mData;
    }
}
