/*
 * Small square spinner dialog, two density units on a side, shown by GoodsDialog while a link is
 * converted. It does not darken the screen, animates for 200 ms and closes on an outside tap.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priravio.app.core.R;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return density * 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_loading;
    }

    @Override
    protected int getWidth() {
        return density * 2;
    }

    public void setBackgroundColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(20);
        bg.setColor(color);
        contentView.setBackground(bg);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
    }

    @Override
    protected void initView() {
        super.initView();
        // A translucent black rounded background, drawn on the content view itself rather than on
        // the window.
        setBackgroundColor(Color.parseColor("#70000000"));
        SpinKitView loadingView = findView(R.id.d_loading_view);
        // The spinner is one density unit square and centred, leaving half a unit on each side of
        // the two-unit box; with density 100 that is 100 inside 200.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                density, density
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(params);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return 0.0f;
    }

    @Override
    protected int getAnimDuration() {
        return 200;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
