/*
 * Stand-in for com.uis GroupAdapter's GroupEntity: one row, its view type and its data.
 */
package com.uis.groupadapter;

public class GroupEntity {

    public final int viewType;
    public final Object data;

    public GroupEntity(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }
}
