/*
 * View holder that adds two helpers to restyle or resize a child view found by its id.
 */
package com.priravio.app.core.base.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class BaseVH extends BaseViewHolder {
    public BaseVH(@NotNull View itemView) {
        super(itemView);
    }

    public void setRoundBackground(int viewId, float radius) {
        // Each call creates a new white drawable that replaces the view's whole background; the
        // radius is in pixels and applies to every corner.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(radius);
        getView(viewId).setBackground(drawable);
    }

    public void setViewLayoutParams(int viewId, ViewGroup.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
    }
}
