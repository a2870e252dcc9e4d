/*
 * Binds product rows, each with an image, a logo-prefixed name, a coupon price, a struck-through
 * original price, a sales count, a coupon badge and a delete label. The delete label is registered
 * for child clicks. All binding runs inside one try block, so a failure on one item does not
 * propagate out of convert.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class HistoryAdapter extends BaseAdapter<WareBean> {

    /**
     * Horizontal row padding is twice this value and vertical padding once.
     */
    private final int padding=10;
    private final int spacing=10;

    @Override
    protected void onInit() {
        super.onInit();
        addChildClickViewIds(R.id.recyc_history_cancel);
    }

    public HistoryAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, WareBean item) {
        super.convert(holder, item);

        // Any exception is printed and swallowed. A failing item leaves its row partly bound,
        // still showing whatever the reused holder had before.
        try {
            int position=holder.getLayoutPosition();
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a top margin and every row gets a bottom margin. Rows are
            // therefore 10 px apart, and the list starts 10 px below its top.
            if (position == 0) para.topMargin = spacing;
            para.bottomMargin = spacing;
            View item_layout = holder.getView(R.id.recyc_history_layout);
            item_layout.setLayoutParams(para);
            item_layout.setPadding(padding * 2, padding, padding * 2, padding);

            // The icon is a square twice the base size.
            int icon_size = AppUtils.getBaseSize(getContext2()) * 2;
            LinearLayout.LayoutParams img_params = new LinearLayout.LayoutParams(icon_size, icon_size);
            img_params.gravity = Gravity.CENTER_VERTICAL;
            img_params.setMargins(0, 0, 15, 0);
            ImageView img = holder.getView(R.id.recyc_history_img);
            img.setLayoutParams(img_params);
            GlideImageLoader.loadUrlRoundedDefault(getContext2(), item.getSicon(), img);

            // the "[icon]" placeholder is replaced by the shop logo
            String str = "[icon] " + item.getSname();
            SpannableString ss = new SpannableString(str);
            // An mtype of 0 selects one logo and any other value selects the other.
            Drawable drawable = getContext2().getResources().getDrawable(item.getMtype() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
            // The logo is a fixed 40 px square, unlike GridAdapter, which scales it from
            // statusBarHeight.
            drawable.setBounds(0, 0, 40, 40);
            CenteredImageSpan icon = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // Span 0..6 covers the six characters of "[icon]", which are drawn as the logo.
            ss.setSpan(icon, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.setText(R.id.recyc_history_name, ss);

            // The coupon is subtracted on every row; a zero coupon leaves sprice unchanged.
            String str1 = "券后价 " + FloatMathUtils.formatFloat(FloatMathUtils.subtract2(item.getSprice(), item.getCoupon()));
            SpannableString ss1 = new SpannableString(str1);
            // The label is three characters followed by a space, so starting at 3 enlarges that
            // space and the whole price to 17sp.
            ss1.setSpan(new AbsoluteSizeSpan(17, true), 3, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.recyc_history_price, ss1);

            String str2 = "原价:" + FloatMathUtils.formatFloat(item.getSyprice());
            TextView price = holder.getView(R.id.recyc_history_sprice);
            price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText(str2);

            String str3 = "月销" + item.getSales() + "件";
            holder.setText(R.id.recyc_history_sales, str3);

            // Both branches set visibility so a reused holder does not keep a previous item's
            // badge. INVISIBLE keeps the row layout stable.
            if (item.getCoupon() <= 0f)
                holder.getView(R.id.recyc_history_coupon_layout).setVisibility(View.INVISIBLE);
            else {
                holder.getView(R.id.recyc_history_coupon_layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.recyc_history_coupon, FloatMathUtils.formatFloat(item.getCoupon()) + "元");
            }

            holder.setText(R.id.recyc_history_cancel, "删除记录");
        }catch (Exception e){e.printStackTrace();}
    }
}
