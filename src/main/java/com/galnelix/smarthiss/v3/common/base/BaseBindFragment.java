/*
 * Data-binding layer over BaseFragment. initView inflates getLayout() into a binding, lets init
 * configure it, and returns the binding's root as the fragment's view.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends BaseFragment {

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        T binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);

        init(binding,savedInstanceState);

        return binding.getRoot();
    }

    public abstract int getLayout();

    public abstract void init(T binding,Bundle savedInstanceState);
}
