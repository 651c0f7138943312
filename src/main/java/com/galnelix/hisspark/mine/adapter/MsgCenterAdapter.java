/*
 * Binds message records into rows, hiding the detail view for typed messages other than 3, 4 and 5
 * and showing a shortened creation time. Holders are kept out of recycling, and setmData must
 * supply the list before the count is read.
 */
package com.galnelix.hisspark.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMsgCenterItemBinding;
import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class MsgCenterAdapter  extends BaseRecyclerviewAdapter {

    private List<MsgCenterRP.DatasBean> mData;

    @Override
    public void initVariableMap(int position,  Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // The detail view below is only ever made INVISIBLE here, never visible again, and this
        // holder is kept out of recycling before that.
        holder.setIsRecyclable(false);
        variableIdMap.put(49,mData.get(position));
        ActivityMsgCenterItemBinding binding = (ActivityMsgCenterItemBinding)holder.getBinding();
        // 只有消息类型3、4、5显示详情
        String msgType = mData.get(position).getMsgType();
        // Null or empty types keep the detail as the layout set it; "7" hides it, while "3" fails
        // this check and leaves it as is.
        if (!TextUtils.isEmpty(msgType)
                && (!msgType.equals("3")
                   && !msgType.equals("4")
                   && !msgType.equals("5"))
                ){
            binding.tvMsgCenterDetail.setVisibility(View.INVISIBLE);
        }
        long time = mData.get(position).getCreateTime();
        String temp = TimeUtils.getInstance().getFormatTimeFromMillisecond(time);
        // Drops the last three characters of the formatted time.
        temp = temp.substring(0,temp.length() - 3);
        binding.tvMsgCenterTime.setText(temp);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_msg_center_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<MsgCenterRP.DatasBean> getmData() {
        return mData;
    }

    public void setmData(List<MsgCenterRP.DatasBean> mData) {
        this.mData = mData;
    }
}
