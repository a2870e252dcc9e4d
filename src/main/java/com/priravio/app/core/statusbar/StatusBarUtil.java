/*
 * Switches status bar icons between dark and light by setting or clearing one system UI flag,
 * leaving every other flag unchanged.
 */
package com.priravio.app.core.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtil {

    /**
     * @param dark true 深色文字(浅色背景)
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
