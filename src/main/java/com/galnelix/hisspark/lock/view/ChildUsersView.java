/*
 * View contract that declares nothing beyond BaseIView.
 */
package com.galnelix.hisspark.lock.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChildUsersView extends BaseIView {
}
