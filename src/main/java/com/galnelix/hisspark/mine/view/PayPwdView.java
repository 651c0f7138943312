/*
 * Adds no methods, so implementers satisfy only the BaseIView contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface PayPwdView extends BaseIView {

}
