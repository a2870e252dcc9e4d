/*
 * Adds no behavior of its own and only forwards the drawable to CenteredImageSpan.
 */
package com.priravio.app.core.view;

import android.graphics.drawable.Drawable;

/**
 * 与文字垂直居中的图片Span，同 {@link CenteredImageSpan}
 */
public class DrawableSpan extends CenteredImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }
}
