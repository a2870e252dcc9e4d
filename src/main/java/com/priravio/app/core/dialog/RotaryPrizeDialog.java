/*
 * Shows a CopPrize as a centred, fading-in prize card: its icon, name, after-coupon price and
 * coupon value, with a claim button and a close icon. The prize comes in through the constructor's
 * arguments and is read back in initArgs. initView reads prize, so initArgs must have run before
 * it. The claim button goes through bindClick and the close icon through bindCancel, and
 * isCanceledOnTouchOutside returns false.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.dialog.anim.PopupAnimation;

public class RotaryPrizeDialog extends BaseDialog {

    private CopPrize prize;

    public RotaryPrizeDialog(Context context, CopPrize prize) {
        super(context, prize);
    }

    @Override
    protected void initArgs(Object... objects) {
        super.initArgs(objects);
        // The first argument must be a CopPrize; any other type throws ClassCastException here.
        prize = (CopPrize) objects[0];
    }

    @Override
    protected int getHeight() {
        return screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_rotary_prize;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindCancel(R.id.rot_cp_close);
        bindClick(R.id.rot_cp_btn);
    }

    @Override
    protected void initView() {
        super.initView();
        final RelativeLayout top = findView(R.id.rot_cp_top);
        // These are LinearLayout params, so the top block's parent must be a LinearLayout. The
        // block is 80% of screen width and a quarter of screen height.
        top.setLayoutParams(new LinearLayout.LayoutParams((int)(0.8 * screenWidth), screenHeight / 4));

        int dsize = (int) (1.5 * density);
        final ImageView img = findView(R.id.rot_cp_img);
        img.setLayoutParams(new LinearLayout.LayoutParams(dsize, dsize));
        GlideImageLoader.loadUrlRoundedDefault(getContext(), prize.getSicon(), img);

        final TextView name = findView(R.id.rot_cp_name);
        name.setText(prize.getSname());

        // The after-coupon price is getZk minus getCoupon, computed with subtract2.
        final float price = FloatMathUtils.subtract2(prize.getZk(), prize.getCoupon());
        final TextView tprice = findView(R.id.rot_cp_price);
        final String ps = String.format("券后￥ %s", FloatMathUtils.formatFloat(price));
        final SpannableString spannableString = new SpannableString(ps);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        // The span starts after the four-character prefix (two characters, the yuan sign and a
        // space), so only the number is drawn at 20dp. The true flag makes the size dp rather than
        // pixels, and EXCLUSIVE_INCLUSIVE lets text appended at the end take the same size.
        spannableString.setSpan(span, "券后￥ ".length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tprice.setText(spannableString);

        final TextView coupon = findView(R.id.rot_cp_coupon);
        coupon.setText(FloatMathUtils.formatFloat(prize.getCoupon()));
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, 20, 0, 0);
        coupon.setLayoutParams(params);

        final TextView btn = findView(R.id.rot_cp_btn);
        btn.setText("立即领取");
        final RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 9);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The button is half the screen width wide and a ninth of it tall, centred horizontally
        // and placed 3 * density below the element above it.
        params2.setMargins(0, 3 * density, 0, 0);
        btn.setLayoutParams(params2);

        final ImageView close = findView(R.id.rot_cp_close);
        // The close icon is a square half of density on each side, with the same half-density gap
        // above it.
        final LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(density / 2, density / 2);
        params3.setMargins(0, density / 2, 0, 0);
        params3.gravity = Gravity.CENTER_HORIZONTAL;
        close.setLayoutParams(params3);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected PopupAnimation getAnimation() {
        return PopupAnimation.FadeIn;
    }

    @Override
    protected int getAnimDuration() {
        return 500;
    }
}
