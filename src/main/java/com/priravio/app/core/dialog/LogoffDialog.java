/*
 * Confirmation card 80% of the screen wide and a third of its height, on a white rounded
 * background. The cancel view closes it, and a click on the confirm view goes to the listener's
 * onClick.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.priravio.app.core.R;

public class LogoffDialog extends BaseDialog {

    public LogoffDialog(Context context) {
        super(context);
    }

    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
    }

    @Override
    protected int getHeight() {
        return screenHeight / 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_logoff;
    }

    @Override
    protected int getWidth() {
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Both bindings need the wrapped dialog, so they must follow super.initWindow().
        bindCancel(R.id.d_logoff_cancel);
        bindClick(R.id.d_logoff_sure);
    }

    @Override
    protected void initView() {
        super.initView();
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(30);
        bg.setColor(Color.WHITE);
        setContentBackground(bg);
    }
}
