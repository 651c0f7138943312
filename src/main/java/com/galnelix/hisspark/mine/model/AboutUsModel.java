/*
 * View model for the about screen that only stores the AboutUsView passed to its constructor.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.AboutUsView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

/**
 * @描述 关于我们
 */
public class AboutUsModel extends BaseActivityViewModel {

    private AboutUsView aboutUsView;

    public AboutUsModel(AboutUsView aboutUsView) {
        this.aboutUsView=aboutUsView;
    }
}
