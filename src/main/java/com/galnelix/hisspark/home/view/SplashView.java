package com.galnelix.hisspark.home.view;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

/**
 * Callback telling a splash screen that an apk at the given url can be downloaded.
 */
public interface SplashView extends BaseIView {

    public void canDownLoadFile(String url);

}
