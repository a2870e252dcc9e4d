/*
 * Full-screen overlay with heavy dimming (0.8) that shows one image at 90% of the screen width,
 * centred, with a small close icon above it at the right. Tapping the image goes to the listener's
 * onClick, and tapping the icon cancels the dialog.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priravio.app.core.R;

public class NineFunDialog extends BaseDialog {

    public NineFunDialog(Context context) {
        super(context);
    }

    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
    }

    @Override
    protected int getHeight() {
        return screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_ninefun;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindClick(R.id.d_nine_fun_img);
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView mainView = findView(R.id.d_nine_fun_img);
        int ww = (int) (screenWidth * 0.9);
        RelativeLayout.LayoutParams lp_main = new RelativeLayout.LayoutParams(ww, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_main.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainView.setLayoutParams(lp_main);

        int si = density / 2;

        ImageView close = findView(R.id.d_nine_fun_close);
        RelativeLayout.LayoutParams lpClose = new RelativeLayout.LayoutParams(si, si);
        // The icon is half a density unit square and is kept one density unit from the right edge
        // and from the image below it. With density 100 it is 50 square with gaps of 100.
        lpClose.setMargins(0, 0, density, density);
        lpClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpClose.addRule(RelativeLayout.ABOVE, R.id.d_nine_fun_img);
        close.setLayoutParams(lpClose);
        close.setOnClickListener(v -> cancel());
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }
}
