/*
 * Recycler adapter that binds each UseHelpRP from the list given to setmData into binding variable
 * slot 101 of the help item layout, with no other per-row view logic.
 */
package com.galnelix.hisspark.mine.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class UseHelpAdapter extends BaseRecyclerviewAdapter {

    private List<UseHelpRP> mData;

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        //绑定模型数据
        variableIdMap.put(101, mData.get(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_use_help_item;
    }

    @Override
    public int getItemCount() {
        // mData is null until setmData runs, so the list must be set before the adapter is
        // displayed.
        return mData.size();
    }

    public List<UseHelpRP> getmData() {
        return mData;
    }

    public void setmData(List<UseHelpRP> mData) {
        // Unlike RechargeAdapter.setItemSel, this setter does not call notifyDataSetChanged, so a
        // new list shows only after the adapter is notified.
        this.mData = mData;
    }
}
