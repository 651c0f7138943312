/*
 * Implemented by UseHelpActivity, which attaches or refreshes its list adapter when data arrives.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.UseHelpRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface UseHelpView extends BaseIView {
    void setAdapterData(List<UseHelpRP> mData);
}
