/*
 * Sets up process-wide services. A static initializer gives every SmartRefreshLayout a default
 * header and footer, and init creates the shared API service, starts analytics and configures
 * Bluetooth LE. Static getters expose the application and the API service, and both return null
 * until init has run.
 */
package com.galnelix.hisspark.base;

import com.clj.fastble.BleManager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.galnelix.hisspark.R;
import com.galnelix.hisspark.config.HissServerConfig;
import com.galnelix.hisspark.http.ApiService;
import com.galnelix.smarthiss.v3.common.base.BaseApplication;
import com.galnelix.smarthiss.v3.common.http.HttpHelper;

public class HissParkApplication extends BaseApplication {
    private static HissParkApplication application;

    static {
        // This runs once when the class loads, so the defaults are in place before any refresh
        // layout is built. Headers are 250 px tall, use the primary color with white, and leave
        // the content unshifted while pulling.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            layout.setHeaderHeightPx(250);
            layout.setEnableHeaderTranslationContent(false);
            return new MaterialHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale);
        });
    }

    /**
     * api接口
     */
    private static ApiService apiService;

    @Override
    public void init() {
        application = this;
        // Only set here; getApiService returns null for any caller that runs before init.
        apiService = HttpHelper.initService(ApiService.class, new HissServerConfig());
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        //两个参数，一个是Context，一个是自动化场景
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        BleManager.getInstance().init(this);
        // Bluetooth settings: retry a dropped connection up to 2 times, 5000 ms apart; give up
        // connecting after 20000 ms; and fail other operations after 10000 ms.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(2, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(10000);
    }

    /**
     * Returns the shared API service.
     */
    public static ApiService getApiService() {
        return apiService;
    }

    public static HissParkApplication getApplication() {
        return application;
    }

}
