/*
 * Shows earnable coin tasks as rows: each row gets a title built from the task name and coin
 * amount, an action label and clickability taken from the task status, and an icon picked by task
 * id. The list starts empty, so the adapter reports zero rows until setmData swaps in the caller's
 * list, which is then read by index on every bind.
 */
package com.galnelix.hisspark.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.FragmentEarnHissIconItemBinding;
import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EarnHissIconAdapter extends BaseRecyclerviewAdapter {

    /**
     * Starts as an empty list, not null, so getItemCount works before any data arrives.
     */
    private List<EarnHissIconRP> hissIcons;
    private Context context;

    public EarnHissIconAdapter(Context context) {
        this.hissIcons = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Puts the task object into the variable map before the views below are set by hand.
        variableIdMap.put(29,hissIcons.get(position));
        FragmentEarnHissIconItemBinding binding = (FragmentEarnHissIconItemBinding) holder.getBinding();
        // For example task name "Share" with 5 coins gives "Share + 5 H币".
        binding.tvEarnHissIconTitle.setText(hissIcons.get(position).getTaskName() + " + " + hissIcons.get(position).getExchangeCoin() +" H币");
        int status = hissIcons.get(position).getStatus();
        // Status 0 shows the action label on its drawable background and leaves the row enabled
        // and clickable; any other status shows the obtained label in another color and disables
        // the row.
        if (status == 0){
            binding.tvEarnHissIconState.setText("去完成");
            binding.tvEarnHissIconState.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvEarnHissIconState.setBackground(context.getResources().getDrawable(R.drawable.shape_earn_hiss_icon));
            binding.llEarnHissIcon.setEnabled(true);
            binding.llEarnHissIcon.setClickable(true);
        }else {
            binding.tvEarnHissIconState.setText("已获取");
            binding.tvEarnHissIconState.setTextColor(context.getResources().getColor(R.color.remote_opendoor_title));
            binding.llEarnHissIcon.setEnabled(false);
            binding.llEarnHissIcon.setClickable(false);
        }
        // 按任务id设置图标
        int id = hissIcons.get(position).getId();
        // Ids 1, 2, 3, 5, 6, 8, 9 and 10 each get their own icon; other ids, such as 4 or 7, match
        // no branch and keep whatever image the view already has.
        if (id == 6){
            binding.ivEarnHissIcon.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.zcred));
        }else if(id == 8){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.txred));
        }else if(id == 9){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.xxred));
        }else if(id == 10){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.onered));
        }else if(id == 1){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.dl));
        }else if(id == 2){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.fxred));
        }else if(id == 5){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.scred));
        }else if(id == 3){
            binding.ivEarnHissIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.bzred));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_earn_hiss_icon_item;
    }

    @Override
    public int getItemCount() {
        return hissIcons.size();
    }

    public List<EarnHissIconRP> getmData() {
        return hissIcons;
    }

    public void setmData(List<EarnHissIconRP> mData) {
        this.hissIcons = mData;
    }
}
