/*
 * Non-interactive logging-in card: a white rounded square three density units wide holding a
 * spinner and a fixed label. It is shown with light dimming (0.3) and a 200 ms animation, and an
 * outside tap closes it. No clicks are bound, so the listener only hears show and close.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priravio.app.core.R;

public class LoginDialog extends BaseDialog {

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return density * 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_login;
    }

    @Override
    protected int getWidth() {
        return density * 3;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
    }

    @Override
    protected void initView() {
        super.initView();

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(20);
        background.setColor(Color.WHITE);
        setContentBackground(background);

        // The spinner is half a density unit square with a quarter unit of margin all round. With
        // density 100 it is 50 with 25 on each side, 100 in all, leaving room for the label in the
        // card 300 tall.
        int loadingSize = density / 2;
        SpinKitView loadingView = findView(R.id.login_loading_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(loadingSize, loadingSize);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        int margin = loadingSize / 2;
        params.setMargins(margin, margin, margin, margin);
        loadingView.setLayoutParams(params);

        TextView loadingText = findView(R.id.login_loading_txt);
        loadingText.setText("正在登录");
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
        return 0.3f;
    }

    @Override
    protected int getAnimDuration() {
        return 200;
    }
}
