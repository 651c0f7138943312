package com.galnelix.hisspark.share.view;

import com.galnelix.hisspark.share.response.ChooseParkRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

/**
 * Receives the user's parking spaces for the park picker.
 */
public interface ChooseParkView extends BaseIView {
    /**
     * Hands over the loaded spaces for the picker to show.
     */
    void setAdapterData(List<ChooseParkRP> mData);
}
