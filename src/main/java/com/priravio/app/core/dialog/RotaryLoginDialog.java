/*
 * Full-screen login prompt: a square picture 70% of the screen wide with a login button along its
 * bottom edge, plus a close image. A click on the button goes to the listener's onClick, and the
 * close image cancels the dialog.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;

public class RotaryLoginDialog extends BaseDialog {

    public RotaryLoginDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_rotary_login;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Bound after super.initWindow() because binding needs the wrapped dialog.
        bindClick(R.id.d_rot_login_btn);
        bindCancel(R.id.d_rot_login_close);
    }

    @Override
    protected void initView() {
        super.initView();
        // With a screen width of 1080 the square is 756 and the button is 252 by 84, a third of
        // the square wide and a ninth of it tall, centred at its bottom.
        int ww = (int) (screenWidth * 0.7);
        RelativeLayout bg = findView(R.id.d_rot_login_bg);
        LinearLayout.LayoutParams lpbg = new LinearLayout.LayoutParams(ww, ww);
        lpbg.gravity = Gravity.CENTER_HORIZONTAL;
        bg.setLayoutParams(lpbg);
        bg.setBackgroundResource(R.mipmap.ic_d_rot_bg);
        TextView login = findView(R.id.d_rot_login_btn);
        login.setText("立即登录");
        login.setBackgroundResource(R.mipmap.ic_d_rot_btn);
        RelativeLayout.LayoutParams lpb = new RelativeLayout.LayoutParams(ww / 3, ww / 9);
        lpb.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lpb.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        login.setLayoutParams(lpb);
        ImageView close = findView(R.id.d_rot_login_close);
        // The close image is half a density unit wide, takes its height from its content, and is
        // centred horizontally.
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(density / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpClose.gravity = Gravity.CENTER_HORIZONTAL;
        close.setLayoutParams(lpClose);
    }
}
