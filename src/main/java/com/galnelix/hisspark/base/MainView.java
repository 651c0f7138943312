/*
 * Marker interface for the main screen; it declares nothing beyond BaseIView.
 */
package com.galnelix.hisspark.base;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface MainView extends BaseIView {
}
