/*
 * Binds one RankBean to a card in a two-column product grid. convert first runs BaseAdapter's own
 * binding. It then sets the card's margins from its position and loads the rounded main picture.
 * Last, it builds the title, the coupon badge, the rebate badge and the two price lines from the
 * bean's fields. The inline shop icon is sized from statusBarHeight, so it scales with the device.
 */
package com.priravio.app.main.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

public class TjAdapter extends BaseAdapter<RankBean> {

    protected TjAdapter() {
        super(0, null);

    }

    @Override
    protected void convert(BaseVH helper, RankBean item) {

        super.convert(helper, item);

        // Even positions get the wider left margin and odd ones the wider right margin, so the
        // outer edges get 20 pixels and the middle gap adds up to 20 as well. For example,
        // position 4 gives left 20 and right 10, and position 5 gives left 10 and right 20.
        int position = helper.getLayoutPosition() +getHeaderLayoutCount();

        // 两列布局，左右列的外边距交错
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        if (position % 2 == 0) {
            layoutParams.leftMargin = 20;
            layoutParams.rightMargin = 10;
        } else {
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 20;
        }
        helper.setViewLayoutParams(R.id.tj_item, layoutParams);
        helper.setRoundBackground(R.id.tj_item, 20);
        loadRoundedImage((ImageView) helper.getView(R.id.tj_item_img), item.getMainPic(), new float[]{20, 20, 0, 0});

        // The span below covers only index 0 to 1, so the first of the two leading spaces is drawn
        // as the shop icon and the second stays as a gap before the title.
        SpannableString spannableString=new SpannableString("  "+item.getTitle());
        // Shop type 0 picks one icon, and any other value picks the other.
        Drawable dr = getResources2().getDrawable(item.getShopType() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        // The square icon side is a third of statusBarHeight, e.g. 72 gives 24 pixels.
        int h=statusBarHeight/3;
        //一定要设置Bounds，否则Drawable无法显示
        dr.setBounds(0,0,h,h);
        CenteredImageSpan centeredImageSpan=new CenteredImageSpan(dr);
        spannableString.setSpan(centeredImageSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)helper.getView(R.id.tj_item_name)).setText(spannableString);

        // Each bind creates its own drawable, so changing one card's coupon background never
        // touches another card's.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(getResources2().getColor(R.color.redb)); // 背景颜色
        drawable1.setCornerRadius(10); // 圆角半径
        View view1 = helper.getView(R.id.tj_item_coupon);
        view1.setBackground(drawable1);
        helper.setText(R.id.tj_item_coupon, " "+FloatMathUtils.formatFloat(item.getCouponPrice()) + "元券 " );

        // The rebate badge needs both the global rebate switch and a positive fcode; fcode is cast
        // to long before formatting.
        if (AppUtils.isFanliEnabled()&&item.getFcode()>0) {
            String fanli =   AppUtils.formatFanli((long) item.getFcode());
            // Formatted text that begins with "0.0", such as "0.05", is treated as too small to
            // show.
            if (fanli.startsWith("0.0")) {
                helper.getView(R.id.tj_item_fanli).setVisibility(View.GONE);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(getResources2().getColor(R.color.yellow)); // 背景颜色
                drawable.setCornerRadius(10); // 圆角半径
                View view = helper.getView(R.id.tj_item_fanli);
                view.setBackground(drawable);
                // Visibility is set explicitly because a reused holder may still be hidden from an
                // earlier item.
                view.setVisibility(View.VISIBLE);
                helper.setText(R.id.tj_item_fanli, " 返" + fanli + "元 ");
            }
        }else{
            helper.getView(R.id.tj_item_fanli).setVisibility(View.GONE);
        }

        SpannableString spannableString2=new SpannableString("券后￥"+FloatMathUtils.formatFloat(item.getActualPrice()));
        // Index 3 is the length of the "券后￥" prefix, so only the number is enlarged to 18 dip.
        spannableString2.setSpan(new AbsoluteSizeSpan(18,true),3,spannableString2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tj_item_price,spannableString2);
        TextView textView = helper.getView(R.id.tj_item_sprice);
        textView.setText("原价" +FloatMathUtils.formatFloat(item.getOriginalPrice()));
        // setFlags replaces every existing paint flag with strike-through plus anti-aliasing.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }
}
