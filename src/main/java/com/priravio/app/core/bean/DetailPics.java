/*
 * Plain holder for one detail picture: its image URL, pixel size and a list of hot-area strings.
 */
package com.priravio.app.core.bean;

import io.realm.RealmList;

import java.util.List;

public class DetailPics {
    private RealmList<String> hotAreaList;
    private int height;
    private String img;
    private int width;

    public int getHeight() {
        return height;
    }

    /**
     * Returns the stored RealmList typed as a List; it is null until setHotAreaList is called.
     */
    public List<String> getHotAreaList() {
        return hotAreaList;
    }

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHotAreaList(RealmList<String> hotAreaList) {
        this.hotAreaList = hotAreaList;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
