/*
 * Shows the user's parking orders (ParkTipRP) as cards in a RecyclerView. Each bind fills the lot
 * name, space number, fee, plate, duration and time, and turns orderStatus into a status label and
 * an action button: navigation for 1 and 2, payment for 3 and 7, hidden for anything else. When
 * the list holds more than one order, every card is narrowed to a fraction of the screen width.
 * Tapping the card opens ParkingRecordDetailActivity with the order id.
 */
package com.galnelix.hisspark.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.home.request.ParkTipRP;
import com.galnelix.hisspark.mine.ui.ParkingRecordDetailActivity;
import com.galnelix.hisspark.mine.ui.PayOrderActivity;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;

public class ParkTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null when constructed; it is then taken from the parent the first time a card is
     * created.
     */
    private Context context;
    /**
     * getItemCount reads its size, so it must be set before the list is shown.
     */
    private List<ParkTipRP> mData;

    public ParkTipAdapter(Context context, List<ParkTipRP> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_park_tip_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //禁用复用
        holder.setIsRecyclable(false);

        if (holder instanceof ViewHolder) {
            // With a single order the card keeps the width from its layout.
            if (mData.size() > 1) {
                // Screen width minus 30 dp, divided by 1.1 and cut to an int. For example, on a
                // screen 1080 px wide where dip2px gives 90, the card is (1080 - 90) / 1.1 = 900
                // px.
                int widthPixels = (int) ((context.getResources().getDisplayMetrics().widthPixels - MyUtils.getInstance().dip2px(context, 30)) / 1.1f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewHolder) holder).ll_home_park.setLayoutParams(layoutParams);

            }
            //停车场名称
            ((ViewHolder) holder).tv_home_park_tip_name.setText(mData.get(position).getParkingLotName());
            //停车位编号
            ((ViewHolder) holder).tv_home_park_tip_num.setText(mData.get(position).getParkingName());
            //停车费用
            ((ViewHolder) holder).tv_home_park_money.setText("¥ " + MyUtils.getInstance().getTwoDecimal(mData.get(position).getTotalFee()));
            //车牌号
            ((ViewHolder) holder).tv_home_park_tip_plate_content.setText(mData.get(position).getLicensePlate());
            //时长
            ((ViewHolder) holder).tv_home_park_tip_time_comtemt.setText(mData.get(position).getDuration());
            //状态
            //已预订1 停车中2 待支付3 完成4 取消5
            final int orderStatus = mData.get(position).getOrderStatus();
            // Status 7 is not in the list above but gets the same label and button as 3. Statuses
            // 4, 5 and any other value hide the button; recycling is off for this row, so that
            // hidden state never carries over to another order.
            if (orderStatus == 1) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("已预订");
                ((ViewHolder) holder).tv_home_park_tip_pay.setText("导航");
            } else if (orderStatus == 2) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("停车中");
                ((ViewHolder) holder).tv_home_park_tip_pay.setText("导航");
            } else if (orderStatus == 3) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("待支付");
                ((ViewHolder) holder).tv_home_park_tip_pay.setText("立即支付");
            } else if (orderStatus == 7) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("待支付");
                ((ViewHolder) holder).tv_home_park_tip_pay.setText("立即支付");
            } else if (orderStatus == 4) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("已结束");
                ((ViewHolder) holder).tv_home_park_tip_pay.setVisibility(View.GONE);
            } else if (orderStatus == 5) {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("已取消");
                ((ViewHolder) holder).tv_home_park_tip_pay.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_home_park_tip_statue_content.setText("待处理");
                ((ViewHolder) holder).tv_home_park_tip_pay.setVisibility(View.GONE);
            }
            //时间
            long time = mData.get(position).getTime();
            // getTime is a value in milliseconds, which TimeUtils formats as the date and time
            // text.
            String dateTime = TimeUtils.getInstance().getDateTimeFromMillisecondpoint(time);
            ((ViewHolder) holder).tv_home_park_tip_data.setText(dateTime);

            //点击事件
            ((ViewHolder) holder).tv_home_park_tip_pay.setOnClickListener(new View.OnClickListener() {
                // orderStatus was captured when the card was bound, so a tap acts on that status
                // even if the item in mData has changed since.
                @Override
                public void onClick(View v) {
                    // The button acts for statuses 1 to 3 and 7.
                    if (orderStatus == 1) {
                        //已预订
                        MyUtils.getInstance().navigationWay(context, mData.get(position).getLatitude(), mData.get(position).getLongitude(), mData.get(position).getParkingLotName());
                    } else if (orderStatus == 2) {
                        //停车中
                        MyUtils.getInstance().navigationWay(context, mData.get(position).getLatitude(), mData.get(position).getLongitude(), mData.get(position).getParkingLotName());
                    } else if (orderStatus == 3 || orderStatus == 7) {
                        //待支付
                        Intent intent = new Intent(context, PayOrderActivity.class);
                        // Type 2 (status 3) or 4 (status 7) is the value this screen passes to
                        // PayOrderActivity together with the order id.
                        intent.putExtra("id", mData.get(position).getId());
                        intent.putExtra("type", orderStatus == 7 ? 4 : 2);
                        context.startActivity(intent);
                    }
                }
            });

            ((ViewHolder) holder).ll_home_park.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read from mData when tapped, at the position captured when the
                    // card was bound.
                    ParkTipRP parkTipRP = mData.get(position);
                    String id = parkTipRP.getId();
                    Intent intent = new Intent(context, ParkingRecordDetailActivity.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ParkTipRP> getmData() {
        return mData;
    }

    public void setmData(List<ParkTipRP> mData) {
        this.mData = mData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_home_park_tip_name;
        public TextView tv_home_park_tip_data;
        public TextView tv_home_park_tip_num;
        public TextView tv_home_park_money;
        public TextView tv_home_park_tip_plate_content;
        public TextView tv_home_park_tip_statue_content;
        public TextView tv_home_park_tip_time_comtemt;
        public TextView tv_home_park_tip_pay;
        public LinearLayout ll_home_park;


        /**
         * Looks up each child view of a fragment_home_park_tip_item card once, when the holder is
         * created.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tv_home_park_tip_name = (TextView) itemView.findViewById(R.id.tv_home_park_tip_name);
            tv_home_park_tip_data = (TextView) itemView.findViewById(R.id.tv_home_park_tip_data);
            tv_home_park_tip_num = (TextView) itemView.findViewById(R.id.tv_home_park_tip_num);
            tv_home_park_money = (TextView) itemView.findViewById(R.id.tv_home_park_money);
            tv_home_park_tip_plate_content = (TextView) itemView.findViewById(R.id.tv_home_park_tip_plate_content);
            tv_home_park_tip_statue_content = (TextView) itemView.findViewById(R.id.tv_home_park_tip_statue_content);
            tv_home_park_tip_time_comtemt = (TextView) itemView.findViewById(R.id.tv_home_park_tip_time_comtemt);
            tv_home_park_tip_pay = (TextView) itemView.findViewById(R.id.tv_home_park_tip_pay);
            ll_home_park = (LinearLayout) itemView.findViewById(R.id.ll_home_park);
        }
    }
}
