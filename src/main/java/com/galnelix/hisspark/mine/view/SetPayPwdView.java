/*
 * Declares no methods of its own, so only BaseIView applies.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface SetPayPwdView extends BaseIView {
}
