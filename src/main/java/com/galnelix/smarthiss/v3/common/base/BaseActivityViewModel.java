/*
 * Base view model for activities. It is a BaseObservable holding an RxAppCompatActivity reference,
 * whose getter returns null until setRxAppCompatActivity has been called.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.BaseObservable;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BaseActivityViewModel extends BaseObservable {

    private RxAppCompatActivity rxAppCompatActivity;

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    public void setRxAppCompatActivity(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }
}
