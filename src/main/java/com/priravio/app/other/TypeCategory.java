/*
 * Fixed set of ten goods categories, each carrying a position code, a category id string, a
 * display name and an icon value, plus a mutable selected flag. getAll lists them in declaration
 * order.
 */
package com.priravio.app.other;

import java.util.Arrays;
import java.util.List;

public enum TypeCategory {

    WOMEN_CLOTHING(0, "13367", "女装", R.mipmap.ic_type_nz),
    SHOES_BAGS(1, "13370", "鞋包配饰", R.mipmap.ic_type_xb),
    MOTHER_BABY(2, "13374", "母婴", R.mipmap.ic_type_my),
    BEAUTY_CARE(3, "13371", "美妆个护", R.mipmap.ic_type_mz),
    FOOD(4, "13375", "食品", R.mipmap.ic_type_sp),
    MEN_CLOTHING(5, "13372", "男装", R.mipmap.ic_type_man),
    SPORTS_OUTDOOR(6, "13376", "运动户外", R.mipmap.ic_type_hw),
    HOME_FURNISHING(7, "13368", "家居家装", R.mipmap.ic_type_jd),
    DIGITAL_APPLIANCES(8, "13369", "数码家电", R.mipmap.ic_type_sm),
    UNDERWEAR(9, "13373", "内衣", R.mipmap.ic_type_ny);

    private int code;
    private int iconRes;
    private String name;
    private String categoryId;
    /**
     * Enum constants are single shared instances, so a value set through one reference is seen by
     * every user of the enum until it is set again.
     */
    private boolean selected = false;

    TypeCategory(int code, String categoryId, String name, int iconRes) {
        this.code = code;
        this.categoryId = categoryId;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Returns a fixed-size list backed by a fresh values() array; adding or removing throws
     * UnsupportedOperationException.
     */
    public static List<TypeCategory> getAll() {
        return Arrays.asList(TypeCategory.values());
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
