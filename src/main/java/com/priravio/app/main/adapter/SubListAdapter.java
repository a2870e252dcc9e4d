/*
 * Binds each HdkBean into a grid cell with parity-based side margins. The picture is loaded
 * through this class's own Glide helper, and the title starts with a shop-type icon span. Each
 * cell also shows a red coupon tag, an optional yellow rebate tag, the after-coupon price and the
 * struck-through original price. The rebate tag is shown only when rebates are enabled, fcode is
 * positive and the formatted rate does not start with "0.0"; otherwise it is hidden so a reused
 * cell does not keep it.
 */
package com.priravio.app.main.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

import java.util.List;

public class SubListAdapter extends BaseAdapter<HdkBean> {
    public SubListAdapter(int resId, @Nullable List<HdkBean> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseVH helper, HdkBean item) {
        super.convert(helper, item);
        // The parity of this index picks the margins as in the grid pattern. For example, 0 gives
        // left 20 and right 10, and 1 gives left 10 and right 20.
        int position = helper.getLayoutPosition() + getHeaderLayoutCount();
        //设置布局
        LinearLayout.LayoutParams li = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        li.topMargin = 20;
        if (position % 2 == 0) {
            li.leftMargin = 20;
            li.rightMargin = 10;
        } else {
            li.leftMargin = 10;
            li.rightMargin = 20;
        }
        helper.setViewLayoutParams(R.id.tj_item, li);
        helper.setRoundBackground(R.id.tj_item, 20);
        //设置图片
        ImageView pic = helper.getView(R.id.tj_item_img);
        // This uses the loader defined below rather than the inherited loadRoundedImage.
        loadImageWithCorners(pic,item.getItempic(), new float[]{20, 20, 0, 0});
        //设置名称
        SpannableString spanText = new SpannableString("  " + item.getItemtitle());
        //添加图标
        Drawable pro_img = getResources2().getDrawable("C".equals(item.getShoptype()) ? R.mipmap.taobao : R.mipmap.tmall);
        int size = statusBarHeight / 3;
        pro_img.setBounds(0, 0, size, size);
        CenteredImageSpan icon = new CenteredImageSpan(pro_img);
        spanText.setSpan(icon, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tj_item_name, spanText);
        //优惠券处理
        GradientDrawable couponDrawable = new GradientDrawable();
        couponDrawable.setColor(getResources2().getColor(R.color.redb));
        couponDrawable.setCornerRadius(10);
        helper.getView(R.id.tj_item_coupon).setBackground(couponDrawable);
        // Float.parseFloat throws NumberFormatException on non-numeric text and
        // NullPointerException if getCouponmoney returns null.
        helper.setText(R.id.tj_item_coupon, " " + FloatMathUtils.formatFloat(Float.parseFloat(item.getCouponmoney()))+ "元券 ");
        //设置返利
        String fanli_rate;
        // Short-circuiting means fanli_rate is assigned only after the first two checks pass. It
        // is read only inside this branch.
        if (AppUtils.isFanliEnabled() && item.getFcode()>0
                && !(fanli_rate = AppUtils.formatFanli(item.getFcode())).startsWith("0.0")){
            GradientDrawable couponColor=new GradientDrawable();
            couponColor.setColor(getResources2().getColor(R.color.yellow));
            couponColor.setCornerRadius(10);
            helper.getView(R.id.tj_item_fanli).setBackground(couponColor);
            helper.getView(R.id.tj_item_fanli).setVisibility(View.VISIBLE);
            // The rate is the format argument of the hint string, and the unit with a trailing
            // space is appended.
            helper.setText(R.id.tj_item_fanli,getContext().getResources().getString(R.string.fanli_hint,fanli_rate)+"元 ");
        }else {
            View fanli=helper.getView(R.id.tj_item_fanli);
            fanli.setVisibility(View.GONE);
        }

        //价格处理
        SpannableString iprice = new SpannableString("券后￥" + item.getItemendprice());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);//字体大小，单位sp
        // The prefix "券后￥" is 3 characters, so the 18 sp span starts at index 3. In "券后￥19.9" only
        // "19.9" is enlarged.
        iprice.setSpan(ass, 3, iprice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//起始及结束位置
        helper.setText(R.id.tj_item_price, iprice);
        TextView oprice = helper.getView(R.id.tj_item_sprice);
        oprice.setText("原价"+item.getItemprice());
        oprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    /**
     * Loads the URL as a bitmap with the default options, centerCrop and a
     * RoundedCornersTransformation built from corners. A null or empty URL returns before any
     * request is made.
     */
    public void loadImageWithCorners(ImageView imageView, String url, float[] corners) {
        if (TextUtils.isEmpty(url)) return;
        RequestOptions options = BaseApplication.getDefaultRequestOptions().override(-1, -2).centerCrop();
        options = options.transform(new RoundedCornersTransformation(mContext, corners));
        Glide.with(mContext).asBitmap().load(url).apply(options).into(imageView);
    }
}
