/*
 * Stand-in for com.uis GroupAdapter's GroupHolder: the holder of one row, given the row's data.
 */
package com.uis.groupadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupHolder<T> extends RecyclerView.ViewHolder {

    public GroupHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindVH(T item);
}
