/*
 * Static helpers that each build a RequestOptions and then load a drawable resource ID or a URL as
 * a Bitmap into an ImageView through Glide.with(context). loadResource and
 * loadResourceWithCornerRadius turn off both the memory and disk caches, so each call decodes the
 * resource again. The other helpers start from the options returned by
 * BaseApplication.getDefaultRequestOptions(). Rounded variants add a RoundedCornersTransformation,
 * with either one radius that the transformation scales to its crop or four corner radii used as
 * given. Every helper turns off Glide's transition animation.
 */
package com.priravio.app.core.glide;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.priravio.app.core.base.BaseApplication;

public class GlideImageLoader {

    /**
     * 根据资源id加载图片
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView) {
        // SIZE_ORIGINAL on both sides asks for the bitmap at its own pixel size rather than the
        // view's, and with neither cache each call decodes afresh.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate();
        Glide.with(context).asBitmap()
                .load((Integer) resourceId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带圆角的资源
     */
    public static void loadResourceWithCornerRadius(Context context, int resourceId, float radius,
                                                    boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(context, new float[] {leftTop ? radius : 0,rightTop ? radius : 0,rightBottom ? radius : 0,leftBottom ? radius : 0}));
        Glide.with(context).asBitmap()
                .load((Integer) resourceId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载固定大小的资源
     */
    public static void loadResourceResized(Context context, int resourceId,
                                             int width, int height, ImageView imageView) {
        // Fixed size with a radius of 20. For 200 by 100 the transformation crops the source to a
        // centred 2:1 window and scales the 20 by the crop height divided by 100.
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(width, height)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(context, 20));
        Glide.with(context).asBitmap()
                .load((Integer) resourceId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带圆角的网络资源
     */
    public static void loadUrlWithCornerRadius(Context context, String url, float radius,
                                               boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, ImageView imageView) {
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(context, new float[] {leftTop ? radius : 0,rightTop ? radius : 0,rightBottom ? radius : 0,leftBottom ? radius : 0}));
        Glide.with(context).asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带圆角的网络资源
     */
    public static void loadUrlWithCornerFlags(Context context, String url,
                                              boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, ImageView imageView) {
        // A radius of 20 for each flagged corner, in top-left, top-right, bottom-right,
        // bottom-left order.
        float[] radii = new float[] {leftTop ? 20 : 0,rightTop ? 20 : 0,rightBottom ? 20 : 0,leftBottom ? 20 : 0};
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(context, radii));
        Glide.with(context).asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载带圆角的网络资源
     */
    public static void loadUrlRoundedDefault(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(context, 20));
        Glide.with(context).asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载网络资源
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate();
        Glide.with(context).asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载固定大小的网络资源
     */
    public static void loadUrlResized(Context context, String url,
                                      int width, int height, ImageView imageView) {
        RequestOptions requestOptions = BaseApplication.getDefaultRequestOptions()
                .override(width, height)
                .dontAnimate();
        Glide.with(context).asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

}
