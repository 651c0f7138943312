/*
 * Adds commitFault, a no-argument callback, to the BaseIView contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface FaultView extends BaseIView {
    //提交故障
    void commitFault();
}
