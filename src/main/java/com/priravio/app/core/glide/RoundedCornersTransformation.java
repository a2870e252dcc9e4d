/*
 * Centre-crops a bitmap to the requested aspect ratio and draws it with rounded corners into a
 * pooled ARGB_8888 bitmap. One constructor takes a single radius, which transform scales by crop
 * height over requested height. The other takes four corner radii, which are drawn through a
 * clipped Path without scaling. Both constructors get the bitmap pool from the Glide singleton,
 * and the disk cache key is built from the class name and both radius fields.
 */
package com.priravio.app.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;
import java.util.Arrays;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float cornerRadius;
    private float[] cornerRadii;

    public RoundedCornersTransformation(Context context, float cornerRadius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.cornerRadius = cornerRadius;
    }

    /**
     * Input order is top-left, top-right, bottom-right, bottom-left, and each value is copied into
     * an x and y pair as Path.addRoundRect needs. The array must hold at least four values.
     */
    public RoundedCornersTransformation(Context context, float[] cornerRadii) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.cornerRadii = new float[8];
        this.cornerRadii[0] = this.cornerRadii[1] = cornerRadii[0];
        this.cornerRadii[2] = this.cornerRadii[3] = cornerRadii[1];
        this.cornerRadii[4] = this.cornerRadii[5] = cornerRadii[2];
        this.cornerRadii[6] = this.cornerRadii[7] = cornerRadii[3];

        this.cornerRadius = 0;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                       int requestedWidth, int requestedHeight) {
        Bitmap bitmap = resource.get();
        // 按请求的宽高比计算居中裁剪的区域大小
        int targetWidth, targetHeight;
        // For example, a 1000 by 800 bitmap with a 400 by 200 request needs height 1000 × 0.5 =
        // 500, which fits, so the crop is 1000 by 500. A 1000 by 300 bitmap would need 500, so the
        // crop becomes 600 by 300 instead.
        if (requestedWidth > requestedHeight) {
            targetHeight = (int) (bitmap.getWidth() * ((float) requestedHeight / requestedWidth));
            if (targetHeight > bitmap.getHeight()) {
                targetWidth = (int) (bitmap.getHeight() * ((float) requestedWidth / requestedHeight));
                targetHeight = bitmap.getHeight();
            }else {
                targetWidth = bitmap.getWidth();
            }
        }else if (requestedWidth < requestedHeight) {
            targetWidth = (int) (bitmap.getHeight() * ((float) requestedWidth / requestedHeight));
            if (targetWidth > bitmap.getWidth()) {
                targetHeight = (int) (bitmap.getWidth() * ((float) requestedHeight / requestedWidth));
                targetWidth = bitmap.getWidth();
            }else {
                targetHeight = bitmap.getHeight();
            }
        }else {
            // Equal requested sides give a square whose side is the bitmap height.
            targetHeight = targetWidth = bitmap.getHeight();
        }
        // 圆角半径按裁剪高度与请求高度之比缩放
        final float scale = targetHeight * 1f / requestedHeight;
        final float radius = cornerRadius * scale;

        // A pooled bitmap of the crop size is reused when one is available; otherwise a new one is
        // allocated.
        Bitmap out = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        if (out == null) {
            out = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(out);
        // Clears no flags and sets anti-aliasing and bitmap filtering for every draw on this
        // canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int dx = (bitmap.getWidth() - targetWidth) / 2;
        int dy = (bitmap.getHeight() - targetHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by the crop offset centres the window. For the 1000 by 800 to
            // 1000 by 500 crop, canvas row 0 shows source row 150.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        paint.setXfermode(null);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        if (cornerRadii == null) {
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }else {
            Path path = new Path();
            path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawPath(path, paint);
        }
        // Wrapped together with the pool so Glide can return the output bitmap to it once the
        // resource is released.
        return BitmapResource.obtain(out, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A single radius of 20 gives the class name followed by 20.0null. The four-corner form
        // gives 0.0 followed by the eight values in brackets.
        messageDigest.update((getClass().getName() + cornerRadius + Arrays.toString(cornerRadii)).getBytes(CHARSET));
    }
}
