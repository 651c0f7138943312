/*
 * Adds one no-argument change callback to the BaseIView contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChangePhoneView extends BaseIView {
    void change();
}
