/*
 * Glide target that passes a loaded bitmap to H5Activity.saveBitmap under the stored file name.
 */
package com.priravio.app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravio.app.core.util.AppUtils;

class H5BitmapSaveTarget extends SimpleTarget<Bitmap> {
    final H5Activity activity;
    final String fileName;

    H5BitmapSaveTarget(H5Activity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (bitmap != null) {
            try {
                // Any exception from saving is caught here. It is printed and a failure toast is
                // shown, so a failed save never reaches Glide.
                activity.saveBitmap(bitmap, fileName);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast("保存失败");
            }
        }
    }
}
