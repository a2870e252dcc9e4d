/*
 * Fills a ranking list on BaseMultiAdapter, which adds an advertising view alongside the product
 * items. onAdvViewAttached styles that ad view. convertItem binds each SearchBean as a card: a
 * half-screen-high image, a title led by an inline icon, a price with a smaller prefix, an
 * optional coupon badge, an optional rebate line and a struck-through original price.
 */
package com.priravio.app.cmp.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseMultiAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

/**
 * 排行榜:广告栏布局，列表布局
 */
public class RankListAdapter extends BaseMultiAdapter<SearchBean> {
    /**
     * Left and right margin in pixels for every item card.
     */
    private final int itemMargin = 8;

    public RankListAdapter(Activity hostContext, int layoutId, @Nullable List<SearchBean> data) {
        super(hostContext, layoutId, data);
    }

    @Override
    protected void onAdvViewAttached(View advertisingView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 16, 0, 0);
        advertisingView.setLayoutParams(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getHostContext().getResources().getColor(R.color.redb));
        // Alpha runs from 0 to 255, so 30 leaves the red tint at about 12 percent opacity.
        gradientDrawable.setAlpha(30);
        advertisingView.setBackground(gradientDrawable);
    }

    @Override
    protected void convertItem(BaseVH viewHolder, SearchBean searchBean) {
        //主布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = itemMargin;
        layoutParams.rightMargin = itemMargin;
        layoutParams.topMargin = 16;
        viewHolder.setViewLayoutParams(R.id.rank_list_item, layoutParams);
        // Card is full width with 8 px side margins, a 16 px top margin and 15 px rounded corners.
        viewHolder.setRoundBackground(R.id.rank_list_item, 15);
        //点击事件
        addChildClickIds(R.id.rank_list_item);
        //图片
        int screenWidth = BaseApplication.getScreenWidth();
        // Image height is half the screen width, e.g. 540 on a 1080 px screen. An empty
        // white_image falls back to pict_url.
        int imgHeight = screenWidth / 2;
        ImageView rankListImg = viewHolder.getView(R.id.rank_list_img);
        rankListImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight));
        //白底图
        String white_image = searchBean.getWhite_image();
        if (TextUtils.isEmpty(white_image)) {
            white_image = searchBean.getPict_url();
        }
        GlideImageLoader.loadUrlWithCornerFlags(getHostContext(), white_image, true, true, false, false, rankListImg);
        //商品标题
        String tagName = "[icon] " + searchBean.getTitle();
        SpannableString spannableString = new SpannableString(tagName);
        //创建一个ImageSpan
        Drawable drawable = getHostContext().getResources().getDrawable(R.mipmap.tmall);
        int drawableSize = statusBarHeight / 3;
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        //设置图片span到占位符的位置
        spannableString.setSpan(centeredImageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.setText(R.id.rank_list_name, spannableString);

        //券后价
        String link = "券后 ￥" + FloatMathUtils.formatFloat(FloatMathUtils.subtract2(searchBean.getZk_final_price(), searchBean.getCoupon()));
        // The price is always zk_final_price minus coupon via subtract2. The span over its first 4
        // characters shrinks the prefix, up to the currency sign, to 10 dp.
        SpannableString linkSpan = new SpannableString(link);
        linkSpan.setSpan(new AbsoluteSizeSpan(10, true), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.setText(R.id.rank_list_price, linkSpan);

        //优惠价
        if (searchBean.getCoupon() <= 0) {
            //隐藏优惠券样式
            viewHolder.getView(R.id.rank_list_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            // The other branch hides the badge with INVISIBLE, which keeps its space so rows
            // without a coupon line up.
            viewHolder.getView(R.id.rank_list_coupon_layout).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.rank_list_coupon, FloatMathUtils.formatFloat(searchBean.getCoupon()) + "元券");
        }
        //返利样式
        TextView rch = viewHolder.getView(R.id.rank_list_fcode);
        // fcode is truncated to long, formatted by AppUtils.formatAmount and parsed back to a
        // float. Zero or below hides the line with GONE, removing its space, unlike the coupon
        // badge.
        float ispin = Float.valueOf(AppUtils.formatAmount((long) searchBean.getFcode()));
        if (ispin <= 0) {
            rch.setVisibility(View.GONE);
        } else {
            rch.setVisibility(View.VISIBLE);
            rch.setText(getContext().getResources().getString(R.string.fanli_hint, FloatMathUtils.formatFloat(ispin)) + " 元");
        }


        //原价
        String yuan = "原价:" + FloatMathUtils.formatFloat(searchBean.getZk_final_price());
        viewHolder.setText(R.id.rank_list_sprice, yuan);
        TextView spriceTv = viewHolder.getView(R.id.rank_list_sprice);
        // setFlags replaces the paint's whole flag set, leaving only anti-aliasing and
        // strike-through.
        spriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
