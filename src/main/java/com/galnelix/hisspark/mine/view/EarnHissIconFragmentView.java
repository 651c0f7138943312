/*
 * Receives EarnHissIconRP items through setAdapterData and adds nothing else to BaseIView.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.EarnHissIconRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface EarnHissIconFragmentView extends BaseIView {
    void  setAdapterData(List<EarnHissIconRP> mData);


}
