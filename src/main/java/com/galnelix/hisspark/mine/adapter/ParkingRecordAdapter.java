/*
 * Binds parking orders into rows with the fee to two decimals, a status label, an action label
 * chosen from the order status, and a shortened time. Holders are kept out of recycling, and
 * statuses 4, 5 and unknown ones hide the action view, which no branch makes visible again.
 * setmData must be called before the list is counted.
 */
package com.galnelix.hisspark.mine.adapter;

import android.content.Context;
import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkingRecordItemBinding;
import com.galnelix.hisspark.mine.response.ParkingRecordRP;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class ParkingRecordAdapter extends BaseRecyclerviewAdapter {

    /**
     * Null until setmData; getItemCount reads its size without a check.
     */
    private List<ParkingRecordRP> mData;
    private Context context;

    public ParkingRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Keeps this holder from being reused for another order's row.
        holder.setIsRecyclable(false);
        variableIdMap.put(72,mData.get(position));
        ActivityParkingRecordItemBinding binding = (ActivityParkingRecordItemBinding)holder.getBinding();
        MyUtils.getInstance().getTwoDecimal(mData.get(position).getTotalFee());
        // Prefixes the two-decimal fee from MyUtils with a yen sign and a space.
        binding.tvParkingRecordMoney.setText("¥ " + MyUtils.getInstance().getTwoDecimal(mData.get(position).getTotalFee()));
        int orderStatus = mData.get(position).getOrderStatus();
        // Statuses 1 and 2 offer navigation, 3 and 7 offer pay now, and 4, 5 or any other value
        // such as 6 hide the action; for example status 7 shows 待支付 with 立即支付.
        if (orderStatus == 1){
            // 预定
            binding.tvParkingRecordStatueContent.setText("已预订");
            binding.tvParkingRecordPay.setText("导航"); // 导航
        }else if(orderStatus == 2){
            // 停车中
            binding.tvParkingRecordStatueContent.setText("停车中");
            binding.tvParkingRecordPay.setText("导航");
        }else if(orderStatus == 3){
            // 待支付
            binding.tvParkingRecordStatueContent.setText("待支付");
            binding.tvParkingRecordPay.setText("立即支付"); // 立即支付
        }else if(orderStatus == 4){
            // 已结束
            binding.tvParkingRecordStatueContent.setText("已结束");
            binding.tvParkingRecordPay.setVisibility(View.INVISIBLE);
        }else if(orderStatus == 5){
            // 已取消
            binding.tvParkingRecordStatueContent.setText("已取消");
            binding.tvParkingRecordPay.setVisibility(View.INVISIBLE);
        }else if(orderStatus == 7){
            // 待支付
            binding.tvParkingRecordStatueContent.setText("待支付");
            binding.tvParkingRecordPay.setText("立即支付");
        }else {
            // 待处理
            binding.tvParkingRecordStatueContent.setText("待处理");
            binding.tvParkingRecordPay.setVisibility(View.INVISIBLE);
        }
        long time = mData.get(position).getTime();
        String temp = TimeUtils.getInstance().getFormatTimeFromMillisecond(time);
        // Keeps all but the last three characters of the formatted string.
        temp = temp.substring(0,temp.length() - 3);
        binding.tvHomeParkingRecordData.setText(temp);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_parking_record_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ParkingRecordRP> getmData() {
        return mData;
    }

    public void setmData(List<ParkingRecordRP> mData) {
        this.mData = mData;
    }
}
