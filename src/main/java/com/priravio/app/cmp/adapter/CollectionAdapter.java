/*
 * Binds a WareBean to a collection list row. The row gets spacing, a rounded product image loaded
 * through GlideImageLoader, and a title led by a platform icon. It also shows a price line that
 * depends on whether a coupon exists, the monthly sales and a coupon badge. onInit registers the
 * share and cancel views as child click targets, so the host's child-click handling receives their
 * taps. All sizes here are raw pixel values or are derived from AppUtils.getStatusBarHeight.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class CollectionAdapter extends BaseAdapter<WareBean> {
    /**
     * Pixel values: itemSpacing sets the vertical margins and padding, and twice itemPadding sets
     * the horizontal padding.
     */
    private final int itemSpacing = 10;
    private final int itemPadding = 10;

    public CollectionAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // These ids must be registered before clicks on them are forwarded as child clicks.
        addChildClickViewIds(R.id.recyc_collection_share,
                R.id.recyc_collection_cancel);
    }

    @Override
    protected void convert(BaseVH helper, WareBean item) {
        super.convert(helper, item);
        int position = helper.getLayoutPosition();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the first row gets a top margin; every row gets a bottom margin, so rows sit 10 px
        // apart with no doubled gap.
        if (position == 0) {
            params.topMargin = itemSpacing;
        }
        params.bottomMargin = itemSpacing;
        View root = helper.getView(R.id.recyc_collection_item);
        root.setLayoutParams(params);
        root.setPadding(itemPadding * 2, itemSpacing, itemPadding * 2, itemSpacing);

        // The image is a square twice the status bar height; for example, a height of 60 gives 120
        // px.
        int imgParams = AppUtils.getStatusBarHeight(getContext2()) * 2;
        LinearLayout.LayoutParams imgLayoutParam = new LinearLayout.LayoutParams(imgParams, imgParams);
        imgLayoutParam.gravity = Gravity.CENTER_VERTICAL;
        imgLayoutParam.setMargins(0, 0, 15, 0);
        ImageView imageView = helper.getView(R.id.recyc_collection_image);
        imageView.setLayoutParams(imgLayoutParam);
        GlideImageLoader.loadUrlRoundedDefault(getContext2(), item.getSicon(), imageView);

        // The "[icon]" placeholder is six characters (indices 0–5). It is replaced by the drawable
        // span below, and the following space separates the icon from the name.
        String spannableTitleStr = "[icon] " + item.getSname();
        SpannableString str = new SpannableString(spannableTitleStr);

        // An mtype of 0 picks one platform icon, and any other value picks the other.
        Drawable drawable = getContext2().getResources().getDrawable(item.getMtype() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        // The drawable needs bounds before an image span can measure it; here it is a fixed 40 ×
        // 40 px.
        drawable.setBounds(0, 0, 40, 40);
        CenteredImageSpan span = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        str.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.recyc_collection_name, str);

        int afterCouponTxtColor = getContext2().getResources().getColor(R.color.custom_theme);
        int priceTxtSize = 17;
        float coupon = item.getCoupon();
        float price = item.getSprice();
        // couponPrice is the price minus the coupon, computed by FloatMathUtils.subtract2; it is
        // only displayed when the coupon is positive.
        float couponPrice = FloatMathUtils.subtract2(price, coupon);
        String left;
        // A zero or negative coupon shows the current price; otherwise the after-coupon price is
        // shown.
        if (coupon <= 0) {
            left = " 现价 " + FloatMathUtils.formatFloat(price) + "  ";
        } else {
            left = "券后价 " + FloatMathUtils.formatFloat(couponPrice) + "  ";
        }
        SpannableStringBuilder priceStr = new SpannableStringBuilder();
        priceStr.append(left);
        // Colours the whole label-and-amount part with the theme colour.
        priceStr.setSpan(new ForegroundColorSpan(afterCouponTxtColor), 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both labels occupy indices 0–2 (the no-coupon label has a leading space), so the 17dp
        // size starts just after the label and covers the amount.
        priceStr.setSpan(new AbsoluteSizeSpan(priceTxtSize, true), 3, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The end of an INCLUSIVE_EXCLUSIVE span does not grow, so this appended reference price
        // keeps the default colour and size.
        priceStr.append(coupon > 0 ? "现价:￥" + FloatMathUtils.formatFloat(item.getSprice()) :
                "原价:￥" + FloatMathUtils.formatFloat(item.getSyprice()));
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // Strikes through only the appended text, from left.length() to the end. That is the
        // current price when a coupon exists, and otherwise the original syprice.
        priceStr.setSpan(strikethroughSpan, left.length(), priceStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.recyc_collection_price, priceStr);

        helper.setText(R.id.recyc_collection_sales, "月销" + item.getSales() + "件");

        // INVISIBLE keeps the badge's space, so row layout does not shift between items with and
        // without a coupon.
        if (item.getCoupon() <= 0) {
            helper.getView(R.id.recyc_collection_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.recyc_collection_coupon_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.recyc_collection_coupon, FloatMathUtils.formatFloat(item.getCoupon()) + "元");
        }
        // The labels are set again on every bind, so reused rows always show them.
        helper.setText(R.id.recyc_collection_share, "分享");
        helper.setText(R.id.recyc_collection_cancel, "取消收藏");
    }
}
