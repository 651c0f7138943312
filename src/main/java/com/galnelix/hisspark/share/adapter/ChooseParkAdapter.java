/*
 * Binds ChooseParkRP items into activity_choose_park_item rows and styles each row by its share
 * type. A shareType of "1" gives the name, address and number views gray icons and the
 * remote_opendoor_time text colour. Any other value gives blue icons and the remote_opendoor_stata
 * colour. Both branches set all three icons and all three colours, so a recycled row never keeps
 * the previous item's style. The list comes from setmData and must be set before the RecyclerView
 * asks for the item count.
 */
package com.galnelix.hisspark.share.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChooseParkItemBinding;
import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class ChooseParkAdapter extends BaseRecyclerviewAdapter {
    /**
     * Used to load the row icons and text colours from resources on every bind.
     */
    private Context context;
    private List<ChooseParkRP> mData;

    public ChooseParkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Binding variable id 18 receives the row's ChooseParkRP before the views are styled by
        // hand.
        variableIdMap.put(18, mData.get(position));
        ActivityChooseParkItemBinding binding= (ActivityChooseParkItemBinding) holder.getBinding();
        // Only the exact string "1" selects the gray style; every other string falls to the blue
        // branch. equals is called on the item's value, so that value must be non-null.
        if (mData.get(position).getShareType().equals("1")){
            // New drawables are loaded on each bind, so bounds set on one row never leak to
            // another.
            Drawable name_gray=context.getResources().getDrawable(R.mipmap.car_gray);
            Drawable add_gray=context.getResources().getDrawable(R.mipmap.add_gray);
            Drawable num_gray=context.getResources().getDrawable(R.mipmap.num_gray);
            /// 这一步必不可少，否则不会显示
            name_gray.setBounds(0, 0, name_gray.getMinimumWidth(),name_gray.getMinimumHeight());
            add_gray.setBounds(0, 0, add_gray.getMinimumWidth(),add_gray.getMinimumHeight());
            num_gray.setBounds(0, 0, num_gray.getMinimumWidth(),num_gray.getMinimumHeight());
            // setCompoundDrawables draws each icon at the bounds already set on it, at the left
            // side. The three nulls clear the top, right and bottom positions.
            binding.tvChooseParkName.setCompoundDrawables(name_gray,null,null,null);
            binding.tvChooseParkAddress.setCompoundDrawables(add_gray,null,null,null);
            binding.tvChooseParkNumber.setCompoundDrawables(num_gray,null,null,null);
            binding.tvChooseParkAddress.setTextColor(context.getResources().getColor(R.color.remote_opendoor_time));
            binding.tvChooseParkName.setTextColor(context.getResources().getColor(R.color.remote_opendoor_time));
            binding.tvChooseParkNumber.setTextColor(context.getResources().getColor(R.color.remote_opendoor_time));
        }else {
            // This branch mirrors the gray one with blue icons, so both row styles keep the same
            // icon sizes and layout.
            Drawable name_blue=context.getResources().getDrawable(R.mipmap.car_blue);
            Drawable add_blue=context.getResources().getDrawable(R.mipmap.add_blue);
            Drawable num_blue=context.getResources().getDrawable(R.mipmap.num_blue);
            /// 这一步必不可少，否则不会显示
            name_blue.setBounds(0, 0, name_blue.getMinimumWidth(),name_blue.getMinimumHeight());
            add_blue.setBounds(0, 0, add_blue.getMinimumWidth(),add_blue.getMinimumHeight());
            num_blue.setBounds(0, 0, num_blue.getMinimumWidth(),num_blue.getMinimumHeight());
            binding.tvChooseParkName.setCompoundDrawables(name_blue,null,null,null);
            binding.tvChooseParkAddress.setCompoundDrawables(add_blue,null,null,null);
            binding.tvChooseParkNumber.setCompoundDrawables(num_blue,null,null,null);
            binding.tvChooseParkAddress.setTextColor(context.getResources().getColor(R.color.remote_opendoor_stata));
            binding.tvChooseParkName.setTextColor(context.getResources().getColor(R.color.remote_opendoor_stata));
            binding.tvChooseParkNumber.setTextColor(context.getResources().getColor(R.color.remote_opendoor_stata));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_choose_park_item;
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
