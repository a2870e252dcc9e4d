/*
 * Plain data holder for a category: its key and value, an icon, a banner URL with an optional
 * BannerBean, and a list of child categories. The getters and setters read and write the fields
 * directly, without copying.
 */
package com.priravio.app.core.bean;

import java.util.List;

public class AssortBean {
    private String banner;
    private BannerBean bdata;
    private List<SmallAssortBean> children;
    private String icon;
    private int key;
    private String value;

    public String getBanner() {
        return banner;
    }

    public BannerBean getBdata() {
        return bdata;
    }

    /**
     * Null when no children were set; the returned list is the stored one, so changes to it change
     * this bean.
     */
    public List<SmallAssortBean> getChildren() {
        return children;
    }

    public String getIcon() {
        return icon;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBdata(BannerBean bdata) {
        this.bdata = bdata;
    }

    public void setChildren(List<SmallAssortBean> children) {
        this.children = children;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
