/*
 * Contract ShareActivity implements: opening the space and repeat pickers, releasing the share,
 * and receiving the fee list.
 */
package com.galnelix.hisspark.lock.view;

import com.galnelix.hisspark.share.response.ChargeRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface ShareView extends BaseIView {
    void chooseParking();
    void choooseRepeat();
    void release();
    void setAdapterData(List<ChargeRP> mData);
}
