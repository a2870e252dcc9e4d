/*
 * Binds one RankBean to a product row with a Fresco image, a title with a shop icon, an
 * after-coupon price, a struck-through original price, monthly sales, and optional coupon and
 * rebate labels. convert runs BaseAdapter's binding first, then sizes the image from
 * statusBarHeight and fills each view from the bean. The coupon layout and the rebate text are
 * hidden when their amount is not positive and shown again otherwise, so both branches leave a
 * reused holder in a known state.
 */
package com.priravio.app.main.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

public class TjListAdapter extends BaseAdapter<RankBean> {

    protected TjListAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseVH helper, RankBean item) {
        super.convert(helper, item);
        int position = helper.getLayoutPosition() + getHeaderLayoutCount();

        // The image width is three times statusBarHeight (6 / 2 in integer math), e.g. 72 gives
        // 216 pixels; the height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(statusBarHeight * 6 / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 20);
        layoutParams.gravity = Gravity.CENTER;
        SimpleDraweeView draweeView = helper.getView(R.id.tk_main_item_img);
        draweeView.setLayoutParams(layoutParams);
        loadFresco(draweeView, item.getMainPic(), false, -1, -1);
        TextView textView = helper.getView(R.id.tk_main_item_title);
        Drawable dr = getResources2().getDrawable(item.getShopType() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        int h=statusBarHeight/3;
        //一定要设置Bounds，否则Drawable无法显示
        dr.setBounds(0,0,h,h);
        SpannableString spannableString=new SpannableString("  "+item.getTitle());
        // The icon span covers only index 0, leaving the second space as a gap before the title.
        spannableString.setSpan(new CenteredImageSpan(dr),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        float originalPrice = item.getOriginalPrice();
        float actualPrice = item.getActualPrice();
        float couponPrice = item.getCouponPrice();
        // The rebate is the formatted fcode parsed back to a float so it can be compared with zero
        // further down.
        float fanliPrice = Float.valueOf( AppUtils.formatFanli((long) item.getFcode()));

        // actualPrice is appended with the float's own string form, e.g. 9.9 becomes "券后价:￥9.9".
        // The span starts after the 5-character prefix, so only the number grows to 18 dip.
        String priceText = "券后价:￥" + actualPrice;
        SpannableString mSpannableString = new SpannableString(priceText);
        AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(18, true);
        mSpannableString.setSpan(mAbsoluteSizeSpan, "券后价:￥".length(), priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//第二个参数Boolean dip
        ((TextView) helper.getView(R.id.tk_main_item_price)).setText(mSpannableString);
        TextView originalPriceText = helper.getView(R.id.tk_main_item_sprice);
        originalPriceText.setText("原价:" + FloatMathUtils.formatFloat(originalPrice));
        originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        ((TextView) helper.getView(R.id.tk_main_item_sales)).setText("月销量" + item.getMonthSales());
        LinearLayout couponLayout = helper.getView(R.id.tk_main_coupon_layout);
        // A zero or negative coupon hides the whole coupon layout, not just its text.
        if (couponPrice <= 0) {
            couponLayout.setVisibility(View.GONE);
        } else {
            couponLayout.setVisibility(View.VISIBLE);
            String couponText = FloatMathUtils.formatFloat(couponPrice) + "元";
            ((TextView) helper.getView(R.id.tk_main_item_coupon)).setText(couponText);
            AppUtils.log("券" + FloatMathUtils.formatFloat(couponPrice) + "元");
        }
        TextView fanliPriceText = helper.getView(R.id.tk_main_item_fcode);
        // The label is shown only for a rebate above zero, and formatFloat is applied again to the
        // parsed value for display.
        if (fanliPrice <= 0) {
            fanliPriceText.setVisibility(View.GONE);
        } else {
            fanliPriceText.setVisibility(View.VISIBLE);
            String fanliText = "返 " + FloatMathUtils.formatFloat(fanliPrice) + " 元";
            fanliPriceText.setText(fanliText);
        }

    }

}
