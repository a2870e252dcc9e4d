/*
 * Binds one goods item into a list row: the cover image goes through loadFresco, then the play
 * count, shop-type icon and title, description, current and struck-through original price, coupon
 * badge, rebate line and a gradient button are filled in. Every size is scaled from the inherited
 * statusBarHeight, so rows keep their proportions across screens. The numeric fields arrive as
 * strings and are parsed here, so a malformed or null value throws out of convert and leaves the
 * row half-bound.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class VideoListAdapter extends BaseAdapter<HdkGoodsListDataBean.GoodsData> {
    public VideoListAdapter(int layoutResId, @Nullable List<HdkGoodsListDataBean.GoodsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, HdkGoodsListDataBean.GoodsData item) {
        super.convert(holder, item);
        // The image container is three status-bar heights wide: with statusBarHeight 60 that is
        // 180 px, plus a 20 px margin on each side.
        int w1=6*statusBarHeight/2;
        LinearLayout.LayoutParams ivLayoutParam = new LinearLayout.LayoutParams(w1, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivLayoutParam.setMargins(20,20,20,20);
        ivLayoutParam.gravity = Gravity.CENTER;
        ((RelativeLayout)(holder.getView(R.id.tk_main_video_item_img_layout))).setLayoutParams(ivLayoutParam);
        loadFresco((SimpleDraweeView) holder.getView(R.id.tk_main_video_item_img), item.getItempic(),false,-1,-1);
        ImageView heart=holder.getView(R.id.tk_main_video_item_heart);
        // The heart icon square is 6/16 of the status bar height with integer division, so 60
        // gives 360/16 = 22 px.
        int w=6*statusBarHeight/16;
        int h=6*statusBarHeight/16;
        RelativeLayout.LayoutParams hParam = new RelativeLayout.LayoutParams(w, h);
        heart.setLayoutParams(hParam);
        TextView times=holder.getView(R.id.tk_main_video_item_times);
        // The sale count string must hold an integer. Counts above 10000 go through
        // formatTenThousand with a 万 suffix, so 8500 shows as "8500次播放" and exactly 10000 still
        // shows unformatted.
        int timesInt=Integer.parseInt(item.getItemsale());
        times.setText((timesInt>10000?(AppUtils.formatTenThousand(timesInt)+"万"):(timesInt+""))+"次播放");
        TextView title=holder.getView(R.id.tk_main_video_item_title);
        // Shop type "C" selects the first mipmap and any other value selects the second; a null
        // shop type throws here.
        Drawable drawable= getResources2().getDrawable(item.getShoptype().equals("C")? R.mipmap.taobao: R.mipmap.tmall);
        // The icon is a square one third of the status bar height, so 60 gives 20 px.
        int ww=statusBarHeight/3;
        drawable.setBounds(0, 0, ww, ww);
        // There are two leading spaces because the span below replaces only the first one with the
        // icon, and the second keeps a gap before the title text.
        String shortTitle ="  "+ item.getItemshorttitle();
        SpannableString spannableString = new SpannableString(shortTitle);
        ImageSpan imageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(spannableString);
        ((TextView)holder.getView(R.id.tk_main_video_item_desc)).setText(item.getItemdesc());
        float oldPrice = Float.parseFloat(item.getItemprice());
        float currentPrice = Float.parseFloat(item.getItemendprice());
        float couponMoney = Float.parseFloat(item.getCouponmoney());
        float fcode=Float.valueOf(AppUtils.parseFcode(item.getFcode()));
        // The current price uses Float's own toString, so 19.9 gives "￥19.9", while the original
        // price below goes through FloatMathUtils.formatFloat.
        String priceShow="\uffe5"+currentPrice;
        SpannableString spannableStringPrice = new SpannableString(priceShow);
        AbsoluteSizeSpan tps18 = new AbsoluteSizeSpan(18, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
        // The span starts at index 1 so the currency sign keeps the view's size and only the
        // digits become 18dp.
        spannableStringPrice.setSpan(tps18, 1, spannableStringPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)holder.getView(R.id.tk_main_video_item_price)).setText(spannableStringPrice);
        TextView tkMainVideoItemSprice = holder.getView(R.id.tk_main_video_item_sprice);
        tkMainVideoItemSprice.setText("\uffe5"+ FloatMathUtils.formatFloat(oldPrice));
        tkMainVideoItemSprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout couponLayout=holder.getView(R.id.tk_main_video_coupon_layout);
        // Visibility is set in both branches, so the row never keeps the state left by whatever
        // item was bound into it before.
        if(couponMoney<=0)
            couponLayout.setVisibility(View.GONE);
        else{
            couponLayout.setVisibility(View.VISIBLE);
            TextView coupon=holder.getView(R.id.tk_main_video_item_coupon);
            int wC=statusBarHeight;
            // The coupon badge is 1.2 by 0.4 status-bar heights, so 60 gives 72 by 24 px.
            LinearLayout.LayoutParams couponParam=new LinearLayout.LayoutParams((int)(wC*1.2),(int)(wC/2.5));
            couponParam.gravity=Gravity.CENTER;
            coupon.setLayoutParams(couponParam);
            coupon.setText(FloatMathUtils.formatFloat(couponMoney) +"元券");
        }
        TextView fanli=holder.getView(R.id.tk_main_video_item_fcode);
        // The rebate line appears only for a positive parsed fcode; its text is the fanli_hint
        // string filled with the formatted value, plus " 元".
        if(fcode<=0){
            fanli.setVisibility(View.GONE);
        }else{
            fanli.setVisibility(View.VISIBLE);
            fanli.setText(getContext().getResources().getString(R.string.fanli_hint, FloatMathUtils.formatFloat(fcode))+" 元");
        }
        TextView btn=holder.getView(R.id.tk_main_video_item_btn);
        int Btnw=statusBarHeight;
        // The button is 1.6 status-bar heights wide and half a height tall, pinned to the parent's
        // right edge; 60 gives 96 by 30 px.
        RelativeLayout.LayoutParams btnParam=new RelativeLayout.LayoutParams((int)(Btnw*1.6),statusBarHeight/2);
        btnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btn.setLayoutParams(btnParam);
        GradientDrawable gradientDrawable=new GradientDrawable();
        // The corner radius equals the button height, since both are statusBarHeight/2.
        gradientDrawable.setCornerRadius(statusBarHeight/2);
        // The gradient runs from the redc colour to the red colour and replaces whatever
        // background the layout set.
        gradientDrawable.setColors(new int[]{getResources2().getColor(R.color.redc),getResources2().getColor(R.color.red)});
        btn.setBackground(gradientDrawable);
    }
}
