/*
 * Enumerates activity screens, each pairing a numeric code, readable through getCode, with a
 * label.
 */
package com.priravio.app.core.enums;

public enum ActivityType {
    H5(0, "H5Activity"),
    NINE(1, "NineActivity"),
    MIAOSHA(2, "MiaoshaActivity"),
    VIDEOLIST(3, "VideoListActivity"),
    /**
     * Codes do not follow declaration order, so from VIDEODETAIL on ordinal() and getCode()
     * differ.
     */
    VIDEODETAIL(7, "VideoDetailActivity"),
    BABY(4, "BabyActivity"),
    DETAIL(5, "DetailActivity"),
    DTKRANKLIST(6, "DtkRankListActivity");

    private int code;
    private String label;

    ActivityType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
