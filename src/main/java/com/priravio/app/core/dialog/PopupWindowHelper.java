/*
 * Fluent builder around a PopupWindow dropped down from an anchor view, with optional dimming done
 * by fading the host activity window's alpha. The setters only store values. The popup is built on
 * the first show and then kept, so width and height changed afterwards do not reach it, while
 * anchor, offsets and gravity are read on every show.
 */
package com.priravio.app.core.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {

    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;
    private int width;
    private int height;
    private float dimAlpha = 0.0f;
    private int xOffset = 0;
    private int yOffset = 0;
    private int gravity;
    private View anchor;

    public PopupWindowHelper(Activity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    private void animateAlpha(float currentAlpha, float toAlpha, int duration) {
        // Reuses one attributes object and writes it back on each frame, so the window alpha
        // follows the animation; an alpha of 1 is fully opaque.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(currentAlpha, toAlpha);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            params.alpha = (Float) animation.getAnimatedValue();
            activity.getWindow().setAttributes(params);
        });
        animator.start();
    }

    private PopupWindow createPopup() {
        PopupWindow popup = new PopupWindow(activity);
        popup.setContentView(contentView);
        popup.setWidth(width);
        popup.setHeight(height);
        // Focusable and outside-touchable, together with the background drawable, so a tap outside
        // dismisses the popup and fires the listener below.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOnDismissListener(() -> {
            // Restores full alpha over 300 ms, and only when dimming was requested, mirroring
            // show.
            if (dimAlpha > 0.0f) {
                animateAlpha(dimAlpha, 1.0f, 300);
            }
        });
        return popup;
    }

    public PopupWindowHelper setDimAlpha(float alpha) {
        this.dimAlpha = alpha;
        return this;
    }

    public PopupWindowHelper setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupWindowHelper setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindowHelper setHeight(int height) {
        this.height = height;
        return this;
    }

    public PopupWindowHelper show() {
        if (popupWindow == null) {
            popupWindow = createPopup();
        }
        // An already visible popup is left alone, so dimming never starts twice; the anchor must
        // be set before this. With dimAlpha 0.5 the activity window fades from 1 to 0.5.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
            if (dimAlpha > 0.0f) {
                animateAlpha(1.0f, dimAlpha, 300);
            }
        }
        return this;
    }

    public PopupWindowHelper setXOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public PopupWindowHelper setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public PopupWindowHelper setWidth(int width) {
        this.width = width;
        return this;
    }
}
