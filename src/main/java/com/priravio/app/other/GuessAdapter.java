/*
 * Binds each GuessLikeBean to a card whose margins alternate by position, with a rounded picture
 * and a title that starts with a platform icon chosen by user type. Coupon and rebate badges
 * appear only when they apply. Prices show as a bold coupon price and a struck-through original
 * price, both formatted by FloatMathUtils.
 */
package com.priravio.app.other;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class GuessAdapter extends BaseAdapter<GuessLikeBean> {
    public GuessAdapter(int layoutResId, @Nullable List<GuessLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH helper, GuessLikeBean item) {
        super.convert(helper, item);
        // The header count is added so that parity follows the adapter's overall position. Even
        // positions get 20 px left and 10 px right, and odd positions the reverse. Neighbouring
        // cards therefore leave a 20 px gap that matches the 20 px outer edges; position 3 is odd,
        // giving left 10 and right 20.
        int position = helper.getLayoutPosition() + getHeaderLayoutCount();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        if (position % 2 == 0) {
            layoutParams.leftMargin = 20;
            layoutParams.rightMargin = 10;
        } else {
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 20;
        }
        helper.setViewLayoutParams(R.id.guess_item,layoutParams);
        helper.setRoundBackground(R.id.guess_item,20);

        // Only the first two corner radii are 20; the rest stay square.
        loadRoundedImage( helper.getView(R.id.guess_item_img), item.getPict_url(), new float[]{20, 20, 0, 0});

        // Two leading spaces: the icon span covers the first, and the second separates the icon
        // from the title.
        String text = "  " + item.getTao_title();
        TextView titleTv = helper.getView(R.id.guess_item_name);
        // user_type 0 picks one icon, and any other value picks the other.
        int type = item.getUser_type() == 0 ? R.mipmap.taobao : R.mipmap.tmall;
        SpannableString spannableStringTitle = new SpannableString(text);

        Drawable drawable = getContext().getResources().getDrawable(type);
        // The icon is a square a third of statusBarHeight, so 60 px gives 20 px.
        drawable.setBounds(0, 0, statusBarHeight / 3, statusBarHeight / 3);
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // 用图标替换标题开头的第一个空格
        spannableStringTitle.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTv.setText(spannableStringTitle);

        float coupon_info_money = item.getCoupon_info_money();

        float quanhou_jiage = item.getQuanhou_jiage();
        float orgPrice = item.getSize();
        if (coupon_info_money > 0) {
            TextView couponTv = helper.getView(R.id.guess_item_cop);
            couponTv.setText("  " + FloatMathUtils.formatFloat(coupon_info_money) + "元券  ");
            GradientDrawable shape2 = new GradientDrawable();
            shape2.setColor(getResources2().getColor(R.color.red));
            shape2.setCornerRadius(10);
            couponTv.setBackground(shape2);
            couponTv.setVisibility(View.VISIBLE);
        }else {
            // Recycled holders can still show a badge from an earlier item, so both else branches
            // hide it explicitly.
            helper.getView(R.id.guess_item_cop).setVisibility(View.GONE);
        }
        // The rebate badge needs both the AppUtils visibility switch and a positive fcode.
        if (AppUtils.isFanliVisible() && item.getFcode() > 0) {
            String totalFanli = AppUtils.formatFanli(item.getFcode());
            TextView fanTv = helper.getView(R.id.guess_item_fanli);
            fanTv.setText(getContext().getResources().getString(R.string.fanli_hint, totalFanli) + "元  ");
            GradientDrawable shape3 = new GradientDrawable();
            shape3.setColor(getResources2().getColor(R.color.yellowb));
            shape3.setCornerRadius(10);
            fanTv.setBackground(shape3);
            fanTv.setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.guess_item_fanli).setVisibility(View.GONE);
        }
        SpannableString priceOnly = new SpannableString("券后￥" + FloatMathUtils.formatFloat(quanhou_jiage));
        // Index 3 skips the three-character prefix, so only the number is enlarged to 18 dp and
        // bolded. A formatted 9.9 gives 券后￥9.9, with spans from 3 to 6.
        priceOnly.setSpan(new AbsoluteSizeSpan(18, true), 3, priceOnly.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceOnly.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, priceOnly.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.guess_item_price, priceOnly);

        TextView priceTv = helper.getView(R.id.guess_item_sprice);
        priceTv.setText("原价:" + FloatMathUtils.formatFloat(orgPrice));
        // setFlags replaces all of the paint's flags with strike-through and anti-aliasing
        // together.
        priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
