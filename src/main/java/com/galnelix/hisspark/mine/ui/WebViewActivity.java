/*
 * Shows one web page. init binds the layout to a WebViewModel and installs the toolbar with an up
 * button and no built-in title, then initData loads the address the caller passed. initData reads
 * the binding, so it relies on init having run first.
 */
package com.galnelix.hisspark.mine.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityWebviewContentBinding;
import com.galnelix.hisspark.mine.model.WebViewModel;
import com.galnelix.hisspark.mine.view.WebViewView;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * Shows the page whose address arrives in the "jump_url" extra.
 */
public class WebViewActivity extends BaseBindActivity<ActivityWebviewContentBinding> implements WebViewView {

    private ActivityWebviewContentBinding binding;
    private WebViewModel webViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_webview_content;
    }

    @Override
    public void initData() {
        // The caller must store the address under "jump_url"; the WebView gets whatever string
        // that key holds.
        binding.webView.loadUrl(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init(ActivityWebviewContentBinding viewDataBinding, Bundle savedInstanceState) {
        binding = viewDataBinding;
        webViewModel = new WebViewModel(this);
        webViewModel.setRxAppCompatActivity(this);
        binding.setWebViewModel(webViewModel);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void elsewhereLogin() {

    }
}
