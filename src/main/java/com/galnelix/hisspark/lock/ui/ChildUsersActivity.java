/*
 * Shows the child users screen: it binds the layout, creates a ChildUsersModel with itself as the
 * view and gives that model the activity for lifecycle binding. The toolbar add icon is wired in
 * initData and only shows a short toast when tapped.
 */
package com.galnelix.hisspark.lock.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityChildUsersBinding;
import com.galnelix.hisspark.lock.model.ChildUsersModel;
import com.galnelix.hisspark.lock.view.ChildUsersView;
import com.galnelix.hisspark.utils.MyUtils;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class ChildUsersActivity extends BaseBindActivity<ActivityChildUsersBinding> implements ChildUsersView{

    /**
     * Created in init and bound to the layout, so layout click handlers reach it.
     */
    private ChildUsersModel homeModel;
    private ActivityChildUsersBinding fhBinding;

    @Override
    public void initData() {
        // Uses fhBinding, so this relies on init having stored the binding before initData runs.
        setToolbarRight(null, R.mipmap.add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToastShort("点击了");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_child_users;
    }

    @Override
    public void init(ActivityChildUsersBinding viewDataBinding, Bundle savedInstanceState) {
        fhBinding=viewDataBinding;
        homeModel = new ChildUsersModel(this);
        fhBinding.setChildUsersModel(homeModel);
        // Hands over the activity so the model can bind its requests to this activity's lifecycle.
        homeModel.setRxAppCompatActivity(this);
    }

    @Override
    public void elsewhereLogin() {

    }

    /**
     * 设置标题栏 右边按钮点击事件
     * @param btnText 按钮名称 未使用
     * @param icon 按钮图片 传null为不设置
     * @param btnClick 按钮事件
     */
    protected void setToolbarRight(String btnText, @Nullable Integer icon,
                                   View.OnClickListener btnClick) {
        // A null icon keeps the view's current background and size, and only the listener is set.
        if(icon != null){
            fhBinding.ivAddChildUser.setBackgroundResource(icon);
            // Fixes both sides at the pixel size MyUtils.dip2px returns for 28, so any icon is
            // shown square.
            ViewGroup.LayoutParams linearParams = fhBinding.ivAddChildUser.getLayoutParams();
            linearParams.height = MyUtils.getInstance().dip2px(this, 28);
            linearParams.width = MyUtils.getInstance().dip2px(this, 28);
            fhBinding.ivAddChildUser.setLayoutParams(linearParams);
        }
        // Set whether or not an icon was given, so the view stays clickable either way.
        fhBinding.ivAddChildUser.setOnClickListener(btnClick);
    }
}
