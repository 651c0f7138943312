/*
 * Declares no methods; it only marks a view type extending BaseIView.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BookStationPicView extends BaseIView {
}
