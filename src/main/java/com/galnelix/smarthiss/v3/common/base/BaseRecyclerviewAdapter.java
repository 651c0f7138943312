/*
 * Base adapter that binds each RecyclerView row through data binding. onCreateViewHolder inflates
 * getLayoutId(viewType) into a binding that is stored on the holder. onBindViewHolder asks the
 * subclass to fill a map from binding ids to values, sets every entry on the row's binding, and
 * wires up the optional item click.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 配合RecyclerviewHolder的使用 统一RecyclerView的Item点击事件和根据返回的Map映射关系统一刷新控件
 */

public abstract class BaseRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),getLayoutId(viewType), parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        // A new map is made for each bind and holds only what initVariableMap puts in for this
        // position. For example, putting BR.name → "A" at position 3 leads to setVariable(BR.name,
        // "A") on that row's binding.
        Map<Integer, Object> variableIdMap = new HashMap<>();

        initVariableMap(position, variableIdMap,holder);

        for (int i:variableIdMap.keySet()) {
            holder.getBinding().setVariable(i, variableIdMap.get(i));
        }
        if (onItemClickListener != null) {
            // The click reports the position that was captured when this row was bound.
            holder.getBinding().getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
        // Applies the variables now instead of on the next frame, so the row is laid out with its
        // new values.
        holder.getBinding().executePendingBindings();
    }



    abstract public int getLayoutId(int viewType);

    abstract public void initVariableMap(int position, Map<Integer, Object> map,RecyclerViewHolder holder);

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
