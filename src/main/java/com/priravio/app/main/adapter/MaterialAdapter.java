/*
 * Binds each TbMaterielBean into a grid cell with parity-based side margins, a picture, a title
 * that starts with a platform icon span, prices, a sales count and an optional rebate badge. The
 * coupon box and the rebate badge appear only when their values qualify. In every other case the
 * coupon box is hidden and the badge is reset, because a reused cell could still show the previous
 * item's state. The icon and the badge corner radius scale from the inherited statusBarHeight.
 */
package com.priravio.app.main.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

import java.util.List;

public class MaterialAdapter extends BaseAdapter<TbMaterielBean> {
    public MaterialAdapter(int layoutResId, @Nullable List<TbMaterielBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Registers mt_item, the whole cell, for child-click dispatch.
        addChildClickViewIds(R.id.mt_item);
    }

    @Override
    protected void convert(BaseVH helper, TbMaterielBean item) {
        super.convert(helper, item);
        // The parity of this index picks the margins. For example, 0 gives left 20 and right 10,
        // and 1 gives left 10 and right 20. Cells of alternating parity therefore meet with 10 +
        // 10 px between them and keep 20 px at their outer edges.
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
        helper.setViewLayoutParams(R.id.mt_item, li);
        helper.setRoundBackground(R.id.mt_item, 20);
        //设置图片
        ImageView pic = helper.getView(R.id.mt_img);
        loadRoundedImage(pic, item.getPictUrl(), new float[]{20, 20, 0, 0});
        //设置名称
        SpannableString spanText = new SpannableString(" " + item.getTitle());
        //添加图标
        Drawable pro_img = getResources2().getDrawable(item.getUserType() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        // The icon is a square one third of statusBarHeight, for example 24 px when
        // statusBarHeight is 72. The bounds must be set because the image span sizes itself from
        // them.
        int size = statusBarHeight / 3;
        pro_img.setBounds(0, 0, size, size);
        CenteredImageSpan icon = new CenteredImageSpan(pro_img);
        spanText.setSpan(icon, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView mt_name = helper.getView(R.id.mt_name);
        mt_name.setText(spanText);
        //优惠券处理
        float orgPrice = Float.parseFloat(item.getZkFinalPrice());
        float coupon = item.getCouponAmount();
        // endPrice is computed even with no coupon; coupon 0 leaves the shown price equal to
        // orgPrice.
        float endPrice = FloatMathUtils.subtract2(orgPrice, coupon);
        if (coupon > 0) {
            LinearLayout couponLayout = helper.getView(R.id.mt_cop_layout);
            couponLayout.setVisibility(View.VISIBLE);
            GradientDrawable couponDrawable = new GradientDrawable();
            couponDrawable.setStroke(3, getResources2().getColor(R.color.custom_theme));
            couponDrawable.setColor(Color.WHITE);
            couponLayout.setBackground(couponDrawable);
            helper.setText(R.id.mt_cop, FloatMathUtils.formatFloat(coupon) + "元");
        } else {
            // A zero or negative coupon hides the box, so a reused cell does not keep a previous
            // item's coupon.
            View couponLayout = helper.getView(R.id.mt_cop_layout);
            couponLayout.setVisibility(View.GONE);
        }
        //销量处理
        helper.setText(R.id.mt_sales, item.getVolume() + "人已买");
        //价格处理
        SpannableString iprice = new SpannableString("￥" + FloatMathUtils.formatFloat(endPrice));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//字体大小，单位sp
        // The size span starts at index 1, so "￥" keeps the TextView's size. In "￥24.9", only
        // "24.9" is drawn at 16 sp.
        iprice.setSpan(ass, 1, iprice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//起始及结束位置
        helper.setText(R.id.mt_price, iprice);
        TextView oprice = helper.getView(R.id.mt_sprice);
        oprice.setText(FloatMathUtils.formatFloat(orgPrice));
        // setFlags replaces every paint flag, leaving only anti-alias and strike-through.
        oprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置返利
        TextView fanliView = helper.getView(R.id.mt_fanli);
        // Clears text and background first, so a reused cell shows no badge unless this item
        // passes both checks below.
        fanliView.setText("");
        fanliView.setBackground(null);
        if (AppUtils.isFanliEnabled() && item.getFcode()>0){
            String fanli=AppUtils.formatFanli(item.getFcode());
            // A formatted value that starts with "0.0", such as "0.05", leaves the badge empty.
            if (!fanli.startsWith("0.0")){
                TextView fanliText=helper.getView(R.id.mt_fanli);
                GradientDrawable fanliDrawable=new GradientDrawable();
                fanliDrawable.setColors(new int[]{getResources2().getColor(R.color.custom_theme),getResources2().getColor(R.color.orange)});
                fanliDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                fanliDrawable.setCornerRadius(statusBarHeight);
                fanliText.setBackground(fanliDrawable);
                fanliText.setPadding(25,8,25,8);
                // The hint string takes "￥" as its format argument, and the formatted rebate is
                // appended after it.
                String hint=getContext().getResources().getString(R.string.fanli_hint,"￥");
                fanliText.setText(hint+fanli);
            }
        }
    }
}
