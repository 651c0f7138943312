/*
 * Declares only two actions, intoMyCar and confirm, beyond BaseIView.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WriteOrderView  extends BaseIView {
    void intoMyCar();
    void confirm();
}
