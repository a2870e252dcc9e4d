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
        int rid = (Integer) path;
        com.bumptech.glide.d.f options = (com.bumptech.glide.d.f) ((com.bumptech.glide.d.f) new com.bumptech.glide.d.f()
                .a(true).a(com.bumptech.glide.load.b.s.b).a(-1, -2).c())
                .a(new RoundedCornersTransformation(context, 20.0F));
        com.bumptech.glide.e_2.b(context).a().a(Integer.valueOf(rid)).a(options).a(imageView);
    }
}
