/*
 * Holds screen width and height plus status and navigation bar heights in one shared instance. The
 * values are read from the application on the first getInstance call and returned unchanged by
 * every later call.
 */
package com.priravio.app.core.util;

import com.priravio.app.core.base.BaseApplication;

public class DeviceInfo {
    private static DeviceInfo instance;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int navBarHeight;

    public static DeviceInfo getInstance() {
        if(instance == null){
            instance = new DeviceInfo();
            instance.screenWidth = BaseApplication.getScreenWidth();
            instance.screenHeight = BaseApplication.getScreenHeight();
            instance.statusBarHeight = AppUtils.getStatusBarHeight(BaseApplication.getAppContext());
            instance.navBarHeight = AppUtils.getNavBarHeight(BaseApplication.getAppContext());
        }
        return instance;
    }

}
