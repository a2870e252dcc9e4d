/*
 * Serializable description of one bottom button: its name, position index, checked and unchecked
 * icon URLs, the page type and URL it opens, request parameters, a refresh flag and a visibility
 * flag. The accessors read and write the fields directly.
 */
package com.priravio.app.core.bean;

import java.io.Serializable;

public class BottomButtonBean implements Serializable {
    private String iconUrl;
    private int index;
    private String name;
    private int pageType;
    private String pageUrl;
    private int refresh;
    /**
     * The getter and setter hand over this same array, so editing it after the call changes the
     * bean.
     */
    private String[] requestParams;
    private String uncheckIconUrl;
    /**
     * Starts at 1 for every new instance; only setIsShow changes it.
     */
    private int isShow = 1;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIndex() {
        return index;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getRefresh() {
        return refresh;
    }

    public String[] getRequestParams() {
        return requestParams;
    }

    public String getUncheckIconUrl() {
        return uncheckIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void setRequestParams(String[] requestParams) {
        this.requestParams = requestParams;
    }

    public void setUncheckIconUrl(String uncheckIconUrl) {
        this.uncheckIconUrl = uncheckIconUrl;
    }
}
