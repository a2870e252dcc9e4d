/*
 * Holds one record with a time string, an image URL, a link, two title strings and an integer
 * resid, all set and read back exactly as stored, with no parsing or checks.
 */
package com.priravio.app.core.bean;

public class SchoolBean {
    private String dtime;
    private String imgurl;
    private String link;
    private String ltitle;
    /**
     * resid is a primitive int, so it reads 0 until setResid is called.
     */
    private int resid;
    private String stitle;

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public String getStitle() {
        return stitle;
    }

    public void setStitle(String stitle) {
        this.stitle = stitle;
    }
}
