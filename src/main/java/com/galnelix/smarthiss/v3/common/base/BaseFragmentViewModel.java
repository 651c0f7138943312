/*
 * Fragment counterpart of the activity view-model base: a BaseObservable whose RxFragment stays
 * null until setRxFragment is called.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.BaseObservable;

import com.trello.rxlifecycle.components.support.RxFragment;

public class BaseFragmentViewModel extends BaseObservable {
    private RxFragment rxFragment;

    public RxFragment getRxFragment() {
        return this.rxFragment;
    }

    public void setRxFragment(RxFragment rxFragment) {
        this.rxFragment = rxFragment;
    }
}
