/*
 * Binds ChargeRP items into fragment_share_item rows. Each row shows a start-end time, a free-time
 * text and a price text, and the part of the price after its label is tinted with main_color. The
 * list is given through setmData and must be set before the RecyclerView asks getItemCount for its
 * size.
 */
package com.galnelix.hisspark.share.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentShareItemBinding;
import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class ChargeAdapter extends BaseRecyclerviewAdapter {
    /**
     * Used only to resolve the main_color resource when tinting the price.
     */
    private Context context;
    private List<ChargeRP> mData;

    public ChargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Binding variable id 16 receives the row's ChargeRP. The texts below are then set by
        // hand, so they override anything the layout binds to the same views.
        variableIdMap.put(16, mData.get(position));
        FragmentShareItemBinding binding= (FragmentShareItemBinding) holder.getBinding();
        binding.tvChargeTime.setText(mData.get(position).getStartTime()+"-"
                +mData.get(position).getEndTime());
        int freeTime=mData.get(position).getFreeTime();
        // Whole hours above 60 show in hours; any other time, such as 60 or 90, in minutes.
        if (freeTime>60 && freeTime%60==0){
            binding.tvChargeFree.setText(freeTime/60+"小时");
        }else {
            binding.tvChargeFree.setText(freeTime+"分钟");
        }

        // The price text starts with the three-character label 价格：, followed by money, a slash and
        // the step.
        int chargeFrequency=mData.get(position).getChargeFrequency();
        // Same rule for the charge step: 120 shows "/2小时", 45 and 90 show in minutes.
        if (chargeFrequency>60 && chargeFrequency%60==0){
            binding.tvChargePrice.setText("价格："+mData.get(position).getMoney()+"/"+chargeFrequency/60+"小时");
        }else {
            binding.tvChargePrice.setText("价格："+mData.get(position).getMoney()+"/"+chargeFrequency+"分钟");
        }

        // The span covers index 3 to the end, which skips the three-character label. For example,
        // "价格：5/2小时" colours only "5/2小时".
        SpannableString chargePrice=new SpannableString(binding.tvChargePrice.getText());
        chargePrice.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),3,chargePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置的文字颜色
        binding.tvChargePrice.setText(chargePrice);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_share_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ChargeRP> getmData() {
        return mData;
    }

    public void setmData(List<ChargeRP> mData) {
        this.mData = mData;
    }
}
