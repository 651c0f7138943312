/*
 * Adapter on the shared base recycler adapter that reports layout id 0 and zero items and binds no
 * variables, so a list using it shows no rows.
 */
package com.galnelix.hisspark.lock.adapter;

import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.Map;

public class ChildUsersAdapter extends BaseRecyclerviewAdapter {
    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
