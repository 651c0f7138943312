/*
 * Holds only the view reference passed in and adds no behaviour beyond the base view model.
 */
package com.galnelix.hisspark.mine.model;

import com.galnelix.hisspark.mine.view.WebViewView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WebViewModel extends BaseActivityViewModel {

    private WebViewView wvView;

    public WebViewModel(WebViewView wvView) {
        this.wvView = wvView;
    }
}
