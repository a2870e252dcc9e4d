/*
 * Binds SearchBean items in a multi-type list. convertItem fills a product card, and
 * onAdvViewAttached styles the ad view that BaseMultiAdapter attaches. The card gets fixed margins
 * derived from itemMargin and an image whose height is half the screen width. It also gets a title
 * prefixed with an icon, an after-coupon price computed from the final price and the coupon, a
 * struck-through original price, and optional coupon and rebate labels. Resources come from the
 * host context supplied by the base adapter.
 */
package com.priravio.app.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseMultiAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

import java.util.List;

public class TjRankListAdapter extends BaseMultiAdapter<SearchBean> {

    /**
     * Base spacing in pixels; top margins use twice this value, 16.
     */
    private final int itemMargin = 8;

    public TjRankListAdapter(Activity activity, int layoutId, @Nullable List<SearchBean> data) {
        super(activity, layoutId, data);
    }

    @Override
    protected void onAdvViewAttached(View view) {
        // The ad view spans the full width and sits 16 pixels below the item above it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, itemMargin * 2, 0, 0);
        view.setLayoutParams(layoutParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getHostContext().getResources().getColor(R.color.redb)); // 背景颜色
        // An alpha of 30 out of 255 turns the solid color into a faint tint behind the ad.
        drawable.setAlpha(30);
        view.setBackground(drawable);
    }


    @Override
    protected void convertItem(BaseVH helper, SearchBean item) {
        // The icon side is a third of statusBarHeight, e.g. 72 gives 24 pixels.
        final int h=statusBarHeight / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = itemMargin;
        lp.rightMargin = itemMargin;
        lp.topMargin = itemMargin * 2;
        helper.setViewLayoutParams(R.id.tj_list_item, lp);
        helper.setRoundBackground(R.id.tj_list_item, 15);
        // Registers the card's id for child clicks; this call repeats on every bind.
        addChildClickIds(R.id.tj_list_item);
        // Half the screen width becomes the image height, so on a 1080-pixel screen the image is
        // 540 pixels tall. The width is -1, which is MATCH_PARENT.
        int screenW = BaseApplication.getScreenWidth() / 2;
        ImageView white = helper.getView(R.id.tj_list_img);
        white.setLayoutParams(new LinearLayout.LayoutParams(-1, screenW));
        String whiteImg = item.getWhite_image();
        // The white-background image is used when present; a null or empty value falls back to
        // pict_url.
        String mainPic = TextUtils.isEmpty(whiteImg) ? item.getPict_url() : whiteImg;
        GlideImageLoader.loadUrlWithCornerFlags(getHostContext(), mainPic, true, true, false, false, white);

        //标题
        String head = "[icon] ";

        // The "[icon]" placeholder is 6 characters, which the span below draws as the icon. The
        // trailing space separates the icon from the title.
        String titleText = head + item.getTitle();

        SpannableString spannableString = new SpannableString(titleText);

        // This card always uses the same icon, whatever the item's shop type.
        Drawable drawable = getHostContext().getResources().getDrawable(R.mipmap.tmall);
        //一定要设置Bounds，否则Drawable无法显示
        drawable.setBounds(0, 0, h, h);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, 1);
        spannableString.setSpan(centeredImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tj_list_name,spannableString );

        //==========价格===========
        // 券后价
        String couPonAfterPrice = "券后 ￥" + FloatMathUtils.formatFloat(FloatMathUtils.subtract2(item.getZk_final_price(), item.getCoupon()));
        // The after-coupon price is zk_final_price minus coupon through subtract2, e.g. 29.9 and
        // 10 give 19.9 before formatting.
        Spannable mSpannableString=new SpannableString(couPonAfterPrice);
        // Indexes 0 to 4 cover "券后 ￥" (two characters, a space and the currency sign). This
        // shrinks the prefix to 10 dip, while the number keeps the view's own size.
        mSpannableString.setSpan(new AbsoluteSizeSpan(10,true),0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数Boolean dip
        helper.setText(R.id.tj_list_price,mSpannableString );
        // Without a positive coupon only the coupon text becomes invisible and still takes its
        // space. Otherwise both the coupon layout and its text are made visible again.
        if (item.getCoupon() <= 0) {
            helper.getView(R.id.tj_list_coupon).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tj_list_coupon_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.tj_list_coupon).setVisibility(View.VISIBLE);
            // 优惠券面值
            String couponText ;
            couponText = FloatMathUtils.formatFloat(item.getCoupon()) + "元券";
            helper.setText(R.id.tj_list_coupon, couponText);
        }

        TextView fanliPriceText = helper.getView(R.id.tj_list_fcode);
        // fcode is formatted and parsed back to a float for the zero test; a rebate that is not
        // positive hides the label.
        float fanliPrice = Float.valueOf(AppUtils.formatFanli((long) item.getFcode()));
        if (fanliPrice <= 0) {
            fanliPriceText.setVisibility(View.GONE);
        } else {
            fanliPriceText.setVisibility(View.VISIBLE);
            // The label comes from the fanli_hint string resource with the formatted amount filled
            // in, and " 元" is appended.
            String fanliText = getContext().getResources().getString(R.string.fanli_hint,FloatMathUtils.formatFloat(fanliPrice)) + " 元";
            fanliPriceText.setText(fanliText);
        }
        // The struck-through original price is zk_final_price, the same base that the after-coupon
        // price subtracts from.
        String finalPrice = "原价:" + FloatMathUtils.formatFloat(item.getZk_final_price());
        helper.setText(R.id.tj_list_sprice,finalPrice);
        TextView finalPriceTextView = helper.getView(R.id.tj_list_sprice);
        finalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
