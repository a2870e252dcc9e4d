/*
 * Binds a GuessLikeBean into a row of similar items. It shows a sized rounded image and a title
 * led by a platform icon, then the after-coupon price and a reference price whose label depends on
 * the platform. Sales come from sales_tip for the Platform.PDD id and from volume otherwise, and a
 * coupon badge is shown. A rebate hint appears only when AppUtils.isRebateEnabled() is true and
 * fcode is positive. user_type picks the icon and label: 0 gives the first, 1 the second, and any
 * other value the third.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class DetailSameAdapter extends BaseAdapter<GuessLikeBean> {

    public DetailSameAdapter(int layoutResId, @Nullable List<GuessLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH helper, GuessLikeBean item) {
        super.convert(helper, item);

        ImageView imageView = helper.getView(R.id.recycler_detail_same_img);
        // Image side is statusBarHeight * 2.3, truncated; for example, 60 gives 138 px.
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams((int) (statusBarHeight * 2.3), (int) (statusBarHeight * 2.3));
        imgParams.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(imgParams);
        GlideImageLoader.loadUrlRoundedDefault(getContext2(), item.getPict_url(), imageView);

        // Two leading spaces: the first is replaced by the icon span, and the second separates the
        // icon from the title.
        String spannableTitleStr = "  " + item.getTitle();
        SpannableString str = new SpannableString(spannableTitleStr);

        Drawable drawable = getContext2().getResources().getDrawable(item.getUser_type() == 0 ?
                R.mipmap.taobao : item.getUser_type() == 1 ? R.mipmap.tmall : R.mipmap.ic_pinduoduo);
        // The icon is a square of statusBarHeight / 3; for example, 60 gives 20 px.
        drawable.setBounds(0, 0, statusBarHeight / 3, statusBarHeight / 3);
        CenteredImageSpan span = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers only index 0, the first space.
        str.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.recycler_detail_same_title, str);

        float coupon_info_money = item.getCoupon_info_money();
        // This value is read from getSize() and shown as the platform's reference price below.
        float sPrice = item.getSize();
        float afterPrice = item.getQuanhou_jiage();
        helper.setText(R.id.recycler_detail_same_price, "￥" + FloatMathUtils.formatFloat(afterPrice));
        helper.setText(R.id.recycler_detail_same_sprice, (item.getUser_type() == 0 ? "淘宝价:" :
                item.getUser_type() == 1 ? "天猫价:" : "拼多多价") + FloatMathUtils.formatFloat(sPrice) + "元");
        // Compares user_type with Platform.PDD's id to pick sales_tip; every other type shows
        // volume.
        helper.setText(R.id.recycler_detail_same_sales, "已售 " + (item.getUser_type() == Platform.PDD.getId() ? item.getSales_tip() : item.getVolume()));

        TextView couponTv = helper.getView(R.id.recycler_detail_same_coupon);
        // The badge is statusBarHeight wide and a third of that high; for example, 60 gives 60 ×
        // 20 px.
        RelativeLayout.LayoutParams couponParams = new RelativeLayout.LayoutParams(statusBarHeight, statusBarHeight / 3);
        couponParams.addRule(RelativeLayout.CENTER_VERTICAL);
        couponTv.setLayoutParams(couponParams);
        couponTv.setText(FloatMathUtils.formatFloat(coupon_info_money) + "元券");

        if (AppUtils.isRebateEnabled() && item.getFcode() > 0) {
            // The cast to long drops any fraction of fcode before AppUtils.formatMoney formats it;
            // for example, 12.7 becomes 12.
            String fanLiMoney = "￥" + AppUtils.formatMoney((long) item.getFcode());
            // The formatted amount fills the argument of the fanli_hint string resource.
            String hint = getContext2().getResources().getString(R.string.fanli_hint, fanLiMoney);
            helper.setText(R.id.recycler_detail_same_fanli, hint);
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setCornerRadius(8);
            drawable1.setColor(getContext2().getResources().getColor(R.color.pink));
            // An alpha of 30 out of 255 leaves a faint tint behind the text.
            drawable1.setAlpha(30);
            helper.getView(R.id.recycler_detail_same_fanli).setBackground(drawable1);
            helper.getView(R.id.recycler_detail_same_fanli).setVisibility(View.VISIBLE);
        } else {
            // The hint is hidden explicitly so a reused row does not keep an earlier item's
            // rebate.
            helper.getView(R.id.recycler_detail_same_fanli).setVisibility(View.GONE);
        }
    }
}
