/*
 * Fresco controller listener that retries a failed image load through BaseActivity.loadImage and,
 * on success, can resize the view to the image's aspect ratio. Each retry calls loadImage with
 * retryCount + 1 and the same url, ratio flag and targets, so the listener's own fields never
 * change.
 */
package com.priravio.app.core.base;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

class ImageRetryListener extends BaseControllerListener<ImageInfo> {

    final BaseActivity activity;
    final int retryCount;
    final SimpleDraweeView imageView;
    final String url;
    final boolean keepRatio;
    final int targetWidth;
    final int targetHeight;

    ImageRetryListener(BaseActivity activity, int retryCount, SimpleDraweeView imageView, String url, boolean keepRatio,
                       int targetWidth, int targetHeight) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.imageView = imageView;
        this.url = url;
        this.keepRatio = keepRatio;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        super.onIntermediateImageSet(id, imageInfo);
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        try {
            if (imageInfo == null) {
                // Missing image info counts as a failure. A listener retries only while retryCount
                // is at most 4, so a chain started at 0 makes at most five more attempts and then
                // stops without notice.
                if (retryCount <= 4) {
                    this.activity.loadImage(imageView, url, keepRatio, targetWidth, targetHeight, retryCount + 1);
                }
                return;
            }
            int width = imageInfo.getWidth();
            int height = imageInfo.getHeight();
            // A result 1 pixel wide or high, or empty, is also treated as a failed load.
            if (width <= 1 || height <= 1) {
                if (retryCount <= 4) {
                    this.activity.loadImage(imageView, url, keepRatio, targetWidth, targetHeight, retryCount + 1);
                }
                return;
            }
            // Sizing applies only with keepRatio and at least one positive target; otherwise the
            // view's params are left alone. Both targets set the size directly. With only
            // targetWidth 300 and a 600x400 image, height is 300*400/600 = 200; with only
            // targetHeight 200, width is 200*600/400 = 300. Integer division truncates.
            if (keepRatio) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                int ww, hh;
                if (targetWidth > 0 || targetHeight > 0) {
                    if (targetWidth > 0 && targetHeight > 0) {
                        ww = targetWidth;
                        hh = targetHeight;
                    } else if (targetWidth > 0) {
                        ww = targetWidth;
                        hh = targetWidth * height / width;
                    } else {
                        ww = targetHeight * width / height;
                        hh = targetHeight;
                    }
                    if (params == null) {
                        // A view without params gets new ViewPager.LayoutParams carrying the
                        // computed size.
                        params = new ViewPager.LayoutParams();
                        params.width = ww;
                        params.height = hh;
                        imageView.setLayoutParams(params);
                    } else {
                        params.width = ww;
                        params.height = hh;
                        imageView.setLayoutParams(params);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        // Fresco failures use the same retry limit as empty results.
        if (retryCount <= 4) {
            this.activity.loadImage(imageView, url, keepRatio, targetWidth, targetHeight, retryCount + 1);
        }
    }
}
