/*
 * Shows a full-screen pager of guide images and a start button that leads on to MainActivity. init
 * stores the binding, builds a GuideModel with this activity as its GuideView, creates an empty
 * GuideAdapter and sets a depth page animation. initData then wires the button and the page
 * listener and asks the model for data. The image list comes back through setAdapterData, which
 * attaches the adapter on the first call and refreshes it after that. initData reads fhBinding,
 * homeModel and guideAdapter, so init must have run before it.
 */
package com.galnelix.hisspark.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.youth.banner.transformer.DepthPageTransformer;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.base.MainActivity;
import com.galnelix.hisspark.databinding.ActivityGuideBinding;
import com.galnelix.hisspark.home.adapter.GuideAdapter;
import com.galnelix.hisspark.home.model.GuideModel;
import com.galnelix.hisspark.home.view.GuideView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class GuideActivity extends BaseBindActivity<ActivityGuideBinding> implements GuideView{

    private ActivityGuideBinding fhBinding;
    private GuideModel homeModel;
    private GuideAdapter guideAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //不显示系统的标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        fhBinding.startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                // The extra "type" with value 6 is handed to MainActivity unchanged; what it
                // selects is decided there.
                intent.putExtra("type",6);
                startActivity(intent);
                selfFinish();
            }
        });
        fhBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当viewpager停在最后一个界面时，显示开始体验按钮
                if (position == guideAdapter.getmImageViewList().size() - 1) {
                    fhBinding.startBtn.setVisibility(View.VISIBLE);
                } else {
                    fhBinding.startBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        homeModel.getData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void init(ActivityGuideBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding = viewDataBinding;
        homeModel = new GuideModel(this);
        fhBinding.setGuideModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        guideAdapter = new GuideAdapter();
        //设置动画效果
        fhBinding.vpGuide.setPageTransformer(true, new DepthPageTransformer());
    }

    @Override
    public void elsewhereLogin() {

    }

    @Override
    public void setAdapterData(List<ImageView> mData) {
        guideAdapter.setmImageViewList(mData);
        // The adapter is attached only once a list exists; later lists go into the same adapter,
        // which is redrawn rather than attached again.
        if (fhBinding.vpGuide.getAdapter() == null) {
            fhBinding.vpGuide.setAdapter(guideAdapter);
        } else {
            guideAdapter.notifyDataSetChanged();
        }
    }
}
