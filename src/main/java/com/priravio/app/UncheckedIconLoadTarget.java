/*
 * Glide target for one unselected-state tab icon. It stores the drawable in the shared static
 * MainActivity.tabIcons at slot 5 + index and marks iconLoaded before the bottom icons are
 * reloaded.
 */
package com.priravio.app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravio.app.core.util.AppUtils;

/**
 * 未选中的图标加载器
 */
class UncheckedIconLoadTarget extends SimpleTarget<Drawable> {
    final MainActivity activity;
    final int index;
    UncheckedIconLoadTarget(MainActivity activity, int index){
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        AppUtils.log("加载uncheckIconUrl 完成 index=" + (5 + index));
        // Example: index 2 writes slot 7, leaving slots 0 to 4 for the selected icons written by
        // IconLoadTarget.
        MainActivity.tabIcons[5 + index] = resource;
        activity.iconLoaded[5 + index] = true;
        activity.reloadBottomIcons();
    }
}
