/*
 * Fills search results on BaseMultiAdapter, styling an attached advertising view and binding each
 * SearchBean as a product card. user_type picks the title icon and whether sales or volume is the
 * monthly count. coupon decides between an after-coupon price over the struck current price, or
 * the current price over a struck reserve_price. The rebate line needs AppUtils.isFanliEnabled()
 * and a positive fcode.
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
 * 搜索多布局广告栏
 */
public class SearchAdapter extends BaseMultiAdapter<SearchBean> {
    /**
     * Left and right margin in pixels for each card.
     */
    private final int itemMargin = 8;

    public SearchAdapter(Activity hostContext, int layoutId, @Nullable List<SearchBean> data) {
        super(hostContext, layoutId, data);
    }

    @Override
    protected void onAdvViewAttached(View advertisingView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 16, 0, 0);
        advertisingView.setLayoutParams(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getHostContext().getResources().getColor(R.color.redb));
        // 30 of 255 alpha leaves the red tint at about 12 percent opacity.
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
        // Each bind resets full width, 8 px side margins, a 16 px top margin and 15 px rounded
        // corners.
        viewHolder.setViewLayoutParams(R.id.srh_list_item, layoutParams);
        viewHolder.setRoundBackground(R.id.srh_list_item, 15);
        //点击事件
        addChildClickIds(R.id.srh_list_item);
        //图片
        int screenWidth = BaseApplication.getScreenWidth();
        // Image height is half the screen width, e.g. 540 on 1080 px. An empty white_image falls
        // back to pict_url.
        int imgHeight = screenWidth / 2;
        ImageView srhListImg = viewHolder.getView(R.id.srh_list_img);
        srhListImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight));
        //白底图
        String white_image = searchBean.getWhite_image();
        if (TextUtils.isEmpty(white_image)) {
            white_image = searchBean.getPict_url();
        }
        GlideImageLoader.loadUrlWithCornerFlags(getHostContext(), white_image, true, true, false, false, srhListImg);
        //商品标题
        String tagName = "[icon] " + searchBean.getTitle();
        SpannableString spannableString = new SpannableString(tagName);
        //创建一个ImageSpan
        Drawable drawable = getHostContext().getResources().getDrawable(searchBean.getUser_type() == 0 ? R.mipmap.taobao : searchBean.getUser_type() == 1 ? R.mipmap.tmall : R.mipmap.ic_pinduoduo);
        int drawableSize = statusBarHeight / 3;
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        //设置图片span到占位符的位置
        spannableString.setSpan(centeredImageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.setText(R.id.srh_list_name, spannableString);

        //券后价
        String link = searchBean.getCoupon() > 0 ? "券后 ￥" + FloatMathUtils.formatFloat(FloatMathUtils.subtract2(searchBean.getZk_final_price(), searchBean.getCoupon())) : "现价 ￥" + FloatMathUtils.formatFloat(searchBean.getZk_final_price());
        // Both price prefixes are 4 characters, so the span shrinks only the prefix to 10 dp.
        // zk_final_price 25 with coupon 5 shows 20 after it.
        SpannableString linkSpan = new SpannableString(link);
        linkSpan.setSpan(new AbsoluteSizeSpan(10, true), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.setText(R.id.srh_list_price, linkSpan);

        //优惠价
        if (searchBean.getCoupon() <= 0) {
            //隐藏优惠券样式
            viewHolder.getView(R.id.srh_list_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            // The other branch uses INVISIBLE, so the badge's space remains and rows line up.
            viewHolder.getView(R.id.srh_list_coupon_layout).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.srh_list_coupon, FloatMathUtils.formatFloat(searchBean.getCoupon()) + "元");
        }

        //原价
        String yuan = searchBean.getCoupon() > 0 ? "现价:" + FloatMathUtils.formatFloat(searchBean.getZk_final_price()) : "原价:" + FloatMathUtils.formatFloat(searchBean.getReserve_price());
        // With a coupon, the struck line shows zk_final_price, here the pre-coupon price. Without
        // one it shows reserve_price.
        viewHolder.setText(R.id.srh_list_sprice, yuan);
        TextView spriceTv = viewHolder.getView(R.id.srh_list_sprice);
        // setFlags replaces every paint flag with just anti-aliasing and strike-through.
        spriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        //销量
        viewHolder.setText(R.id.srh_list_sales, "月销售" + (searchBean.getUser_type() == 2 ? searchBean.getSales() : searchBean.getVolume()) + "件");
        //店铺名
        String shop_title = searchBean.getShop_title();
        // provcity is tried only when shop_title is empty, and the placeholder only when both are
        // empty.
        if (TextUtils.isEmpty(shop_title)) {
            shop_title = searchBean.getProvcity();
            if (TextUtils.isEmpty(shop_title)) {
                shop_title = "店铺:--";
            }
        }
        ((TextView) viewHolder.getView(R.id.srh_list_shop)).setText(shop_title);
        //返利样式
        if (AppUtils.isFanliEnabled() && searchBean.getFcode() > 0) {
            // fcode is truncated to long before formatAmount, put after the currency sign in
            // fanli_hint, on a pink background with 8 px corners at alpha 30.
            viewHolder.getView(R.id.srh_list_fanli).setVisibility(View.VISIBLE);
            String fanli = AppUtils.formatAmount((long) searchBean.getFcode());
            String hintFanli = getHostContext().getResources().getString(R.string.fanli_hint, "￥" + fanli);
            viewHolder.setText(R.id.srh_list_fanli,hintFanli);
            GradientDrawable gradientDrawableT = new GradientDrawable();
            gradientDrawableT.setCornerRadius(8);
            gradientDrawableT.setColor(getHostContext().getResources().getColor(R.color.pink));
            gradientDrawableT.setAlpha(30);
            viewHolder.getView(R.id.srh_list_fanli).setBackground(gradientDrawableT);
        } else {
            //隐藏返利样式
            viewHolder.getView(R.id.srh_list_fanli).setVisibility(View.GONE);
        }
    }
}
