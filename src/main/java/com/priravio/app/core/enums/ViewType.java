/*
 * Names view types by label, each also holding a numeric code; only the label can be read from
 * outside.
 */
package com.priravio.app.core.enums;

public enum ViewType {
    BANNER(0, "SingleBannerView"),
    IMAGE_TEXT(1, "ImageTextView"),
    BANNER_IMAGE(2, "BannerImageView"),
    VIDEO_LIST(3, "VideoListView"),
    /**
     * Codes repeat: 8 is used by VIDEIO_DETAIL and both GOODS_ITEM styles, and 7 by CENTER_BOTTOM
     * and the three ROB items, so a code does not pick out one constant.
     */
    VIDEIO_DETAIL(8, "VideoDetailActivity"),
    TJ_HEADER(4, "TjHeaderView"),
    GOODS_ITEM(5, "GoodsItemView"),
    GOODS_ITEM_STYLE(8,"GoodsItemViewSecondStyle"),
    GOODS_ITEM_HOR_STYLE(8,"GoodsItemViewHorizontalStyle"),
    CENTER_TOP(6, "CenterTopTextImageView"),
    CENTER_BOTTOM(7, "CenterBottomTextImageView"),
    ROB_ITEM(7, "RobGoodsItemView"),
    ROB2_ITEM(7, "RobGoodsItem2View"),
    ROB3_ITEM(7, "RobGoodsItem3View");

    private int code;
    private String label;

    ViewType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
