/*
 * Binds gift entries into fixed-size cards, each showing a remote background image, a title
 * derived from the numeric code, a cost line with a highlighted number, and a gradient exchange
 * button. The card size is computed once per adapter in field initializers from the screen width.
 * Sizes inside the card scale from AppUtils.getBaseSize. Only the button is registered for child
 * clicks, so taps on it are the ones that reach the base adapter's child-click handling.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.user.GiftBean;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

public class GiftAdapter extends BaseAdapter<GiftBean> {

    /**
     * Two fifths of the screen width, read once when the adapter is constructed; a 1080 px screen
     * gives 432.
     */
    private int itemWidth=BaseApplication.getScreenWidth()*2/5;
    /**
     * Keeps a 3:4 width-to-height ratio, so a width of 432 gives a height of 576.
     */
    private int itemHeight=itemWidth*4/3;

    @Override
    protected void onInit() {
        super.onInit();
        addChildClickViewIds(R.id.tixian_hongbao_btn);
    }

    public GiftAdapter(int layoutResId, @Nullable List<GiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, GiftBean item) {
        super.convert(holder, item);

        // The same params instance is given to both the container and the background image, so
        // both get the identical card size.
        RelativeLayout.LayoutParams pager_params=new RelativeLayout.LayoutParams(itemWidth,itemHeight);
        holder.getView(R.id.tixian_hongbao_layout).setLayoutParams(pager_params);

        ImageView bg=holder.getView(R.id.tixian_hongbao_bg);
        bg.setLayoutParams(pager_params);
        GlideImageLoader.loadUrl(getContext2(),item.getRicon(),bg);

        int baseSize= AppUtils.getBaseSize(getContext2());
        TextView type=holder.getView(R.id.tixian_hongbao_type);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,baseSize/3,0,0);
        type.setLayoutParams(params);
        // getRcode must hold a decimal integer string, since parseInt throws otherwise. The
        // integer division on the next line drops the remainder, so 550 shows as 5.
        int code=Integer.parseInt(item.getRcode());
        type.setText(code/100+"元红包");

        TextView info=holder.getView(R.id.tixian_hongbao_info);
        // Index 3 is the space after the three-character prefix, and length-2 stops before the
        // last two characters. For code 500 the text has 10 characters, so both spans cover 3..8,
        // which is " 500 " including its surrounding spaces.
        String str="兑换需 "+code+" 积分";
        SpannableString ss=new SpannableString(str);
        // highlight the points amount between the prefix and the trailing unit
        ss.setSpan(new AbsoluteSizeSpan(18,true),3,ss.length()-2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext2().getResources().getColor(R.color.yellow)),3,ss.length()-2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        info.setText(ss);

        double w=itemWidth;
        double h=baseSize;

        TextView nowBtn=holder.getView(R.id.tixian_hongbao_btn);
        // The button is 70% of the card width and 60% of the base size high; with a width of 432
        // and a base size of 60 that is 302 by 36.
        RelativeLayout.LayoutParams params1=new RelativeLayout.LayoutParams((int) (w*0.7),(int) (h*0.6));
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.setMargins(0,0,0,baseSize/3);
        nowBtn.setLayoutParams(params1);

        int left=getContext2().getResources().getColor(R.color.yellow);
        int right=getContext2().getResources().getColor(R.color.yellowb);
        GradientDrawable drawable=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{left,right});
        // A radius of half the base size is more than half the button height, so both ends come
        // out fully rounded.
        drawable.setCornerRadius(baseSize/2);
        nowBtn.setBackground(drawable);
        nowBtn.setText("立即兑换");
    }
}
