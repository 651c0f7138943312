/*
 * Holds the image URL for the station-picture screen through a plain getter and setter. The
 * BookStationPicView passed in is stored but never called here.
 */
package com.galnelix.hisspark.nearby.model;

import com.galnelix.hisspark.nearby.view.BookStationPicView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class BookStationPicModel  extends BaseActivityViewModel {

    private String imageUrl;
    private BookStationPicView bspView;

    public BookStationPicModel(BookStationPicView bspView){
        this.bspView = bspView;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
