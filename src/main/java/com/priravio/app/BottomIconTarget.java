/*
 * Glide target for one downloaded bottom-tab icon. It stores the drawable in the static tabIcons
 * array, marks it loaded, and asks the activity to redraw the tabs.
 */
package com.priravio.app;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravio.app.core.util.AppUtils;

class BottomIconTarget extends SimpleTarget<Drawable> {
    final MainActivity activity;
    final int index;
    BottomIconTarget(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        AppUtils.e("加载uncheckIconUrl 完成 index="+(index + 5));
        // Loaded icons use slots offset by 5, so index 0 writes slot 5. Both arrays must therefore
        // be longer than index + 5.
        MainActivity.tabIcons[index + 5] = resource;
        activity.iconLoaded[index + 5] = true;
        activity.reloadBottomIcons();
    }

}
