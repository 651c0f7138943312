/*
 * Both methods receive lists of MsgCenterRP.DatasBean. One is named for filling an adapter and the
 * other for a successful load.
 */
package com.galnelix.hisspark.mine.view;

import com.galnelix.hisspark.mine.response.MsgCenterRP;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface MsgCenterView extends BaseIView {
    void setAdapterData(List<MsgCenterRP.DatasBean> mData);

    void getDataSuccess(List<MsgCenterRP.DatasBean> mData);
}
