/*
 * Defines rank list types, each with a code, a sort order and a label; getLabels lists the labels
 * in declaration order and fromCode finds a type by its code.
 */
package com.priravio.app.core.enums;

import java.util.ArrayList;
import java.util.List;

public enum RankType {
    A(0, 1, "实时榜"),
    B(1, 2, "全天榜"),
    C(2, 3, "热推榜"),
    D(3, 4, "复购榜"),
    E(4, 5, "热词飙升榜"),
    F(5, 6, "热词排行榜"),
    G(6, 7, "综合热搜榜");

    private int code;
    /**
     * For every constant the sort order is its code plus one, e.g. C has code 2 and sort order 3.
     */
    private int sortOrder;
    private String label;

    RankType(int code, int sortOrder, String label) {
        this.code = code;
        this.sortOrder = sortOrder;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static List<String> getLabels() {
        List<String> list = new ArrayList<>();
        for (RankType type : RankType.values()) {
            list.add(type.getLabel());
        }
        return list;
    }

    public static RankType fromCode(int code) {
        for (RankType type : RankType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        // An unmatched code such as 9 falls back to A instead of returning null.
        return A;
    }

    public int getSortOrder() {
        return sortOrder;
    }

}
