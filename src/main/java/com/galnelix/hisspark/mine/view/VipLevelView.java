/*
 * Implemented by VipLevelActivity, which fills its four-column grid with VipLevelRP.MembersBean
 * items.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.request.VipLevelRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface VipLevelView extends BaseIView {
    void setAdapterData(List<VipLevelRP.MembersBean> mData);
}
