/*
 * Second Glide target for selected-state tab icons, behaving the same as IconLoadTarget: the
 * drawable goes into MainActivity.tabIcons at index, iconLoaded is set and the bar is reloaded.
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
class IconLoadTargetAlt extends SimpleTarget<Drawable> {
    final MainActivity activity;
    final int index;
    IconLoadTargetAlt(MainActivity activity, int index){
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        AppUtils.log("加载iconUrl "+index+"完成 index=" + index);
        // tabIcons is static, so a drawable stored here outlives this MainActivity instance, while
        // iconLoaded belongs to the activity.
        MainActivity.tabIcons[index] = resource;
        activity.iconLoaded[index] = true;
        activity.reloadBottomIcons();
    }
}
