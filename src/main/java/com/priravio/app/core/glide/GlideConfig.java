/*
 * Configures Glide app-wide through this annotated module. It sets a disk cache of 1024 × 1024 ×
 * 100 = 104,857,600 bytes in the app's internal cache directory, plus a memory cache and a bitmap
 * pool each sized at one eighth of the heap limit. Manifest scanning is off and the component
 * registry is left as Glide builds it.
 */
package com.priravio.app.core.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideConfig extends AppGlideModule {

    /**
     * 内存缓存大小
     */
    private int memoryCacheSize;

    /**
     * 磁盘缓存大小
     */
    private int diskCacheSize = 1024 * 1024 * 100;

    /**
     * One eighth of the heap limit, so a 256 MiB limit gives 32 MiB for the memory cache and
     * another 32 MiB for the bitmap pool.
     */
    public GlideConfig() {
        memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        //设置磁盘缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
    }
}
