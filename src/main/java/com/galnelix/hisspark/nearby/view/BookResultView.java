/*
 * Declares the lookDatail and gps callbacks on top of BaseIView.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BookResultView extends BaseIView {
    void lookDatail();
    void gps();
}
