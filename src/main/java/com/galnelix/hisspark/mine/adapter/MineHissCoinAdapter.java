/*
 * Binds coin history records into rows showing the full creation date-time and the balance value
 * as text. It reads mData by index on each bind, so setmData must run before the list is shown.
 */
package com.galnelix.hisspark.mine.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMineHissCoinItemBinding;
import com.galnelix.hisspark.mine.response.HissCoinDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class MineHissCoinAdapter extends BaseRecyclerviewAdapter {

    /**
     * Null until setmData is called; getItemCount calls size on it directly.
     */
    private List<HissCoinDetailRP> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(46,mData.get(position));
        ActivityMineHissCoinItemBinding binding = (ActivityMineHissCoinItemBinding)holder.getBinding();
        long createTime = mData.get(position).getCreateTime();
        String time = TimeUtils.getInstance().getDateTimeFromMillisecond(createTime);
        binding.tvHissCoinDetailTime.setText(time);
        // String.valueOf turns the balance into text as is, with no rounding or currency prefix.
        binding.tvHissCoinDetailMoney.setText( String.valueOf(mData.get(position).getBalence()));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_mine_hiss_coin_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<HissCoinDetailRP> getmData() {
        return mData;
    }

    public void setmData(List<HissCoinDetailRP> mData) {
        this.mData = mData;
    }
}
