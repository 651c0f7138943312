/*
 * Binds each RecommendParkRP in a list to a nearby-park row. It sets the booking mode text, shows
 * or hides the charging-pile and all-day badges, and fills in the name, free minutes, free spaces,
 * price and distance text. Tapping the distance label starts navigation to that park through
 * MyUtils. The list must be supplied with setmData before the RecyclerView asks for items, because
 * getItemCount reads its size directly.
 */
package com.galnelix.hisspark.nearby.adapter;

import android.content.Context;
import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentNearbyItemBinding;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class NearbyAdapter extends BaseRecyclerviewAdapter {

    /**
     * Set only through setmData and null until then, so it must be assigned before the adapter is
     * attached.
     */
    private List<RecommendParkRP> mData;
    private Context context;

    public NearbyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // The cast relies on every holder being inflated from fragment_nearby_item, which
        // getLayoutId returns for all view types.
        FragmentNearbyItemBinding binding = (FragmentNearbyItemBinding) holder.getBinding();
        //1为自由出入，0为预定
        if (mData.get(position).getIsFreeAccess().equals("0")) {
            //预定
            binding.tvNearbyParkingBook.setText("先预定");
        } else {
            // Any value other than "0" counts as free access, not just "1".
            binding.tvNearbyParkingBook.setText("自由出入");
        }
        //0为没有充电桩，1为有
        if (mData.get(position).getIsChargingPile().equals("0")) {
            // GONE rather than INVISIBLE, so the badge's space collapses in the row.
            binding.tvNearbyParkingPiles.setVisibility(View.GONE);
        } else {
            binding.tvNearbyParkingPiles.setVisibility(View.VISIBLE);
        }
        //后台返回一天时长为0则不显示包日
        int daysum = mData.get(position).getDaysum();
        if (daysum == 0) {
            binding.tvNearbyParkingHourly.setVisibility(View.GONE);
        } else {
            binding.tvNearbyParkingHourly.setVisibility(View.VISIBLE);
        }
        binding.tvNearbyParkingName.setText(mData.get(position).getName());
        // A free time of 15 gives "免15分钟".
        binding.tvNearbyParkingFree.setText("免" + mData.get(position).getFreeTime() + "分钟");
        binding.tvFreePark.setText("空闲车位 : " + mData.get(position).getRemainingNum() + "个");
        // Money 2 and chargeFrequency 30 give "2元/30分钟". Minutes are never converted to hours
        // here, unlike the detail charge list.
        binding.tvChargeFrequency.setText(mData.get(position).getMoney() + "元/" + mData.get(position).getChargeFrequency() + "分钟");
        binding.tvLocationDistance.setText(mData.get(position).getDistance() + "m");
        // The listener is set again on every bind and reads mData at click time, so a recycled row
        // navigates to the park now at its position.
        binding.tvLocationDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.getInstance().navigationWay(context, mData.get(position).getLatitude(),
                        mData.get(position).getLongitude(), mData.get(position).getName());
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_nearby_item;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<RecommendParkRP> getmData() {
        return mData;
    }

    /**
     * Stores the caller's list reference and does not notify the RecyclerView, so a caller
     * replacing the list must refresh the adapter itself.
     */
    public void setmData(List<RecommendParkRP> mData) {
        this.mData = mData;
    }
}
