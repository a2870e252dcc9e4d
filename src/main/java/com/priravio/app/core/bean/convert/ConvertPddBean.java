/*
 * Holds the promotion links and mini-program targets for one item, read from JSON with fastjson.
 * Each @JSONField alternateNames entry lets the parser fill a camelCase field from a snake_case
 * key such as short_url, so either spelling in the input lands in the same field. Two nested
 * holders, QqAppInfo and WeAppInfo, carry the app id and page path of each target, and WeAppInfo
 * also exposes its display fields.
 */
package com.priravio.app.core.bean.convert;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Plain data holder: its getters and setters do no checking, and a string field whose key is
 * absent from the JSON stays null.
 */
public class ConvertPddBean {
    /**
     * alternateNames adds the snake_case key as an extra name for deserialization; the field's own
     * name, mobileShortUrl, is still accepted.
     */
    @JSONField(alternateNames = "mobile_short_url")
    private String mobileShortUrl;
    @JSONField(alternateNames = "mobile_url")
    private String mobileUrl;
    @JSONField(alternateNames = "multi_group_mobile_short_url")
    private String multiGroupMobileShortUrl;
    @JSONField(alternateNames = "multi_group_mobile_url")
    private String multiGroupMobileUrl;
    @JSONField(alternateNames = "multi_group_short_url")
    private String multiGroupShortUrl;
    @JSONField(alternateNames = "multi_group_url")
    private String multiGroupUrl;
    /**
     * Nested object that stays null when the JSON has no qq_app_info key, so callers must check it
     * before reading appId or pagePath.
     */
    @JSONField(alternateNames = "qq_app_info")
    private QqAppInfo qqAppInfo;
    @JSONField(alternateNames = "schema_url")
    private String schemaUrl;
    /**
     * shortUrl and the other URL fields are independent strings; nothing here picks one over
     * another, so the caller decides which link to use.
     */
    @JSONField(alternateNames = "short_url")
    private String shortUrl;
    /**
     * No annotation is needed here because the JSON key and the field name are both url.
     */
    private String url;
    /**
     * Nested holder for the we_app_info object; it is null when that key is absent, while keys
     * missing inside it become empty strings.
     */
    @JSONField(alternateNames = "we_app_info")
    private WeAppInfo weAppInfo;
    @JSONField(alternateNames = "we_app_web_view_short_url")
    private String weAppWebViewShortUrl;


    public String getMobileShortUrl() {
        return mobileShortUrl;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getMultiGroupMobileShortUrl() {
        return multiGroupMobileShortUrl;
    }

    public String getMultiGroupMobileUrl() {
        return multiGroupMobileUrl;
    }

    public String getMultiGroupShortUrl() {
        return multiGroupShortUrl;
    }

    public String getMultiGroupUrl() {
        return multiGroupUrl;
    }

    public QqAppInfo getQqAppInfo() {
        return qqAppInfo;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getUrl() {
        return url;
    }

    public WeAppInfo getWeAppInfo() {
        return weAppInfo;
    }

    public String getWeAppWebViewShortUrl() {
        return weAppWebViewShortUrl;
    }

    public void setMobileShortUrl(String mobileShortUrl) {
        this.mobileShortUrl = mobileShortUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setMultiGroupMobileShortUrl(String multiGroupMobileShortUrl) {
        this.multiGroupMobileShortUrl = multiGroupMobileShortUrl;
    }

    public void setMultiGroupMobileUrl(String multiGroupMobileUrl) {
        this.multiGroupMobileUrl = multiGroupMobileUrl;
    }

    public void setMultiGroupShortUrl(String multiGroupShortUrl) {
        this.multiGroupShortUrl = multiGroupShortUrl;
    }

    public void setMultiGroupUrl(String multiGroupUrl) {
        this.multiGroupUrl = multiGroupUrl;
    }

    public void setQqAppInfo(QqAppInfo qqAppInfo) {
        this.qqAppInfo = qqAppInfo;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeAppInfo(WeAppInfo weAppInfo) {
        this.weAppInfo = weAppInfo;
    }

    public void setWeAppWebViewShortUrl(String weAppWebViewShortUrl) {
        this.weAppWebViewShortUrl = weAppWebViewShortUrl;
    }

    /**
     * Every field starts as an empty string, so a missing key leaves "" rather than null; only
     * appId and pagePath have getters and setters.
     */
    public static class QqAppInfo {
        @JSONField(alternateNames = "app_id")
        private String appId = "";
        @JSONField(alternateNames = "banner_url")
        private String bannerUrl = "";
        @JSONField(alternateNames = "desc")
        private String desc = "";
        @JSONField(alternateNames = "page_path")
        private String pagePath = "";
        @JSONField(alternateNames = "qq_app_icon_url")
        private String qqAppIconUrl = "";
        @JSONField(alternateNames = "source_display_name")
        private String sourceDisplayName = "";
        @JSONField(alternateNames = "title")
        private String title = "";
        @JSONField(alternateNames = "user_name")
        private String userName = "";


        /**
         * Returns "" rather than null when the app_id key was missing, so callers need an
         * emptiness check instead of a null check.
         */
        public String getAppId() {
            return appId;
        }

        public String getPagePath() {
            return pagePath;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }
    }

    /**
     * Uses the same key set as QqAppInfo except that its icon key is we_app_icon_url. Every field
     * defaults to an empty string, and all eight fields have a getter and a setter.
     */
    public static class WeAppInfo {
        @JSONField(alternateNames = "we_app_icon_url")
        private String weAppIconUrl = "";
        @JSONField(alternateNames = "banner_url")
        private String bannerUrl = "";
        @JSONField(alternateNames = "desc")
        private String desc = "";
        @JSONField(alternateNames = "source_display_name")
        private String sourceDisplayName = "";
        @JSONField(alternateNames = "page_path")
        private String pagePath = "";
        @JSONField(alternateNames = "user_name")
        private String userName = "";
        @JSONField(alternateNames = "title")
        private String title = "";
        @JSONField(alternateNames = "app_id")
        private String appId = "";

        public String getAppId() {
            return appId;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getPagePath() {
            return pagePath;
        }

        public String getSourceDisplayName() {
            return sourceDisplayName;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getWeAppIconUrl() {
            return weAppIconUrl;
        }

        /**
         * Setters accept any value, including null, which replaces the empty-string default.
         */
        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }

        public void setSourceDisplayName(String sourceDisplayName) {
            this.sourceDisplayName = sourceDisplayName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeAppIconUrl(String weAppIconUrl) {
            this.weAppIconUrl = weAppIconUrl;
        }
    }

}
