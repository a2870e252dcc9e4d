/*
 * Glide target for one selected-state bottom tab icon. When the drawable arrives it is stored at
 * its index in the static MainActivity.tabIcons array, marked in iconLoaded, and the tab icons are
 * redrawn.
 */
package com.priravio.app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravio.app.core.util.AppUtils;

/**
 * 已选中的图标加载器
 */
class IconLoadTarget extends SimpleTarget<Drawable> {
    final MainActivity activity;
    final int index;
    IconLoadTarget(MainActivity activity, int index){
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        AppUtils.log("加载iconUrl "+index+"完成 index=" + index);
        // Selected icons use the slot equal to index, while the unselected loader writes 5 +
        // index, so an index below 5 keeps the two sets apart.
        MainActivity.tabIcons[index] = resource;
        activity.iconLoaded[index] = true;
        // Called after each single icon, so the bar refreshes as every download completes.
        activity.reloadBottomIcons();
    }
}
