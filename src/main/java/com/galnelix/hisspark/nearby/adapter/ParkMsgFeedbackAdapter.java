/*
 * Shows feedback options as a single-choice list. Each row's item goes into the binding map under
 * key 64, and its checkbox is checked only when its position equals mSelectedPos. setItemSel moves
 * the selection and rebinds every row.
 */
package com.galnelix.hisspark.nearby.adapter;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityParkMsgFeedbackItemBinding;
import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackItem;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class ParkMsgFeedbackAdapter extends BaseRecyclerviewAdapter {

    private List<ParkMsgFeedbackItem> mData;
    /**
     * -1 means no option is chosen.
     */
    private int mSelectedPos = -1;

    @Override
    public void initVariableMap(final int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(64, mData.get(position));
        ActivityParkMsgFeedbackItemBinding binding = (ActivityParkMsgFeedbackItemBinding) holder.getBinding();
        // Both branches set the checked state, so a recycled holder never keeps a stale check from
        // another row.
        if (mSelectedPos == position) {
            binding.cbParkMsgFeedbackItem.setChecked(true);
        } else {
            binding.cbParkMsgFeedbackItem.setChecked(false);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which unchecks the previously selected one.
     */
    public void setItemSel(int selPosition) {
        this.mSelectedPos = selPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_park_msg_feedback_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ParkMsgFeedbackItem> getmData() {
        return mData;
    }

    public void setmData(List<ParkMsgFeedbackItem> mData) {
        // Does not notify the RecyclerView; the caller refreshes after replacing the list.
        this.mData = mData;
    }
}
