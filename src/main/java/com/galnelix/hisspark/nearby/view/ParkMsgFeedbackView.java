/*
 * Declares two photo actions, a photo URL setter, commit, and a setter for ParkMsgFeedbackItem
 * error types.
 */
package com.galnelix.hisspark.nearby.view;

import com.galnelix.hisspark.nearby.request.ParkMsgFeedbackItem;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface ParkMsgFeedbackView extends BaseIView {
    void takeFrontPhotos();
    void takeLogoPhotos();
    void setPhotoData(String photoUrl);
    void commit();
    void setErrorTypeData(List<ParkMsgFeedbackItem> error_types);
}
