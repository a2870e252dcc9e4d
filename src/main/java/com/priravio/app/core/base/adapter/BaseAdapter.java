/*
 * Base list adapter that holds the application context and screen metrics and offers image helpers
 * for rows. Rounded images go through Glide with a size-suffixed URL and a rounded-corner
 * transform. Fresco images go through loadFresco, which picks a size suffix from a retry count and
 * attaches an ImageLoadListener. That listener calls loadFresco again with the count raised by one
 * when a load fails or returns an image of 1 pixel or less, so the default chain goes from the 500
 * suffix to the bare URL and then stops.
 */
package com.priravio.app.core.base.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.ImageUrlUtils;

import java.io.Serializable;
import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseVH> implements Serializable {
    /**
     * Set by a field initializer, which runs before the constructor body reads it for the screen
     * size.
     */
    protected Context mContext = BaseApplication.getAppContext();
    protected int statusBarHeight = AppUtils.getStatusBarHeight(mContext);
    protected int screenWidth, screenHeight;

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        float[] xy = AppUtils.getScreenSize(mContext);
        screenWidth = (int) xy[0];
        screenHeight = (int) xy[1];
        // Called last in the constructor but before any subclass field initializers have run, so
        // overrides must not rely on subclass fields.
        onInit();
    }

    protected void onInit() {

    }

    @Override
    protected void convert(BaseVH helper, T item) {

    }

    public void loadImage(ImageView view, String url) {
        // The same radius is used on all four corners.
        float radius = 20;
        loadRoundedImage(view, url, new float[]{radius, radius, radius, radius});
    }

    public void loadRoundedImage(ImageView view, String url, float[] radius) {
        // An empty or null URL starts no load and leaves the view as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = ImageUrlUtils.appendSizeSuffix(url, 500);
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(-1, -2)
                .dontAnimate();
        requestOptions = requestOptions.transform(new RoundedCornersTransformation(mContext, radius));
        Glide.with(mContext).asBitmap().load(url)
                .apply(requestOptions)
                .into(view);
    }

    protected void loadFresco(SimpleDraweeView draweeView, String url, boolean adjustLayout, int reqWidth, int reqHeight) {
        // Starts at retry count 4, which is the 500 suffix; a failure then retries once with count
        // 5, which is the unsuffixed URL.
        loadFresco(draweeView, url, adjustLayout, reqWidth, reqHeight, 4);
    }

    /**
     * 加载 fresco uri
     *
     * @param draweeView   视图
     * @param url          uri
     * @param adjustLayout 是否需要调整 view 的大小以适配加载后的图片大小
     * @param reqWidth     请求的宽度，小于等于 0 表示不指定
     * @param reqHeight    请求的高度，小于等于 0 表示不指定
     * @param retryCount   重试的次数，决定请求的图片尺寸
     */
    final void loadFresco(SimpleDraweeView draweeView, String url, boolean adjustLayout, int reqWidth, int reqHeight, final int retryCount) {
        String requestUrl = url;
        // Counts 1 to 4 map to suffixes 200, 300, 400 and 500; any other count loads the URL
        // unchanged.
        switch (retryCount) {
            case 1:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 200);
                break;
            case 2:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 300);
                break;
            case 3:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 400);
                break;
            case 4:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 500);
                break;
            default:
                break;
        }

        // The listener keeps the unsuffixed URL, so each retry applies its own suffix to the
        // original instead of stacking suffixes.
        ImageLoadListener listener = new ImageLoadListener(this, retryCount, draweeView, url, adjustLayout, reqWidth, reqHeight);
        AbstractDraweeController controller;
        // Resize hints are used only when both sizes are positive and the view will not be resized
        // to the image; otherwise the image loads at full size.
        if (adjustLayout || reqWidth <= 0 || reqHeight <= 0) {
            controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(requestUrl))
                    .setAutoPlayAnimations(false)
                    .setOldController(draweeView.getController())
                    .setControllerListener(listener)
                    .build();
        } else {
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(requestUrl));
            imageRequestBuilder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
            ImageRequest imageRequest = imageRequestBuilder.build();
            controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(draweeView.getController())
                    .setControllerListener(listener)
                    .build();
        }
        draweeView.setController(controller);
    }

    public Context getContext2() {
        return mContext;
    }

    public Resources getResources2() {
        // Returns null only when mContext is null.
        if (mContext != null)
            return mContext.getResources();
        else
            return null;
    }
}
