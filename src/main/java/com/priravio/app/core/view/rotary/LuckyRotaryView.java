/*
 * Prize wheel drawn as equal sectors, one per entry in names, starting at the top and running
 * clockwise. The whole view turns through setRotation driven by a ValueAnimator. startRotate spins
 * it in endless 600 ms turns. stopRotate swaps that spin for a 3 s decelerating run that ends with
 * the chosen sector at the top.
 */
package com.priravio.app.core.view.rotary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 抽奖转盘：奖品按顺时针从正上方(指针处)开始排列，startRotate开始匀速转动，
 * stopRotate(index)减速停在第index个奖品，停下后回调 {@link RotaryAnimationListener#onAnimationEnd()}
 */
public class LuckyRotaryView extends View {

    /**
     * 转盘默认8格
     */
    private static final int DEFAULT_SLOTS = 8;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelRect = new RectF();
    /**
     * Sector fills alternate between these two ARGB colors by index parity.
     */
    private final int[] sectorColors = {0xFFFFE9A9, 0xFFFFFFFF};
    /**
     * Eight empty slots until setNames is called; the array length sets the sector count.
     */
    private String[] names = new String[DEFAULT_SLOTS];
    private Bitmap[] icons = new Bitmap[DEFAULT_SLOTS];
    private ValueAnimator animator;
    private RotaryAnimationListener listener;

    public LuckyRotaryView(Context context) {
        this(context, null);
    }

    public LuckyRotaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNames(String[] names) {
        this.names = names;
        invalidate();
    }

    /**
     * 加载各格的奖品图片
     */
    public void setImages(String[] images) {
        // A fresh array replaces icons at once, so old bitmaps disappear. Callbacks from an
        // earlier setImages call fail the identity check and are dropped.
        final Bitmap[] loading = new Bitmap[images.length];
        icons = loading;
        for (int i = 0; i < images.length; i++) {
            // Empty entries stay null, and their sectors show no image.
            if (TextUtils.isEmpty(images[i])) {
                continue;
            }
            final int index = i;
            Glide.with(getContext()).asBitmap().load(images[i]).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (icons == loading && index < icons.length) {
                        icons[index] = resource;
                        invalidate();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    public void setGameListener(RotaryAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * True during both the endless spin and the stopping run.
     */
    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * 开始匀速转动，直到stopRotate
     */
    public void startRotate() {
        // Starting from the current angle reduced modulo 360 keeps the turn continuous.
        float from = getRotation() % 360;
        animator = ValueAnimator.ofFloat(from, from + 360);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setRotation((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) listener.onAnimationRepeat();
            }
        });
        animator.start();
    }

    /**
     * 再转两圈后减速，停在第index格(指针指向该格中央)
     */
    public void stopRotate(int index) {
        if (animator != null) {
            // Listeners are removed before cancel so that the spin's callbacks do not fire while
            // it is being cancelled.
            animator.removeAllListeners();
            animator.cancel();
        }
        float slot = 360f / names.length;
        float from = getRotation() % 360;
        // The center of sector i lies (i + 0.5) * slot degrees clockwise from the top, so the
        // wheel must end at minus that angle, normalized to 0..360. Example: 8 slots of 45, index
        // 2 and from 100 give 147.5, ending at 967.5, which is -112.5 modulo 360.
        float target = ((-(index + 0.5f) * slot - from) % 360 + 360) % 360;
        animator = ValueAnimator.ofFloat(from, from + 720 + target);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setRotation((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing listeners first stops onAnimationEnd from reaching the listener on detach,
        // because cancel also ends the animation.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The wheel is the largest centered circle that fits in the view.
        float radius = Math.min(cx, cy);
        wheelRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = names.length;
        float slot = 360f / count;
        for (int i = 0; i < count; i++) {
            // 第i格从正上方顺时针第i*slot度开始
            sectorPaint.setColor(sectorColors[i % 2]);
            // drawArc measures angles from 3 o'clock, so the -90 puts sector 0 at the top.
            canvas.drawArc(wheelRect, -90 + i * slot, slot, true, sectorPaint);
            canvas.save();
            // Rotating the canvas to the sector's center angle lets the text and icon be drawn
            // straight above the center and still land inside the sector.
            canvas.rotate(i * slot + slot / 2, cx, cy);
            if (names[i] != null) {
                canvas.drawText(names[i], cx, cy - radius * 0.75f, textPaint);
            }
            // icons may be shorter than names, hence the bounds check.
            if (i < icons.length && icons[i] != null) {
                // Example: radius 100 gives a 30 px icon from 68 to 38 px above the center, inside
                // the text baseline at 75 px.
                float size = radius * 0.3f;
                RectF iconRect = new RectF(cx - size / 2, cy - radius * 0.68f, cx + size / 2, cy - radius * 0.68f + size);
                canvas.drawBitmap(icons[i], null, iconRect, null);
            }
            canvas.restore();
        }
    }

    public interface RotaryAnimationListener {
        void onAnimationStart();

        void onAnimationRepeat();

        void onAnimationEnd();
    }
}
