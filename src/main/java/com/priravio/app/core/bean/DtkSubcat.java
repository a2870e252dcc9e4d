/*
 * Serializable holder for one subcategory with its picture, ID and name, exposed through getters
 * and setters that store values as given with no checks.
 */
package com.priravio.app.core.bean;

import java.io.Serializable;

/**
 * All three fields are Strings, so Java serialization needs no extra handling here.
 */
public class DtkSubcat implements Serializable {
    private String scpic; //分类主图
    private String subcid; //标准分类ID
    private String subcname; //分类名称

    public String getScpic() {
        return scpic;
    }

    public String getSubcid() {
        return subcid;
    }

    public String getSubcname() {
        return subcname;
    }

    public void setScpic(String scpic) {
        this.scpic = scpic;
    }

    public void setSubcid(String subcid) {
        this.subcid = subcid;
    }

    public void setSubcname(String subcname) {
        this.subcname = subcname;
    }
}
