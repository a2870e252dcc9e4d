/*
 * Fresco controller listener for one loadFresco call. It keeps that call's arguments so it can
 * call loadFresco again with the retry count raised by one. On success it may resize the view to
 * the image's aspect ratio.
 */
package com.priravio.app.core.base.adapter;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

class ImageLoadListener extends BaseControllerListener<ImageInfo> {
    final BaseAdapter adapter;
    final int retryCount;
    final SimpleDraweeView draweeView;
    final String url;
    final boolean adjustLayout;
    final int reqWidth;
    final int reqHeight;

    ImageLoadListener(BaseAdapter adapter, int retryCount, SimpleDraweeView draweeView, String url, boolean adjustLayout, int reqWidth, int reqHeight) {
        this.adapter = adapter;
        this.retryCount = retryCount;
        this.draweeView = draweeView;
        this.url = url;
        this.adjustLayout = adjustLayout;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        super.onIntermediateImageSet(id, imageInfo);
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        try {
            if (imageInfo == null) {
                // Counts up to 4 retry once more; loadFresco maps 5 to the unsuffixed URL, and a
                // failure at 5 ends the chain.
                if (retryCount <= 4) {
                    adapter.loadFresco(draweeView, url, adjustLayout, reqWidth, reqHeight, retryCount + 1);
                }
                return;
            }
            int width = imageInfo.getWidth();
            int height = imageInfo.getHeight();
            // Images of 1 pixel or less on either side are treated as failed loads.
            if (width <= 1 || height <= 1) {
                if (retryCount <= 4) {
                    adapter.loadFresco(draweeView, url, adjustLayout, reqWidth, reqHeight, retryCount + 1);
                }
                return;
            }
            if (adjustLayout) {
                ViewGroup.LayoutParams lp = draweeView.getLayoutParams();
                // When neither size is requested, the layout is left as it is.
                if (reqWidth > 0 || reqHeight > 0) {
                    int w, h;
                    if (reqWidth > 0 && reqHeight > 0) {
                        w = reqWidth;
                        h = reqHeight;
                    } else if (reqWidth <= 0) {
                        // Height is fixed and width comes from the aspect ratio with integer
                        // division: an 800x600 image at reqHeight 300 gives w = 800 * 300 / 600 =
                        // 400.
                        h = reqHeight;
                        w = width * h / height;
                    } else {
                        w = reqWidth;
                        // Width is fixed: the same 800x600 image at reqWidth 400 gives h = 400 *
                        // 600 / 800 = 300.
                        h = w * height / width;
                    }
                    if (lp == null) {
                        // A view with no layout params gets new ones before the size is set.
                        lp = new ViewPager.LayoutParams();
                        lp.width = w;
                        lp.height = h;
                    } else {
                        lp.width = w;
                        lp.height = h;
                    }
                    draweeView.setLayoutParams(lp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        // Uses the same retry limit as a null or tiny image.
        if (retryCount <= 4)
            adapter.loadFresco(draweeView, url, adjustLayout, reqWidth, reqHeight, retryCount + 1);
    }
}
