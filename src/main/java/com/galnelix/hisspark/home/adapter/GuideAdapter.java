/*
 * Serves a ViewPager from a list of ImageViews. A page's view is added to the container when the
 * page is shown and removed when it is dropped, and the view itself is the page's key object.
 */
package com.galnelix.hisspark.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the guide screen, one image view each.
 */
public class GuideAdapter extends PagerAdapter {

    private List<ImageView> mImageViewList = new ArrayList<>();

    @Override
    public int getCount() {
        return mImageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mImageViewList.get(position);
        // A view can have only one parent, so destroyItem has to remove it before the same
        // ImageView can be added again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns the list itself, so changes made through it change the pages.
     */
    public List<ImageView> getmImageViewList() {
        return mImageViewList;
    }

    public void setmImageViewList(List<ImageView> mImageViewList) {
        this.mImageViewList = mImageViewList;
    }
}
