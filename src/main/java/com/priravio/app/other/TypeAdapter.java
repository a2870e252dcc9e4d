/*
 * Binds one product to a grid cell. The cell gets margins that depend on its column, a rounded
 * card and image, and a title led by a store icon. It also shows the list price, the sales count
 * and the after-coupon price. A coupon badge appears only when the coupon amount is positive.
 */
package com.priravio.app.other;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class TypeAdapter extends BaseAdapter<TbMaterielBean> {

    public TypeAdapter(int layoutResId, @Nullable List<TbMaterielBean> data) {
        super(layoutResId, data);
    }

    @Override protected void convert(BaseVH helper, TbMaterielBean item) {
        super.convert(helper, item);
        int position = helper.getLayoutPosition();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = 20;
        // Even positions get 20 left and 10 right, odd ones 10 left and 20 right. In a two-column
        // grid this gives 20 at both outer edges and 10 + 10 = 20 between the columns.
        if(position % 2 == 0) {
            params.leftMargin = 20;
            params.rightMargin = 10;
        } else {
            params.leftMargin = 10;
            params.rightMargin = 20;
        }
        helper.setViewLayoutParams(R.id.type_item, params);
        helper.setRoundBackground(R.id.type_item, 20F);
        // The first two radii are 20 and the last two are 0.
        loadRoundedImage((ImageView) helper.getView(R.id.type_item_img), item.getPictUrl(), new float[]{20F, 20F, 0F, 0F});
        // The two leading spaces give the span a character to cover. The icon replaces index 0 to
        // 1, which leaves one space before the title.
        SpannableString userName = new SpannableString("  "+item.getTitle());
        // userType 0 picks the taobao icon and the matching price label below; any other value
        // picks the tmall ones.
        Drawable tb = getResources2().getDrawable(item.getUserType() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        tb.setBounds(0, 0, statusBarHeight / 3, statusBarHeight / 3);
        userName.setSpan(new CenteredImageSpan(tb), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.type_item_name, userName);
        // Float.parseFloat throws NumberFormatException for a non-numeric string and
        // NullPointerException for null.
        float price = Float.parseFloat(item.getZkFinalPrice());
        float coupon = item.getCouponAmount();
        float priceAfter = FloatMathUtils.subtract2(price, coupon);
        helper.setText(R.id.type_item_sprice, (item.getUserType() == 0 ? "淘宝价￥" : "天猫价￥") + FloatMathUtils.formatFloat(price));
        helper.setText(R.id.type_item_sales, item.getVolume() + "人付款");
        helper.setText(R.id.type_item_quanhou, "券后￥" + FloatMathUtils.formatFloat(priceAfter));
        // Cells are recycled, so the else branch must hide the badge again for items without a
        // coupon. Without it, an earlier item's badge would stay visible.
        if (coupon > 0) {
            RelativeLayout layout = helper.getView(R.id.type_cop_layout);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-2, (int) (statusBarHeight * 0.4));
            params2.setMargins(0, 20, 0, 30);
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layout.setLayoutParams(params2);
            layout.setVisibility(View.VISIBLE);
            helper.<TextView>getView(R.id.type_item_coup).setText(FloatMathUtils.formatFloat(coupon) + "元券");
        } else {
            helper.getView(R.id.type_cop_layout).setVisibility(View.GONE);
        }

    }
}
