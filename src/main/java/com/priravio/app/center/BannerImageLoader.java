/*
 * Loads banner images for the banner widget. Each path must be a boxed Integer drawable resource
 * id, which Glide decodes as a bitmap with rounded corners and shows in the given ImageView.
 */
package com.priravio.app.center;

import android.content.Context;
import android.widget.ImageView;

import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.youth.banner.loader.ImageLoader;

class BannerImageLoader extends ImageLoader {
    final MyFragment fragment;

    BannerImageLoader(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not an Integer throws ClassCastException here.
        int rid = (Integer) path;
        // Both memory and disk caching are skipped, so every display decodes the resource again.
        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                .skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).override(-1, -2).dontAnimate())
                .transform(new RoundedCornersTransformation(context, 20.0F));
        com.bumptech.glide.Glide.with(context).asBitmap().load(Integer.valueOf(rid)).apply(options).into(imageView);
    }
}
