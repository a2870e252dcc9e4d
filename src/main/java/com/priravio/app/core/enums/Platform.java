/*
 * Maps shopping platforms to an id and a group; TB, TM and UNKNOWN share group 0, and only UNKNOWN
 * has a negative id.
 */
package com.priravio.app.core.enums;

public enum Platform {
    TB(0, 0, "淘宝"), TM(1, 0, "天猫"), PDD(2, 1, "拼多多"), JD(3, 2, "京东"),
    UNKNOWN(-1, 0, "未知");

    private int id;
    private int group;
    private String label;

    Platform(int id, int group, String label) {
        this.id = id;
        this.group = group;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getGroup() {
        return group;
    }
}
