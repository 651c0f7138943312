/*
 * Renders the parking spaces of one group as selectable cells. The selected position is checked
 * and drawn with the selected shape and main text color. Other cells are styled by status:
 * occupied ones are gray and disabled, free ones are green with a charging pile and blue without.
 * setItemSel records one selected index and rebinds every row, and -1 means nothing is selected.
 */
package com.galnelix.hisspark.nearby.adapter;

import android.content.Context;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkDetailItemBinding;
import com.galnelix.hisspark.nearby.request.ParkDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class ParkDetailAdapter extends BaseRecyclerviewAdapter {

    private List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> mData;
    /**
     * -1 can never equal a real position, so no cell starts out selected.
     */
    private int selPosition = -1;
    private Context context;

    public ParkDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(73, mData.get(position));
        // With recycling off, each position keeps its own holder. The setEnabled(false) applied to
        // an occupied cell is never reversed by either branch, so this keeps a disabled view from
        // being reused for a free cell.
        holder.setIsRecyclable(false);
        try {
            ActivityParkDetailItemBinding binding = (ActivityParkDetailItemBinding) holder.getBinding();
            // Selection is checked before occupancy, so a selected cell always gets the selected
            // style whatever its status.
            if (selPosition == position) {
                binding.cbClaimItem.setChecked(true);
                binding.rlClaimItem.setBackground(
                        context.getResources().getDrawable(R.drawable.shape_claim_station_selected));
                // Only the selected branch sets a text color; other cells keep the layout's
                // default.
                binding.cbClaimItem.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                binding.cbClaimItem.setChecked(false);
                //1代表停车位被占用,0空闲
                if (mData.get(position).getUseStatus().equals("1")) {
                    //灰色背景
                    binding.rlClaimItem.setBackground(context.getResources().getDrawable(R.drawable.shape_claim_station_gray));
                    binding.rlClaimItem.setEnabled(false);//图片点击不了
                    binding.cbClaimItem.setEnabled(false);//显示文字点击不了
                } else {
                    //0空闲
                    if (mData.get(position).getIsChargingPile().equals("1")) {
                        //绿色背景
                        binding.rlClaimItem.setBackground(context.getResources().getDrawable(R.drawable.shape_claim_station_green));
                    } else {
                        //蓝色背景
                        binding.rlClaimItem.setBackground(context.getResources().getDrawable(R.drawable.shape_claim_station_blue));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while styling is printed and swallowed, and the cell keeps whatever
            // styling was applied before it.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the single selected index and rebinds all rows, so the previously selected cell
     * returns to its status style. Pass -1 to clear the selection.
     */
    public void setItemSel(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_park_detail_item;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> getmData() {
        return mData;
    }

    public void setmData(List<ParkDetailRP.ParkingSpaceBean.ParkingSpacesBean> mData) {
        // Does not notify the RecyclerView, so callers refresh the adapter after replacing the
        // list.
        this.mData = mData;
    }
}
