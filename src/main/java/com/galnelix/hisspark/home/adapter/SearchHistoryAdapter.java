/*
 * Shows saved search history strings, one per activity_search_history_item row, by writing each
 * string into the row's binding. mData must be set with setmData before the list is shown, because
 * getItemCount reads its size.
 */
package com.galnelix.hisspark.home.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivitySearchHistoryItemBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class SearchHistoryAdapter extends BaseRecyclerviewAdapter {

    private List<String> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {


        ActivitySearchHistoryItemBinding binding = (ActivitySearchHistoryItemBinding) holder.getBinding();
        //变量初始化这里初始化
        if (mData.size() == 1) {
            binding.tvSearchHistoryName.setText(mData.get(0));
        } else {
            binding.tvSearchHistoryName.setText(mData.get(position));
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_search_history_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<String> getmData() {
        return mData;
    }

    public void setmData(List<String> mData) {
        this.mData = mData;
    }
}
