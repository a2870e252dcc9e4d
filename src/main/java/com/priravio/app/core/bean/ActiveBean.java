/*
 * Realm-stored record keyed by imei that holds cid, token, version code and a date string. Each
 * new instance stamps the current app version code and today's date as yyyy-MM-dd, so callers only
 * need to fill in imei, cid and token.
 */
package com.priravio.app.core.bean;

import com.priravio.app.core.util.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActiveBean extends RealmObject {
  public   ActiveBean() {
        super();

        setVscode(AppUtils.getVersionCode());
        setDate(AppUtils.getCurrentTime("yyyy-MM-dd"));
    }

    /**
     * Primary key: saving a second record with the same imei either collides with the stored one
     * or replaces it, depending on the Realm call used.
     */
    @PrimaryKey
    private String imei;
    private String cid;
    private String token;
    private int vscode;
    private String date;


    public String getCid() {
        return cid;
    }

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public String getToken() {
        return token;
    }

    public int getVscode() {
        return vscode;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setToken(String token) {
       this.token = token;
    }

    public void setVscode(int vscode) {
       this.vscode = vscode;
    }
}
