/*
 * Binds goods message rows, each with a bordered white content card, a rounded product image, the
 * title, a coupon price with an enlarged number, a rebate line, a struck-through original price
 * and a sales count. The image size derives from the inherited statusBarHeight field. Margins,
 * corner radius and stroke are fixed pixel values.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.GoodsMessageBean;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

public class GoodsMessageAdapter extends BaseAdapter<GoodsMessageBean> {

    public GoodsMessageAdapter(int layoutResId, @Nullable List<GoodsMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, GoodsMessageBean item) {
        super.convert(holder, item);

        LinearLayout content=holder.getView(R.id.msg_goods_content_layout);
        GradientDrawable drawable=new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20f);
        drawable.setStroke(2,getContext().getResources().getColor(R.color.lightgray));
        content.setBackground(drawable);

        // The image is a square two and a half times statusBarHeight, so a value of 72 gives 180.
        LinearLayout.LayoutParams imgparams=new LinearLayout.LayoutParams(statusBarHeight*5/2,statusBarHeight*5/2);
        imgparams.setMargins(20,20,20,20);
        imgparams.gravity=Gravity.CENTER;
        ImageView img=holder.getView(R.id.tk_goods_item_img);
        img.setLayoutParams(imgparams);
        loadRoundedImage(img,item.getPictUrl(),new float[]{20,20,0,0});

        TextView title=holder.getView(R.id.tk_goods_item_title);
        title.setText(item.getTitle());

        float old_price=item.getZkFinalPrice();
        // The formatted rebate string is parsed back into a float, so formatFcode must return
        // numeric text. When it is concatenated below, the float prints in Java's float form, such
        // as 1.5.
        float fanli=Float.parseFloat(AppUtils.formatFcode(item.getFcode()));
        float price=item.getActualPrice();

        TextView final_price=holder.getView(R.id.tk_goods_item_price);
        String str="券后价:￥"+ FloatMathUtils.formatFloat(price);
        SpannableString ss=new SpannableString(str);
        // The prefix is five characters (three-character label, colon, currency sign), so the 18sp
        // span covers exactly the formatted price.
        ss.setSpan(new AbsoluteSizeSpan(18,true),5,ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final_price.setText(ss);

        TextView fc=holder.getView(R.id.tk_goods_item_fcode);
        String money=getContext().getResources().getString(R.string.fanli_hint,"￥")+fanli;
        SpannableString ss1=new SpannableString(money);
        // Start index 4 assumes the formatted fanli_hint text puts the amount after its first four
        // characters. Changing that resource shifts which characters get enlarged.
        ss1.setSpan(new AbsoluteSizeSpan(18,true),4,ss1.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fc.setText(ss1);

        TextView o_price=holder.getView(R.id.tk_goods_item_sprice);
        o_price.setText("原价:"+FloatMathUtils.formatFloat(old_price));
        // The original price is struck through so it reads as replaced by the coupon price above
        // it.
        o_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView sales=holder.getView(R.id.tk_goods_item_sales);
        sales.setText("已售"+item.getVolume()+"件");
    }


}
