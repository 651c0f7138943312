/*
 * Builds one full-size ImageView per guide picture and passes the list to the GuideView for its
 * adapter. The activity must be set on the model before getData, since each view is created with
 * it.
 */
package com.galnelix.hisspark.home.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.home.view.GuideView;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

import java.util.ArrayList;

/**
 *
 * @Description: 引导页
 */

public class GuideModel extends BaseActivityViewModel {
    private GuideView guideView;
    private ArrayList<ImageView> mImageViewList;

    public GuideModel(GuideView guideView) {
        this.guideView = guideView;
    }

    //引导页的图片资源
    private int[] imgRes = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three, R.mipmap.guide_four};
    public void getData() {
        // A new list is created on every call, so a second call hands the view new ImageViews
        // instead of appending to the old ones.
        mImageViewList = new ArrayList<>();
        for(int i=0; i<imgRes.length; i++){
            ImageView iv = new ImageView(getRxAppCompatActivity());
            // MATCH_PARENT in both directions makes each image fill the page that shows it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(layoutParams);
            iv.setImageResource(imgRes[i]);
            mImageViewList.add(iv);
        }

        guideView.setAdapterData(mImageViewList);

    }

}
