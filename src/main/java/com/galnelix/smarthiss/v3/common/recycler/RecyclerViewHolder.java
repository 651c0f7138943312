/*
 * Keeps a row's view plus the data binding given through setBinding; getBinding returns null until
 * that call.
 */
package com.galnelix.smarthiss.v3.common.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder that keeps the row's data binding for BaseRecyclerviewAdapter.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
