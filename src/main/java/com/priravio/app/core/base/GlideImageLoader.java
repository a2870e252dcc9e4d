package com.priravio.app.core.base;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import d.j.a.a.c.b_2;

class GlideImageLoader implements b_2 {

    final BaseApplication application;

    GlideImageLoader(BaseApplication application) {
        this.application = application;
    }

    @Override
    public <IMAGE extends ImageView> void a(@NonNull IMAGE imageView, @Nullable String url) {
        Context context = BaseApplication.getAppContext();
        Glide.with(context).load(url).into(imageView);
    }
}
