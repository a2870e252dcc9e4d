/*
 * Binds message rows, each with a rounded icon, a name, a two-part price line, an unread badge and
 * a date. The price line is built in a SpannableStringBuilder. Its spans are set before the
 * original-price text is appended, so the spans cover only the coupon-price part. A state of 0
 * shows the badge.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.FloatMathUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MessageBean> {

    private final int margin=10;

    @Override
    protected void onInit() {
        super.onInit();
        addChildClickViewIds(R.id.recyc_message_item);
    }

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, MessageBean item) {
        super.convert(holder, item);
        int position=holder.getLayoutPosition();
        RelativeLayout.LayoutParams item_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first row gets a top margin and every row gets a bottom margin, so rows sit 10
        // px apart.
        if (position == 0) item_params.topMargin = margin;
        item_params.bottomMargin = margin;
        holder.getView(R.id.recyc_message_item).setLayoutParams(item_params);

        // The icon is a square of statusBarHeight with a 5 px gap to its right.
        RelativeLayout.LayoutParams icon_params = new RelativeLayout.LayoutParams(statusBarHeight, statusBarHeight);
        icon_params.setMargins(0, 0, 5, 0);
        ImageView img = holder.getView(R.id.recyc_message_icon);
        img.setLayoutParams(icon_params);
        GlideImageLoader.loadUrlRoundedDefault(getContext2(), item.getSicon(), img);

        holder.setText(R.id.recyc_message_name, item.getSname());

        int color = getContext2().getResources().getColor(R.color.custom_theme);
        // The coupon is subtracted on every row; a zero coupon gives sprice unchanged.
        String fprice_str = FloatMathUtils.formatFloat(FloatMathUtils.subtract2(item.getSprice(), item.getCoupon()));
        SpannableStringBuilder ssl = new SpannableStringBuilder();
        ssl.append("券后价:" + fprice_str + "元");
        ForegroundColorSpan strColor = new ForegroundColorSpan(color);
        // The span's end is exclusive at the current end of the text, so text appended later is
        // not coloured.
        ssl.setSpan(strColor, 0, ssl.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan strSize = new AbsoluteSizeSpan(17, true);
        // The label and colon are four characters, so 4..4+length covers only the price. A price
        // of "25" gives "券后价:25元" with the span on 4..6.
        ssl.setSpan(strSize, 4, 4 + fprice_str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appended after the spans are set, so the original price keeps the view's default colour
        // and size.
        ssl.append(" 原价:" + FloatMathUtils.formatFloat(item.getSyprice()) + "元");
        holder.setText(R.id.recyc_message_price, ssl);

        TextView unread = holder.getView(R.id.recyc_message_unread);
        if (item.getState() == 0) {
            GradientDrawable drawable = new GradientDrawable();
            // A radius far larger than the badge rounds it into a circle or pill.
            drawable.setCornerRadius(100);
            drawable.setColor(getContext2().getResources().getColor(R.color.custom_theme));
            unread.setBackground(drawable);
            unread.setVisibility(View.VISIBLE);
        } else unread.setVisibility(View.INVISIBLE);

        // Keeps the first ten characters of the date string; a shorter or null date throws here.
        String time = item.getDate().substring(0, 10);
        holder.setText(R.id.recyc_message_date, time);
    }
}
