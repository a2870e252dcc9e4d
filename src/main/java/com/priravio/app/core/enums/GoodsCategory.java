/*
 * Lists fifteen goods categories, each with a code, an equal value and a display label; getTitles
 * collects the labels into a list.
 */
package com.priravio.app.core.enums;

import java.util.ArrayList;
import java.util.List;

public enum GoodsCategory {
    A(0, 0, "全部"),
    B(1, 1, "女装"),
    C(2, 2, "母婴"),
    D(3, 3, "美妆"),
    E(4, 4, "居家日用"),
    F(5, 5, "鞋品"),
    G(6, 6, "美食"),
    H(7, 7, "文娱车品"),
    I(8, 8, "数码家电"),
    J(9, 9, "男装"),
    K(10, 10, "内衣"),
    L(11, 11, "箱包"),
    M(12, 12, "配饰"),
    N(13, 13, "户外运动"),
    O(14, 14, "家装家纺");

    private int code;
    private int value;
    private String label;

    GoodsCategory(int code, int value, String label) {
        this.code = code;
        this.value = value;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Labels come out in declaration order, where each code equals its position, so index i of the
     * list belongs to the category with code i, index 0 being A.
     */
    public static List<String> getTitles() {
        List<String> list = new ArrayList<>();
        for (GoodsCategory goodsCategory : GoodsCategory.values()) {
            list.add(goodsCategory.getLabel());
        }
        return list;
    }

}
