/*
 * Adds no methods to BaseIView, so implementers need only the base view contract.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface AboutUsView extends BaseIView {


}
