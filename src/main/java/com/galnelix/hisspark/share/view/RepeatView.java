package com.galnelix.hisspark.share.view;

import com.galnelix.hisspark.share.bean.Repeat;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

/**
 * Receives the weekday list for the repeat picker.
 */
public interface RepeatView extends BaseIView {
    /**
     * Hands over the day list. Each Repeat carries its own select flag.
     */
    void setAdapterData(List<Repeat> mData);
}
