/*
 * Image setter that loads each URL into its ImageView with Glide.
 */
package com.priravio.app.core.base;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.tmall.wireless.tangram.util.IInnerImageSetter;

class GlideImageLoader implements IInnerImageSetter {

    final BaseApplication application;

    GlideImageLoader(BaseApplication application) {
        this.application = application;
    }

    @Override
    public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String url) {
        // Glide is bound to the application context rather than to the view's screen, so requests
        // are not tied to an activity or fragment lifecycle. A null url is handed to Glide as is.
        Context context = BaseApplication.getAppContext();
        Glide.with(context).load(url).into(imageView);
    }
}
