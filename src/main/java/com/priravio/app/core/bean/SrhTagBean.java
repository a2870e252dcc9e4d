/*
 * Realm object keyed by keyword; date defaults to the creation time in milliseconds and has no
 * accessors in this class.
 */
package com.priravio.app.core.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 搜索历史标签：同一关键词再次保存时只更新时间，按 date 倒序列出
 */
public class SrhTagBean extends RealmObject {
    @PrimaryKey
    private String keyword;
    private long date = System.currentTimeMillis();

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
