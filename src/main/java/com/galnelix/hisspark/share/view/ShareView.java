package com.galnelix.hisspark.share.view;

import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

/**
 * Callbacks the share model uses to drive the share form; ShareFragment implements them.
 */
public interface ShareView extends BaseIView {
    void chooseParking();

    void choooseRepeat();

    void release();

    void setAdapterData(List<ChargeRP> mData);

    void isHaveData(boolean havaData);

    /**
     * Argument order matters, since all three are plain strings: lot name, then number, then id.
     */
    void defaultData(String parkingLotName, String number, String id);
}
