/*
 * A Glide transformation that center-crops a bitmap to the requested size and then draws it with
 * rounded corners of cornerRadius. The radius defaults to 20 and is part of the disk cache key, so
 * images with different radii are cached separately.
 */
package com.priravio.app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * The corner radius in bitmap pixels, used as both the x and the y radius of the rounded rect.
     */
    private float cornerRadius = 20.0f;

    public RoundedCornersTransformation(Context context) {
        this(context, 20.0f);
    }

    public RoundedCornersTransformation(Context context, float radius) {
        cornerRadius = radius;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available, and allocates a
        // new one otherwise.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source pixels. Because the rect matches the bitmap bounds,
        // only pixels inside the rounded rect are drawn.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Including the radius makes a 20 and a 10 radius produce different keys, for example.
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight));
    }
}
