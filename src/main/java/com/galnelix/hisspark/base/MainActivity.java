/*
 * Hosts the app's bottom tab bar and shared toolbar. init binds the layout to a MainModel and
 * starts push registration. initData then builds one tab per MainTab config entry and picks the
 * opening tab from the launching intent's "type" extra. Only after that does it install a listener
 * that restyles the toolbar whenever the tab id changes. onResume wires the toolbar's right icon
 * to the message center or to login, depending on a stored login flag.
 */
package com.galnelix.hisspark.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import com.igexin.sdk.PushManager;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.databinding.ActivityMainBinding;
import com.galnelix.hisspark.databinding.MainTabItemBinding;
import com.galnelix.hisspark.lock.ui.LockFragment;
import com.galnelix.hisspark.login.ui.LoginActivity;
import com.galnelix.hisspark.mine.ui.MsgCenterActivity;
import com.galnelix.hisspark.service.GeTuiIntentService;
import com.galnelix.hisspark.service.GeTuiPushService;
import com.galnelix.hisspark.utils.Preferences;
import com.galnelix.hisspark.widget.MainTab;
import com.galnelix.hisspark.widget.TabFragmentHost;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.List;

public class MainActivity extends BaseBindActivity<ActivityMainBinding> implements MainView, LockFragment.LockIntoHomeInterface {
    private ActivityMainBinding fhBinding;
    private MainModel homeModel;
    private TabFragmentHost fragmentTabHost;
    private Intent intent;
    private String name;
    /**
     * Set only when the intent type is 1, 4 or 5; for any other launch getType returns 0.
     */
    private int type;
    /**
     * After the loop in initFragmentTab this refers to the last tab's binding only, so every later
     * tvMainTab visibility change touches that one label.
     */
    private MainTabItemBinding mainTabBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init(ActivityMainBinding mainBinding, Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        fhBinding = mainBinding;
        homeModel = new MainModel(this);
        fhBinding.setMainModel(homeModel);
        homeModel.setRxAppCompatActivity(this);
        // Push registration uses the application context, so the push services are not tied to
        // this activity's lifetime.
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
    }

    @Override
    public void initData() {
        // Relies on init having already set fhBinding, because the toolbar calls below use it.
        fragmentTabHost = (TabFragmentHost) findViewById(android.R.id.tabhost);
        fhBinding.ivToolbarRight.setVisibility(View.GONE);
        fhBinding.tvToolbarRight.setVisibility(View.GONE);
        fhBinding.toolbarTitle.setVisibility(View.VISIBLE);
        fhBinding.myToolbar.setVisibility(View.VISIBLE);
        fhBinding.toolbarTitle.setText("HISS 停车");
        initFragmentTab();
    }

    private void initFragmentTab() {
        // setup must come before any addTab; each tab's fragment is placed into rl_main_content.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.rl_main_content);
        // 去掉分界线
        fragmentTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        List<MainTab.Tab> values = MainTab.getConfig();
        for (MainTab.Tab tab : values) {
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(tab.getId());
            mainTabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.main_tab_item, null, false);
            mainTabBinding.setTab(tab);
            tabSpec.setIndicator(mainTabBinding.getRoot());
            fragmentTabHost.addTab(tabSpec, tab.getFragmentClass(), tab.getBundle());
            // The check runs right after inflating, so it hides the label in the LOCK tab's own
            // indicator; each later tab gets a fresh binding and keeps its label.
            if (tab.getId().equals("LOCK")) {
                mainTabBinding.tvMainTab.setVisibility(View.GONE);
            }
        }
        // showTab runs before tabChange installs the listener, so choosing the opening tab does
        // not fire it; that is why showTab sets the toolbar text itself.
        showTab();
        tabChange();
    }

    /**
     * 显示那些选项卡
     */
    private void showTab() {
        intent = getIntent();
        // This local type shadows the field. A missing extra gives -1, which falls through to the
        // final branch and opens tab 1 titled 车位管理.
        int type = intent.getIntExtra("type", -1);
        // Types 1 and 4 only record the type and leave the tab host on its current tab.
        if (type == 1) {
            setType(1);
        } else if (type == 4) {
            setType(4);
        } else if (type == 5) {
            fragmentTabHost.setCurrentTab(1);
            // The name extra is kept for getKeyword, which returns null for every other launch
            // type.
            name = intent.getStringExtra("name");
            fhBinding.ivToolbarRight.setVisibility(View.GONE);
            fhBinding.myToolbar.setVisibility(View.GONE);
            fhBinding.tvToolbarRight.setVisibility(View.GONE);
            mainTabBinding.tvMainTab.setVisibility(View.VISIBLE);
            setType(5);
        } else if (type == 9) {
            fragmentTabHost.setCurrentTab(2);
            fhBinding.toolbarTitle.setText("");
        } else if (type == 8) {
            fragmentTabHost.setCurrentTab(0);
            fhBinding.toolbarTitle.setText("HISS 停车");
        } else {
            fragmentTabHost.setCurrentTab(1);
            fhBinding.toolbarTitle.setText("车位管理");
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private void tabChange() {
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The ids compared here must match those from MainTab.getConfig; any id other than
                // HOME, LOCK or MINE leaves the toolbar as it was.
                if (tabId.equals("HOME")) {
                    fhBinding.ivToolbarRight.setVisibility(View.GONE);
                    fhBinding.myToolbar.setVisibility(View.VISIBLE);
                    mainTabBinding.tvMainTab.setVisibility(View.VISIBLE);
                    fhBinding.toolbarTitle.setVisibility(View.VISIBLE);
                    fhBinding.tvToolbarRight.setVisibility(View.GONE);
                    fhBinding.toolbarTitle.setText("HISS 停车");
                } else if (tabId.equals("LOCK")) {
                    fhBinding.ivToolbarRight.setVisibility(View.GONE);
                    fhBinding.myToolbar.setVisibility(View.VISIBLE);
                    fhBinding.toolbarTitle.setVisibility(View.VISIBLE);
                    mainTabBinding.tvMainTab.setVisibility(View.VISIBLE);
                    fhBinding.tvToolbarRight.setVisibility(View.GONE);
                    fhBinding.toolbarTitle.setText("车位管理");
                } else if (tabId.equals("MINE")) {
                    fhBinding.myToolbar.setVisibility(View.VISIBLE);
                    fhBinding.toolbarTitle.setText("");
                    mainTabBinding.tvMainTab.setVisibility(View.VISIBLE);
                    fhBinding.ivToolbarRight.setVisibility(View.VISIBLE);
                    fhBinding.tvToolbarRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is reinstalled on each resume. The login flag is read at click time and
        // defaults to false, so a missing preference sends the user to LoginActivity.
        fhBinding.ivToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isLogin = Preferences.getPreferences(MainActivity.this).getBoolean("isLogin", false);
                if (isLogin) {
                    Intent intent = new Intent(MainActivity.this, MsgCenterActivity.class);
                    startActivity(intent);
                } else {
                    MyIntent(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void elsewhereLogin() {

    }

    /**
     * 切换到首页选项卡
     */
    @Override
    public void SendSkipMessage() {
        // Called by LockFragment through LockIntoHomeInterface. Because the listener is installed
        // by then, switching to index 0 also restyles the toolbar for that tab's id.
        fragmentTabHost.setCurrentTab(0);
    }

    public String getKeyword() {
        return name;
    }
}
