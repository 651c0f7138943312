/*
 * Binds a list of balance records into rows, one per entry, showing a signed amount, a title
 * chosen by record type, a shortened time and the record id. The list is handed in through
 * setmData and read by index on each bind, so it must be set before the RecyclerView asks for a
 * count.
 */
package com.galnelix.hisspark.mine.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityBalanceDetailItemBinding;
import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class BalanceDetailAdapter extends BaseRecyclerviewAdapter {

    /**
     * Null until setmData is called; getItemCount reads it without a check.
     */
    private List<BalanceDetailRP> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        ActivityBalanceDetailItemBinding binding = (ActivityBalanceDetailItemBinding)holder.getBinding();
        // Types 1 and 3 get a plus sign, 2 and 4 a minus; for example type 2 with money 10 shows
        // "- 10". Any other type matches no branch and leaves the title and amount text untouched.
        int type = mData.get(position).getType();
        if (type == 1){ // 充值
            binding.tvBalanceDetailTitle.setText("充值");
            binding.tvBalanceDetailMoney.setText("+ " + mData.get(position).getMoney());
        }else if(type == 2){ // 消费
            binding.tvBalanceDetailTitle.setText("消费");
            binding.tvBalanceDetailMoney.setText("- " + mData.get(position).getMoney());
        }else if(type == 3){ // 收益
            binding.tvBalanceDetailTitle.setText("收益");
            binding.tvBalanceDetailMoney.setText("+ " + mData.get(position).getMoney());
        }else if(type == 4){ // 提现
            binding.tvBalanceDetailTitle.setText("提现");
            binding.tvBalanceDetailMoney.setText("- " + mData.get(position).getMoney());
        }
        long createTime = mData.get(position).getCreateTime();
        String temp = TimeUtils.getInstance().getFormatTimeFromMillisecond(createTime);
        // Keeps all but the last three characters of the formatted time.
        temp = temp.substring(0,temp.length() - 3);
        binding.tvBalanceDetailTime.setText(temp);
        binding.tvBalanceDetailWatercourse.setText("流水:" + mData.get(position).getId());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_balance_detail_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<BalanceDetailRP> getmData() {
        return mData;
    }

    public void setmData(List<BalanceDetailRP> mData) {
        this.mData = mData;
    }
}
