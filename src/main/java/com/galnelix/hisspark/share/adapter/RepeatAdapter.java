package com.galnelix.hisspark.share.adapter;

import android.view.View;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityRepeatItemBinding;
import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows Repeat items as rows with a check image and toggles selection when a row is clicked. Each
 * Repeat's own select flag drives the check image. Separately, isSelect collects the items
 * selected by clicks in the order they were clicked. A click flips the flag on the first item in
 * mData with the clicked id, adds or removes that item in isSelect, then redraws every row.
 */
public class RepeatAdapter extends BaseRecyclerviewAdapter {
    private List<Repeat> mData;
    /**
     * Starts empty and changes only through row clicks. Items passed to setmData already flagged
     * as selected are not added here until they are clicked.
     */
    private List<Repeat> isSelect=new ArrayList<>();

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(84, mData.get(position));
        ActivityRepeatItemBinding binding= (ActivityRepeatItemBinding) holder.getBinding();
        final Repeat repeat=mData.get(position);
        final boolean select=repeat.isSelect();
        if (select){
            binding.ivRepeatItem.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the image's space, so unselected rows keep the same layout as
            // selected ones.
            binding.ivRepeatItem.setVisibility(View.INVISIBLE);
        }

        binding.rlRepeatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up by id in mData rather than toggled directly. If two items
                // share an id, the first match in list order is the one toggled.
                int newId=repeat.getId();
                for (Repeat repeat:mData){
                    int oldId=repeat.getId();
                    if (newId==oldId){
                        boolean select=repeat.isSelect();
                        if (select){
                            repeat.setSelect(false);
                            isSelect.remove(repeat);
                            // This passes back the same list object that was just changed in
                            // place.
                            setIsSelect(isSelect);
                        }else {
                            repeat.setSelect(true);
                            isSelect.add(repeat);
                            setIsSelect(isSelect);
                        }
                        // Stops after the first id match, so each click toggles at most one item.
                        break;
                    }
                }
                // Rebinds all rows so every check image reflects the updated flags.
                notifyDataSetChanged();
            }
        });
    }



    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_repeat_item;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<Repeat> getmData() {
        return mData;
    }

    public void setmData(List<Repeat> mData) {
        this.mData = mData;
    }

    public List<Repeat> getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(List<Repeat> isSelect) {
        this.isSelect = isSelect;
    }
}
