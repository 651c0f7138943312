/*
 * Recycler adapter for a list of recharge amounts that binds each RechargeMoney into binding
 * variable slot 80 and highlights at most one chosen row. setmData must be called before the list
 * is shown, because getItemCount and initVariableMap both read mData, which starts null.
 * setItemSel stores the chosen position and redraws every row.
 */
package com.galnelix.hisspark.mine.adapter;

import android.content.Context;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityRechargeItemBinding;
import com.galnelix.hisspark.mine.response.RechargeMoney;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class RechargeAdapter extends BaseRecyclerviewAdapter {

    /**
     * A value of -1 matches no row, because positions start at 0, so nothing is highlighted until
     * setItemSel is called.
     */
    private int selPosition = -1;
    private Context context;
    private List<RechargeMoney> mData;

    public RechargeAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        //绑定模型数据
        variableIdMap.put(80, mData.get(position));

        ActivityRechargeItemBinding activityRechargeItemBinding = (ActivityRechargeItemBinding) holder.getBinding();

        // Both branches set the background and text colour, so a recycled holder that showed the
        // old selection is restyled as unselected.
        if (selPosition==position){
            activityRechargeItemBinding.tvRechargeMoney.setBackground(context.getResources().getDrawable(R.drawable.shape_recharge_money_selected));
            activityRechargeItemBinding.tvRechargeMoney.setTextColor(context.getResources().getColor(R.color.independent_office_price));
        }else {
            activityRechargeItemBinding.tvRechargeMoney.setBackground(context.getResources().getDrawable(R.drawable.shape_recharge_money));
            activityRechargeItemBinding.tvRechargeMoney.setTextColor(context.getResources().getColor(R.color.main_color));
        }

    }

    /**
     * Calling notifyDataSetChanged rebinds every visible row, which removes the highlight from the
     * previously chosen row.
     */
    public void setItemSel(int position) {
        this.selPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_recharge_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<RechargeMoney> getmData() {
        return mData;
    }

    public void setmData(List<RechargeMoney> mData) {
        this.mData = mData;
    }
}
