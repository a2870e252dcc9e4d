/*
 * Authorization popup built on BaseDialog: overrides give it the d_detail_auth layout, full screen
 * width and one third of the screen height, an 0.8 dim and cancel on outside touch. initWindow
 * registers clicks on the auth button and the cancel view. initView sizes the background and
 * styles the button, and tags each clickable view so a shared handler can tell them apart.
 */
package com.priravio.app.core.dialog;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;

/**
 * 授权弹窗
 */
public class AuthDialog extends BaseDialog {

    TextView authbtn;
    ImageView authbg;
    TextView authcancel;

    public AuthDialog(Activity context) {
        super(context);
    }


    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
    }

    @Override
    protected int getHeight() {
        // With a 1920-pixel-tall screen, the window is 640 pixels tall.
        return screenHeight / 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d_detail_auth;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Both the auth button and the cancel view go through bindClick rather than bindCancel, so
        // either click reaches the same click path.
        bindClick(R.id.d_detail_auth_btn);
        bindClick(R.id.d_detail_auth_cancel);
    }

    @Override
    protected void initView() {
        super.initView();

        authbg = findView(R.id.d_detail_auth_bg);
        authbtn = findView(R.id.d_detail_auth_btn);
        authcancel = findView(R.id.d_detail_auth_cancel);

        // The background image is 80% of screen width and centred, so on a 1080-pixel screen it is
        // 864 pixels wide.
        RelativeLayout.LayoutParams longp = new RelativeLayout.LayoutParams((int) (screenWidth * 0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
        longp.addRule(RelativeLayout.CENTER_IN_PARENT);
        authbg.setLayoutParams(longp);

        // The button gets an opaque yellow fill with corners rounded by half of density.
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(0xFFFFFF00);//背景
        btnBg.setCornerRadius(density / 2);

        RelativeLayout.LayoutParams btnp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The button is pinned to the bottom edge of the background image and lifted by half of
        // density. With density 100 the bottom margin is 50.
        btnp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.d_detail_auth_bg);
        btnp.setMargins(0, 0, 0, density / 2);
        // With density 100 the padding is 100 left and right, 25 on top and 33 at the bottom,
        // using integer division.
        authbtn.setPadding(density, density / 4, density, density / 3);
        authbtn.setLayoutParams(btnp);
        authbtn.setBackground(btnBg);
        // The tags identify the views: 1 marks the auth button and 2 marks the cancel view.
        authbtn.setTag(1);

        authcancel.setTag(2);

    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Tapping outside the window dismisses the dialog.
        return true;
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

}
