/*
 * Fixed service menu entries, each with an id, a display title and an icon resource. A mutable
 * selected flag controls whether the adapter shows the dot.
 */
package com.priravio.app.center;

import java.util.Arrays;
import java.util.List;

public enum MyServItem {
    BROWSE_HISTORY(0, "浏览记录", R.mipmap.ic_szuji),
    COLLECT(1, "收藏", R.mipmap.ic_scollect),
    MESSAGE(2, "消息", R.mipmap.ic_smessage),
    PRIVACY_POLICY(3, "隐私政策", R.mipmap.ic_sargument),
    ABOUT_US(4, "关于我们", R.mipmap.ic_sabout),
    NEWBIE_SCHOOL(5, "新手学堂", R.mipmap.ic_vschool),
    SOFTWARE_SHARE(6, "软件分享", R.mipmap.ic_vshare),
    SETTINGS(7, "设置", R.mipmap.ic_ssetting);

    private int id;
    private String title;
    private int iconRes;
    /**
     * Enum constants are single shared instances, so setting selected on one affects every list
     * that holds it.
     */
    private boolean selected = false;

    MyServItem(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    public static List<MyServItem> getAll() {
        // The returned list is fixed-size and backed by a new values() array, so add or remove
        // throws.
        return Arrays.asList(MyServItem.values());
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

}
