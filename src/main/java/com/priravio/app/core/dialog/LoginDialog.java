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

        GradientDrawable wb = new GradientDrawable();
        wb.setCornerRadius(20);
        wb.setColor(Color.WHITE);
        setContentBackground(wb);

        int si = density / 2;
        SpinKitView loadingView = findView(R.id.login_loading_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(si, si);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        int mg = si / 2;
        params.setMargins(mg, mg, mg, mg);
        loadingView.setLayoutParams(params);

        TextView txt = findView(R.id.login_loading_txt);
        txt.setText("正在登录");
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
