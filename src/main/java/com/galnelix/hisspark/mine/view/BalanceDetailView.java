/*
 * Lets a caller hand the implementing screen a list of BalanceDetailRP rows through
 * setAdapterData.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.BalanceDetailRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface BalanceDetailView extends BaseIView {
    void  setAdapterData(List<BalanceDetailRP> mData);
}
