/*
 * Keeps the MainView it was given and adds no behavior beyond BaseActivityViewModel.
 */
package com.galnelix.hisspark.base;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class MainModel extends BaseActivityViewModel {
    private MainView mainView;

    public MainModel(MainView home) {
        this.mainView = home;
    }
}
