/*
 * Puts data binding under BaseActivity. initView makes the getLayout() layout the activity's
 * content through DataBindingUtil, then passes the resulting binding and the saved state to the
 * subclass's init.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

public abstract class BaseBindActivity<T extends ViewDataBinding> extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {

        T binding = DataBindingUtil.setContentView(this, getLayout());

        init(binding, savedInstanceState);
    }



    public abstract int getLayout();

    public abstract void init(T binding,Bundle savedInstanceState);
}
