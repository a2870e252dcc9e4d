/*
 * Binds each RankListBean into one of two looks that share the same item layout, chosen by
 * isHeader. A header row shows the keyword, the rank and, depending on type, a rank change or a
 * heat value. A product row shows a square picture, a TOP badge for type 0, the title, a gradient
 * sales pill, prices and a rounded button. Each branch sets the visibility of all three
 * sub-layouts, because a reused row may have been bound in the other mode. Most sizes scale from
 * statusBarHeight or from dp converted by AppUtils.dipToPx.
 */
package com.priravio.app.main.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.RankListBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.main.R;

import java.util.List;

public class RankListAdapter extends BaseAdapter<RankListBean> {
    public RankListAdapter(int layoutResId,@Nullable List<RankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH helper, RankListBean item) {
        super.convert(helper, item);
        LinearLayout rl_item = helper.findView(R.id.rl_item);
        // isHeader 1 selects the header look; any other value selects the product look.
        if (item.getIsHeader()==1){
            // The header height is statusBarHeight / 1.5, truncated, for example 48 px when
            // statusBarHeight is 72.
            LinearLayout.LayoutParams li=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(statusBarHeight/1.5));
            li.setMargins(20,10,20,10);
            rl_item.setLayoutParams(li);
            helper.setBackgroundResource(R.id.rl_item,R.drawable.ic_rank_list_header_bg);
            LinearLayout rl_item_head_layout=helper.findView(R.id.rl_item_head_layout);
            RelativeLayout rl_item_pic_layout=helper.findView(R.id.rl_item_pic_layout);
            LinearLayout rl_item_content_layout=helper.findView(R.id.rl_item_content_layout);
            rl_item_head_layout.setVisibility(View.VISIBLE);
            rl_item_pic_layout.setVisibility(View.GONE);
            rl_item_content_layout.setVisibility(View.GONE);
            TextView rl_item_head_keyword=helper.findView(R.id.rl_item_head_keyword);
            TextView rl_item_head_top=helper.findView(R.id.rl_item_head_top);
            TextView rl_item_head_upval_hotval=helper.findView(R.id.rl_item_head_upval_hotval);
            rl_item_head_keyword.setText("热词："+item.getKeyWord());
            rl_item_head_top.setText("排名："+item.getTop());
            // Type 5 shows a signed rank change and type 6 a heat value. Other types set no text
            // on this field here.
            switch (item.getType()){
                case 5:{
                    // The sign of upVal picks the rising or falling label, and Math.abs supplies
                    // the count. For example, -3 gives the falling label with 3, while 0 uses the
                    // rising label.
                    int upVal=item.getUpVal();
                    String upValTxt="上升："+Math.abs(upVal)+"名";
                    if (upVal<0){
                        upValTxt="下降："+Math.abs(upVal)+"名";
                    }
                    rl_item_head_upval_hotval.setText(upValTxt);
                    break;
                }
                case 6:{
                    rl_item_head_upval_hotval.setText("热度值："+item.getHotVal());
                    break;
                }
            }
        }else {
            //设置布局
            LinearLayout.LayoutParams li=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            li.setMargins(20,10,20,10);
            rl_item.setLayoutParams(li);
            rl_item.setPadding(20,20,20,20);
            LinearLayout rl_item_head_layout=helper.findView(R.id.rl_item_head_layout);
            RelativeLayout rl_item_pic_layout=helper.findView(R.id.rl_item_pic_layout);
            LinearLayout rl_item_content_layout=helper.findView(R.id.rl_item_content_layout);
            // This is the mirror of the header branch: the head layout is hidden and the picture
            // and content are shown.
            rl_item_head_layout.setVisibility(View.GONE);
            rl_item_pic_layout.setVisibility(View.VISIBLE);
            rl_item_content_layout.setVisibility(View.VISIBLE);
            helper.setRoundBackground(R.id.rl_item,20);
            helper.setBackgroundColor(R.id.rl_item,Color.WHITE);
            ImageView rl_item_pic=helper.findView(R.id.rl_item_pic);
            TextView rl_item_top_txt=helper.findView(R.id.rl_item_top_txt);
            TextView rl_item_title=helper.findView(R.id.rl_item_title);
            TextView rl_item_sales=helper.findView(R.id.rl_item_sales);
            TextView rl_item_price=helper.findView(R.id.rl_item_price);
            TextView rl_item_oprice=helper.findView(R.id.rl_item_sprice);
            TextView rl_item_btn=helper.findView(R.id.rl_item_btn);
            //设置图片
            RelativeLayout.LayoutParams rl=new RelativeLayout.LayoutParams((int)(statusBarHeight*2.5),(int)(statusBarHeight*2.5));
            rl.setMargins(0,0,20,0);
            rl_item_pic.setLayoutParams(rl);
            loadRoundedImage(rl_item_pic,item.getMainPic(),new float[]{0,0,0,0});
            //设置Top
            rl=new RelativeLayout.LayoutParams((int) (statusBarHeight/1.5),(int)(statusBarHeight/1.1));
            rl.setMargins(statusBarHeight/8,0,0,0);
            // Only type 0 shows the TOP badge; every other type hides it.
            if (item.getType()==0){
                rl_item_top_txt.setLayoutParams(rl);
                rl_item_top_txt.setBackground(getResources2().getDrawable(R.drawable.ic_top_bg));
                rl_item_top_txt.setTextSize(13);
                // "TOP\n" is 4 characters, and the bold span runs from index 3, the newline, to
                // the end, so the ranking digits are bold. For ranking 7 the text is "TOP\n7" with
                // the span covering 3 to 5.
                SpannableStringBuilder sb=new SpannableStringBuilder("TOP\n");
                sb.append(item.getRanking()+"");
                StyleSpan ss = new StyleSpan(Typeface.BOLD);
                sb.setSpan(ss,3,sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                rl_item_top_txt.setLineSpacing(3,1);
                rl_item_top_txt.setText(sb);
            }else {
                rl_item_top_txt.setVisibility(View.GONE);
            }
            //设置名称
            rl_item_title.setText(item.getTitle());
            //设置销量
            int padding= AppUtils.dipToPx(getContext(),20);
            rl_item_sales.setTextSize(14);
            rl_item_sales.setTextColor(Color.parseColor("#FF4649"));
            LinearLayout.LayoutParams la = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, padding + 40);
            la.gravity = Gravity.CENTER_VERTICAL;
            rl_item_sales.setPadding(10, 0, 40, 0);//设置内边距left、top、right、bottom
            rl_item_sales.setLayoutParams(la);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#FFC6CF"), Color.parseColor("#FFE8E9")}); // 创建 GradientDrawable 对象并设置梯度值
            gd.setCornerRadius(padding / 4);
            gd.setStroke(40, Color.TRANSPARENT);
            rl_item_sales.setBackground(gd);
            // stype 0 shows the two-hour sales, and any other value shows the daily sales.
            rl_item_sales.setText(((item.getStype()==0)?"近两小时疯抢"+item.getTwoHoursSales():"全天疯抢"+item.getDailySales())+"件");
            Drawable img = getResources2().getDrawable(R.drawable.ic_sales_left);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set
            // first.
            img.setBounds(0, 0, padding + 20, padding + 20);
            rl_item_sales.setCompoundDrawables(img, null, null, null);
            //设置价格
            rl_item_price.setTextColor(Color.RED);
            rl_item_price.setTextSize(16);
            SpannableStringBuilder sb3=new SpannableStringBuilder("￥"+item.getActualPrice());
            StyleSpan ss3 = new StyleSpan(Typeface.BOLD);
            // Bold covers the whole text, and the 20 sp size starts at index 1. In "￥19.9" the "￥"
            // therefore stays at the 16 sp text size.
            sb3.setSpan(ss3,0,sb3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb3.setSpan(new AbsoluteSizeSpan(20, true), 1, sb3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rl_item_price.setText(sb3);

            rl_item_oprice.setTextColor(Color.GRAY);
            rl_item_oprice.setTextSize(14);
            // setFlags replaces every paint flag, so this price is drawn with strike-through only.
            rl_item_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            rl_item_oprice.setText("￥"+item.getOriginalPrice());

            // px2 is 15 dp in pixels. It serves as the corner radius and the horizontal padding,
            // and a fifth of it is the vertical padding: for example 45 px and 9 px.
            int px2 = AppUtils.dipToPx(getContext(), 15);
            rl_item_btn.setTextSize(15);
            rl_item_btn.setTextColor(Color.WHITE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#FF1940"));
            drawable.setCornerRadius(px2);
            rl_item_btn.setPadding(px2, px2 / 5, px2, px2 / 5);
            rl_item_btn.setBackground(drawable);

        }
    }
}
