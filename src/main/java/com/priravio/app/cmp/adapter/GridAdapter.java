/*
 * Binds product cards for a two-column grid. Each card gets outer margins that depend on its
 * column, a half-screen-wide image, a name prefixed with a logo span, a price line, a coupon
 * badge, a struck-through reference price, a sales count and an optional rebate label. Whether a
 * coupon applies (coupon above zero) decides the price label, the value subtracted, which price is
 * struck through and whether the badge shows. Every view whose visibility varies is set on both
 * branches, because holders are reused.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class GridAdapter extends BaseAdapter<WareBean> {

    /**
     * Margin unit in pixels. Outer edges get twice this and inner edges once, so two neighbouring
     * cards end up 16 px apart.
     */
    private final int gap= 8;
    /**
     * Read once at construction. Half of it becomes the image height, which makes each image
     * roughly square in a two-column layout.
     */
    private int screenWidth2 =BaseApplication.getScreenWidth();
    @Override
    protected void onInit() {
        super.onInit();
        addChildClickViewIds(R.id.list_grid_item);
    }

    public GridAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, WareBean item) {
        // The header count is added before the parity test, so the number of headers also decides
        // which column gets the wider left margin.
        int position=holder.getLayoutPosition()+getHeaderLayoutCount();
        // Side length of the logo, a third of statusBarHeight.
        int _30=statusBarHeight/3;

        // two-column grid: wider outer margin on the left column for even positions, on the right otherwise
        LinearLayout.LayoutParams pager_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if(position%2==0){
            pager_params.leftMargin=gap*2;
            pager_params.rightMargin=gap;
        }
        else {
            pager_params.leftMargin=gap;
            pager_params.rightMargin=gap*2;
        }
        pager_params.topMargin=gap*2;
        holder.setViewLayoutParams(R.id.list_grid_item,pager_params);
        holder.setRoundBackground(R.id.list_grid_item,15);

        int imgWidth=screenWidth2/2;
        LinearLayout.LayoutParams img_params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,imgWidth);
        ImageView img=holder.getView(R.id.list_grid_img);
        img.setLayoutParams(img_params);
        // The four boolean flags choose which image corners are rounded; only the first two are
        // set.
        GlideImageLoader.loadUrlWithCornerFlags(getContext2(),item.getSicon(),true,true,false,false,img);

        // the "[icon]" placeholder is replaced by the shop logo
        String name="[icon] "+item.getSname();
        SpannableString ss=new SpannableString(name);

        Drawable drawable=null;
        // An mtype of 0 selects one logo and any other value selects the other. Both branches
        // assign a drawable, so setBounds below always has one.
        if(item.getMtype()==0){
            drawable=getContext2().getResources().getDrawable(R.mipmap.taobao);
        }
        else {
            drawable=getContext2().getResources().getDrawable(R.mipmap.tmall);
        }
        drawable.setBounds(0,0,_30,_30);
        CenteredImageSpan imgSpan=new CenteredImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
        // Span 0..6 covers exactly the six characters of "[icon]", which are then drawn as the
        // logo instead of text.
        ss.setSpan(imgSpan,0,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.list_grid_name,ss);

        String price="现价 ￥"+ FloatMathUtils.formatFloat(item.getSprice());
        // With a coupon, the label switches and the price becomes sprice minus coupon; 29.9 and 5
        // give 24.9.
        if(item.getCoupon()>0f) price="券后 ￥"+FloatMathUtils.formatFloat(FloatMathUtils.subtract2(item.getSprice(),item.getCoupon()));
        SpannableString ss1=new SpannableString(price);
        // Either two-character label, plus the space and the currency sign, is four characters.
        // The span 0..4 shrinks them to 10sp and leaves the number at the view's text size.
        ss1.setSpan(new AbsoluteSizeSpan(10,true),0,4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.list_grid_price,ss1);

        // INVISIBLE rather than GONE keeps the badge's space so cards line up. Both branches are
        // set so a reused holder does not keep the previous item's state.
        if(item.getCoupon()<=0f) holder.getView(R.id.list_grid_coupon_layout).setVisibility(View.INVISIBLE);
        else {
            holder.getView(R.id.list_grid_coupon_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.list_grid_coupon,FloatMathUtils.formatFloat(item.getCoupon())+"元");
        }

        // When a coupon applies, the struck-through line shows sprice because the headline already
        // shows the reduced price; otherwise it shows syprice.
        String realprice=item.getCoupon()>0f?"现价:"+FloatMathUtils.formatFloat(item.getSprice()):"原价:"+FloatMathUtils.formatFloat(item.getSyprice());
        holder.setText(R.id.list_grid_sprice,realprice);
        TextView sprice=holder.getView(R.id.list_grid_sprice);
        // setFlags replaces all paint flags, so anti-aliasing is passed together with
        // strike-through.
        sprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG| Paint.STRIKE_THRU_TEXT_FLAG);

        String sale="月销"+item.getSales()+"件";
        holder.setText(R.id.list_grid_sales,sale);

        // The rebate shows only when the feature check passes and fcode is positive. Otherwise it
        // is GONE and takes no space.
        if(AppUtils.isFanliEnabled()&&item.getFcode()>0){
            String hasfanli= AppUtils.formatFcode((long)item.getFcode());
            String fanli=getContext2().getResources().getString(R.string.fanli_hint,"￥"+ hasfanli);
            holder.setText(R.id.list_grid_fanli,fanli);
            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.setCornerRadius(8);
            gradientDrawable.setColor(getContext2().getResources().getColor(R.color.pink));
            // An alpha of 30 out of 255 gives only a faint tint behind the rebate text.
            gradientDrawable.setAlpha(30);
            View fanli_layout=holder.getView(R.id.list_grid_fanli);
            fanli_layout.setBackground(gradientDrawable);
            fanli_layout.setVisibility(View.VISIBLE);
        }
        else {
            holder.getView(R.id.list_grid_fanli).setVisibility(View.GONE);
        }

    }
}
