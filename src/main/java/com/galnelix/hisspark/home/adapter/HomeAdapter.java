/*
 * Shows recommended parking lots from a list of RecommendParkRP, one fragment_home_item row each.
 * onBindViewHolder fills a row only when the item's isRecommended is "1"; other items keep the row
 * as the layout defines it. Tapping the distance starts navigation to the lot through MyUtils, and
 * tapping the row opens ParkDetailActivity with the lot's fields as extras. The list is held by
 * reference, and setmData only swaps that reference, so the RecyclerView shows the change once the
 * caller notifies the adapter.
 */
package com.galnelix.hisspark.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.mine.response.RecommendParkRP;
import com.galnelix.hisspark.nearby.ui.ParkDetailActivity;
import com.galnelix.hisspark.utils.MyUtils;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null when constructed; it is then taken from the parent the first time a row is
     * created.
     */
    private Context context;
    /**
     * getItemCount reads its size, so it must be set before the list is shown.
     */
    private List<RecommendParkRP> mData;

    public HomeAdapter(Context context, List<RecommendParkRP> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent only when none was given, so a context passed in is
        // kept.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //禁用复用
        holder.setIsRecyclable(false);

        // onCreateViewHolder creates only this ViewHolder type, so the check guards the casts
        // below.
        if (holder instanceof ViewHolder) {
            final RecommendParkRP workResult = mData.get(position);
            String isRecommended = mData.get(position).getIsRecommended();

            // isEmpty covers both null and "", so only the exact value "1" fills the row.
            if (!TextUtils.isEmpty(isRecommended) && isRecommended.equals("1")) {

                // "0" shows 先预定 (book first); any other value shows 自由出入 (free entry).
                if (workResult.getIsFreeAccess().equals("0")) {
                    ((ViewHolder) holder).tv_home_parking_book.setText("先预定");

                } else {
                    ((ViewHolder) holder).tv_home_parking_book.setText("自由出入");
                }
                // "0" hides the charging-pile label; any other value shows it. Recycling is turned
                // off above, so the visibility set here stays with this item's row.
                if (workResult.getIsChargingPile().equals("0")) {
                    ((ViewHolder) holder).tv_home_parking_piles.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tv_home_parking_piles.setVisibility(View.VISIBLE);
                }
                // A daysum of 0 hides the hourly label; any other value shows it.
                int daysum = mData.get(position).getDaysum();
                if (daysum == 0) {
                    ((ViewHolder) holder).tv_home_parking_hourly.setVisibility(View.GONE);
                } else {

                    ((ViewHolder) holder).tv_home_parking_hourly.setVisibility(View.VISIBLE);
                }


                //停车场路名
                ((ViewHolder) holder).tv_home_parking_name.setText(workResult.getName());
                //免费停车
                ((ViewHolder) holder).tv_home_parking_free.setText(workResult.getFreeTime() + "分钟");
                //空闲车位
                ((ViewHolder) holder).tv_free_park.setText("空闲车位 : " + workResult.getRemainingNum() + "个");

                ((ViewHolder) holder).tv_charge_frequency.setText(workResult.getMoney() + "元/" + workResult.getChargeFrequency() + "分钟");

                ((ViewHolder) holder).tv_home_distance.setText(workResult.getDistance() + "m");
                ((ViewHolder) holder).tv_home_distance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the lot's latitude and longitude strings and its name to MyUtils
                        // to start navigation.
                        MyUtils.getInstance().navigationWay(context, workResult.getLatitude(), workResult.getLongitude(), workResult.getName());
                    }
                });

                ((ViewHolder) holder).ll_home_parking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item again when tapped, so the extras come from whatever mData
                        // holds at this position at that moment.
                        RecommendParkRP workResult = mData.get(position);
                        String name = workResult.getName();
                        String latitude = workResult.getLatitude();
                        String longitude = workResult.getLongitude();
                        String id = workResult.getId();
                        String distance = workResult.getDistance();
                        int freeTime = workResult.getFreeTime();

                        double money = workResult.getMoney();
                        int chargeFrequency = workResult.getChargeFrequency();
                        Intent intent = new Intent();
                        intent.setClass(context, ParkDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("name", name);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("distance", distance);
                        intent.putExtra("freeTime", freeTime);
                        // A fixed type of 2 goes with every launch from this list.
                        intent.putExtra("type", 2);
                        // money is put as a double and freeTime and chargeFrequency as ints, so
                        // ParkDetailActivity must read each extra with the same type.
                        intent.putExtra("money", money);
                        intent.putExtra("chargeFrequency", chargeFrequency);
                        context.startActivity(intent);

                    }
                });

            }

        }

    }

    @Override
    public int getItemCount() {
        // Counts every item, including ones whose isRecommended is not "1"; those still get a row,
        // left unfilled.
        return mData.size();
    }

    public List<RecommendParkRP> getmData() {
        return mData;
    }

    public void setmData(List<RecommendParkRP> mData) {
        this.mData = mData;
    }

    /**
     * Looks up each child view of a fragment_home_item row once, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_home_parking_name;
        public TextView tv_home_parking_book;
        public TextView tv_home_parking_site;
        public TextView tv_home_parking_hourly;
        public TextView tv_home_parking_piles;
        public TextView tv_home_parking_free;
        public TextView tv_free_park;
        public TextView tv_charge_frequency;
        public TextView tv_home_distance;
        public LinearLayout ll_home_parking;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_home_parking_name = (TextView) itemView.findViewById(R.id.tv_home_parking_name);
            tv_home_parking_book = (TextView) itemView.findViewById(R.id.tv_home_parking_book);
            tv_home_parking_site = (TextView) itemView.findViewById(R.id.tv_home_parking_site);
            tv_home_parking_hourly = (TextView) itemView.findViewById(R.id.tv_home_parking_hourly);
            tv_home_parking_piles = (TextView) itemView.findViewById(R.id.tv_home_parking_piles);
            tv_home_parking_free = (TextView) itemView.findViewById(R.id.tv_home_parking_free);
            tv_free_park = (TextView) itemView.findViewById(R.id.tv_free_park);
            tv_charge_frequency = (TextView) itemView.findViewById(R.id.tv_charge_frequency);
            tv_home_distance = (TextView) itemView.findViewById(R.id.tv_home_distance);
            ll_home_parking = (LinearLayout) itemView.findViewById(R.id.ll_home_parking);
        }


    }
}
