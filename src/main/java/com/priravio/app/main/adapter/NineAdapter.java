/*
 * Binds each ZtkBean into a full-width row with 20-px side and top margins, a picture sized from
 * statusBarHeight, a title, an after-coupon price, a struck-through original price, the coupon
 * amount, a gradient button and a sales count. The original price is not read from the bean; it is
 * rebuilt from the after-coupon price plus the coupon. A red-bordered rebate label shows only when
 * rebates are enabled and the parsed rebate is positive. Otherwise the label's text and background
 * are cleared, so a reused row shows none.
 */
package com.priravio.app.main.adapter;

import android.graphics.Paint;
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
import com.priravio.app.core.bean.ZtkBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.main.R;

import java.util.List;

public class NineAdapter extends BaseAdapter<ZtkBean>{
    public NineAdapter(int resId, @Nullable List<ZtkBean> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseVH helper, ZtkBean item) {
        super.convert(helper, item);
        //设置布局
        LinearLayout.LayoutParams li = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        li.setMargins(20, 20, 20, 0);
        helper.setViewLayoutParams(R.id.nine_item, li);
        helper.setRoundBackground(R.id.nine_item, 20);
        //设置图片
        ImageView pic = helper.getView(R.id.nine_item_pic);
        // The picture width is twice statusBarHeight, for example 144 px for 72, and its height
        // wraps the image.
        li = new LinearLayout.LayoutParams(statusBarHeight * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        pic.setLayoutParams(li);
        loadRoundedImage(pic, item.getWhite_image(), new float[]{20, 0, 0, 20});
        //设置商品标题
        helper.setText(R.id.nine_item_name, item.getTao_title());
        //设置价格
        float coupon = item.getCoupon_info_money();
        float price = item.getQuanhou_jiage();
        // For example, coupon 10 and quanhou_jiage 19.9 give add2(10, 19.9), which is shown struck
        // through as the original price.
        float origin_price = FloatMathUtils.add2(coupon,price);
        // This parses for every item, before the enabled check. Float.parseFloat throws
        // NumberFormatException if formatFanli returns non-numeric text.
        float fcode=Float.parseFloat(AppUtils.formatFanli(item.getFcode()));
        if (AppUtils.isFanliEnabled() && fcode>0){
            GradientDrawable fcodeDrawable=new GradientDrawable();
            fcodeDrawable.setStroke(2,getContext2().getResources().getColor(R.color.red));
            fcodeDrawable.setCornerRadius(6);
            helper.getView(R.id.nine_item_fcode).setBackground(fcodeDrawable);
            helper.setText(R.id.nine_item_fcode," 返"+FloatMathUtils.formatFloat(fcode)+"元 ");
        } else {
            helper.getView(R.id.nine_item_fcode).setBackground(null);
            helper.setText(R.id.nine_item_fcode, "");
        }
        SpannableString spanText_price = new SpannableString("￥" + FloatMathUtils.formatFloat(price));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);//字体大小，单位sp
        // Only "￥" at index 0 to 1 shrinks to 12 sp; the digits keep the TextView's own size.
        spanText_price.setSpan(ass, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//起始及结束位置
        helper.setText(R.id.nine_item_price, spanText_price);
        TextView spanText_origin_price = helper.getView(R.id.nine_item_sprice);
        spanText_origin_price.setText("￥" + FloatMathUtils.formatFloat(origin_price));
        spanText_origin_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置优惠券
        String couponText = FloatMathUtils.formatFloat(coupon) + "元";
        SpannableString couponstr = new SpannableString(couponText);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(12, true);//字体大小，单位sp
        // The span covers only the last character, the unit suffix. For "5元" that is index 1 to 2.
        couponstr.setSpan(ass, couponstr.length() - 1, couponstr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//起始及结束位置
        helper.setText(R.id.nine_item_coupon, couponstr);
        //设置领券背景
        View btn = helper.getView(R.id.nine_item_btn);
        // The button is 1.5 times statusBarHeight wide and half of it high. For 72 that is 108 by
        // 36 px, with the cast truncating any fraction.
        li = new LinearLayout.LayoutParams((int) (statusBarHeight * 1.5), statusBarHeight / 2);
        btn.setLayoutParams(li);
        GradientDrawable btnDrawable = new GradientDrawable();
        btnDrawable.setColors(new int[]{getContext2().getResources().getColor(R.color.redb), getContext2().getResources().getColor(R.color.red)});
        btnDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        btnDrawable.setCornerRadius(statusBarHeight);
        helper.getView(R.id.nine_item_btn).setBackground(btnDrawable);
        //设置销量
        String sale = item.getSellCount() + "已买";
        helper.setText(R.id.nine_item_sale, sale);
    }
}
