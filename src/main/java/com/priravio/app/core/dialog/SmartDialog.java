/*
 * Shows a WareBean as a product card four fifths of the screen wide. The card holds a header
 * image, the product icon and name, the after-coupon price, a struck-through original price, a
 * coupon or sales badge, an optional rebate line and one action button. Whether getCoupon is above
 * zero decides the badge, the source of the original price and the button text. The ware is read
 * in initArgs before initView uses it, and isCanceledOnTouchOutside returns true.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;

public class SmartDialog extends BaseDialog {

    private WareBean ware;

    public SmartDialog(Context context, WareBean ware) {
        super(context,  ware);
    }

    @Override
    protected void initArgs(Object... objects) {
        super.initArgs(objects);
        ware = (WareBean) objects[0];
    }

    @Override
    protected int getHeight() {
        return screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_smart;
    }

    @Override
    protected int getWidth() {
        // Multiplying before dividing truncates only once: a 1080-pixel screen gives 1080 * 4 / 5
        // = 864.
        return screenWidth * 4 / 5;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindCancel(R.id.d_smart_close);
        bindClick(R.id.d_smart_btn);
    }

    @Override
    protected void initView() {
        super.initView();
        final int color = getContext().getResources().getColor(R.color.custom_theme);
        final ImageView img = findView(R.id.d_smart_head);
        // The header fills the dialog width at a 3:1 ratio, for example 864 by 288.
        img.setLayoutParams(new LinearLayout.LayoutParams(getWidth(), getWidth() / 3));
        GlideImageLoader.loadResourceWithCornerRadius(getContext(), R.mipmap.d_smart_head, 20.0F, true, true, false, false, img);

        final ImageView simg = findView(R.id.d_smart_img);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(density * 2, density * 2);
        params.leftMargin = 10;
        simg.setLayoutParams(params);
        GlideImageLoader.loadUrl(getContext(), ware.getSicon(), simg);

        final TextView tname = findView(R.id.d_smart_title);
        tname.setText(ware.getSname());

        final float coupon = ware.getCoupon();
        final float price = FloatMathUtils.subtract2(ware.getSprice(), coupon);

        final TextView tprice = findView(R.id.d_smart_price);
        final String ps = String.format("券后价:￥%s", FloatMathUtils.formatFloat(price));
        final SpannableString price_spannableString = new SpannableString(ps);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        // The span begins after the five-character prefix, so only the number is enlarged to 20dp.
        price_spannableString.setSpan(span, "券后价:￥".length(), price_spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tprice.setText(price_spannableString);

        final TextView sprice = findView(R.id.d_smart_syprice);
        // With a coupon, the struck-through original is getSprice, the value the coupon was
        // subtracted from; without one it falls back to getSyprice.
        final float ft = coupon > 0 ? ware.getSprice() : ware.getSyprice();
        final String s2 = String.format("原价:%s", FloatMathUtils.formatFloat(ft));
        sprice.setText(s2);
        // setFlags replaces every paint flag, so anti-aliasing has to be passed again alongside
        // the strike-through.
        sprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        final TextView tc = findView(R.id.d_smart_coupon);
        // A positive coupon shows an outlined badge in the theme colour with the amount and a
        // yuan-coupon suffix. Zero or a negative value shows monthly sales in gray on white
        // instead.
        if (coupon > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(5);
            drawable.setStroke(2, color);
            tc.setBackground(drawable);
            tc.setTextColor(color);
            tc.setText(FloatMathUtils.formatFloat(coupon) + "元券");
        } else {
            tc.setBackgroundColor(Color.WHITE);
            tc.setTextColor(getContext().getResources().getColor(R.color.gray));
            tc.setText("月销售" + ware.getSales() + "件");
        }

        final TextView fanli = findView(R.id.d_smart_fanli);
        final int code = ware.getFcode();
        // A positive getFcode is formatted by formatAmount, prefixed with the yuan sign and put
        // into the fanli_hint string on a faint pink background (alpha 30 of 255). Otherwise the
        // text is emptied.
        if (code > 0) {
            final String amount = AppUtils.formatAmount(code);
            final String f = getContext().getResources().getString(R.string.fanli_hint, "￥" + amount);
            fanli.setText(f);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(8);
            gradientDrawable.setColor(getContext().getResources().getColor(R.color.pink));
            gradientDrawable.setAlpha(30);
            fanli.setBackground(gradientDrawable);
        } else {
            fanli.setText("");
        }

        final RelativeLayout btn_layout = findView(R.id.d_smart_btn_layout);
        final GradientDrawable btn_gd = new GradientDrawable();
        btn_gd.setColor(Color.WHITE);
        // Radii come in pairs clockwise from top-left, so only the bottom-right and bottom-left
        // corners get radius 20.
        btn_gd.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        btn_layout.setBackground(btn_gd);

        final TextView btn = findView(R.id.d_smart_btn);
        // The button offers to claim the coupon when one exists, and otherwise a search for
        // similar items.
        btn.setText(coupon > 0 ? "去领券" : "搜相似宝贝");
        // The button is 60% of the dialog width and 70% of density tall, with a third of density
        // above and below it. Its gradient runs left to right from the theme colour to red.
        final RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((int) (getWidth() * 0.6), (int) (0.7 * density));
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        params2.setMargins(0, density / 3, 0, density / 3);
        btn.setLayoutParams(params2);
        final int color2 = getContext().getResources().getColor(R.color.red);
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color2});
        drawable.setCornerRadius(density / 2);
        btn.setBackground(drawable);

        final ImageView close = findView(R.id.d_smart_close);
        final LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(density / 2, density / 2);
        params3.gravity = Gravity.CENTER_HORIZONTAL;
        // The close icon is half of density square and sits a full density below the card.
        params3.setMargins(0, density, 0, 0);
        close.setLayoutParams(params3);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
