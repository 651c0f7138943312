package com.galnelix.hisspark.home.view;

import android.widget.ImageView;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

/**
 * Callback that gives a guide screen the image views it should display.
 */
public interface GuideView extends BaseIView {

    public void setAdapterData(List<ImageView> list);

}
