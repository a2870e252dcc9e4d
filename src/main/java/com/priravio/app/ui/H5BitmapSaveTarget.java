package com.priravio.app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravio.app.core.util.AppUtils;

class H5BitmapSaveTarget extends SimpleTarget<Bitmap> {
    final H5Activity activity;
    final String savePath;

    H5BitmapSaveTarget(H5Activity activity, String savePath) {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (bitmap != null) {
            try {
                activity.saveBitmap(bitmap, savePath);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast("保存失败");
            }
        }
    }
}
