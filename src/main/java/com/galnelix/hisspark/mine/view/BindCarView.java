/*
 * Adds a single no-argument confirm callback to the BaseIView contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BindCarView extends BaseIView {
    void confirm();
}
