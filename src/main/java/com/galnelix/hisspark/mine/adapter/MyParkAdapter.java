/*
 * Binds the user's parking spaces into rows by placing each ChooseParkRP in the variable map; no
 * views are set by hand here.
 */
package com.galnelix.hisspark.mine.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class MyParkAdapter extends  BaseRecyclerviewAdapter{

    /**
     * Null until setmData runs, and getItemCount reads its size directly, so the list must be set
     * before the adapter is shown.
     */
    private List<ChooseParkRP> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(18, mData.get(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_mypark_item;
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
