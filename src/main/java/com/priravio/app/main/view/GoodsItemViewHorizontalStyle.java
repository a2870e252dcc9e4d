/*
 * Renders one product as a horizontal card with a large rounded image, used as a Tangram cell
 * view. The layout is inflated once in the constructor, and postBindView fills it from the cell's
 * params on every bind. The card shows the short title after an inline icon, and coupon and rebate
 * lines that appear only for positive amounts. It also shows the final price after a plain prefix,
 * with the digits enlarged, plus a struck-through original price and monthly sales. The cell
 * handles taps through cellInited.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

/**
 * 横向大图
 */
public class GoodsItemViewHorizontalStyle extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {

    /**
     * Kept from the constructor for resource lookups and for the image loader.
     */
    private Context context;
    /**
     * The inflated layout's root, which is this view; postBindView finds every child through it.
     */
    private View itemView;


    public GoodsItemViewHorizontalStyle(Context context) {
        this(context, null);
    }

    public GoodsItemViewHorizontalStyle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsItemViewHorizontalStyle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        itemView = LinearLayout.inflate(getContext(), R.layout.tj_list_item_horizontal_style, this);

    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // The cell is passed as the click listener, so taps on the card go to the cell.
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // Side length of the title icon, a third of the status bar height.
        int statusBarSize =  DeviceInfo.getInstance().statusBarHeight/3 ;
        int imgHight = BaseApplication.getScreenWidth()/2;
        // The value named imgWidth is used as the image height: half the screen width divided by
        // 1.5, so a 1080px screen gives 540, then 360.0, cast to 360px.
        double imgWidth = imgHight/1.5;
        ImageView imageView = itemView.findViewById(R.id.tj_list_secound_img);
        LayoutParams layoutParams = new LayoutParams(
                0,
                (int) imgWidth);
        // A zero width with weight 2 lets the image take its weighted share of the row's width
        // instead of a fixed size.
        layoutParams.weight = 2;
        imageView.setLayoutParams(layoutParams);
        String imgUrl = cell.optStringParam("itempic");
        // If loading throws, the URL is cut before "_310x310.jpg" and loaded once more; a URL
        // without that suffix is only logged.
        try {
            // All four corner flags are true here, whereas the two-column card passes true only
            // for the first two.
            GlideImageLoader.loadUrlWithCornerFlags(context, imgUrl,true,true,true,true,imageView);
        }catch (Exception e){
            AppUtils.logError("图片加载失败:"+imgUrl);
            int suffixIndex = imgUrl.indexOf("_310x310.jpg");
            if (suffixIndex >= 0) {
                imgUrl = imgUrl.substring(0,suffixIndex);
                GlideImageLoader.loadUrlWithCornerFlags(context, imgUrl,true,true,true,true,imageView);
            }
        }

        String text = "[icon] " + cell.optStringParam("itemshorttitle");
        SpannableString spannableString = new SpannableString(text);
        Drawable image = context.getResources().getDrawable(R.mipmap.tmall);
        image.setBounds(0,0,statusBarSize,statusBarSize);
        // The range 0..6 covers exactly the "[icon]" placeholder, which is drawn as the drawable.
        spannableString.setSpan(new CenteredImageSpan(image, 1),0,6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView nameView = itemView.findViewById(R.id.tj_list_secound_name);
        nameView.setText(spannableString);

        float coupon = (float) cell.optDoubleParam("couponmoney");
        // A zero or negative coupon makes only the coupon text INVISIBLE, keeping its space; a
        // positive one shows both the coupon layout and the text, with Java's float formatting (5
        // becomes "5.0").
        if (coupon <= 0){
            itemView.findViewById(R.id.tj_list_coupon).setVisibility(INVISIBLE);
        }
        else {
            itemView.findViewById(R.id.tj_list_coupon_layout).setVisibility(VISIBLE);
            TextView couponView = itemView.findViewById(R.id.tj_list_coupon);
            couponView.setVisibility(VISIBLE);
            couponView.setText((float)cell.optDoubleParam("couponmoney")+"元券");
        }

        TextView dfcodeView = itemView.findViewById(R.id.tj_list_fcode);
        // The integer param is widened to long for AppUtils.toFloat; the rebate line is GONE
        // unless the result is above zero.
        float fcode = Float.valueOf(AppUtils.toFloat((long) cell.optIntParam("fcode")));

        if (fcode <= 0){
            dfcodeView.setVisibility(GONE);
        }else{
            dfcodeView.setVisibility(VISIBLE);
            String param = FloatMathUtils.formatFloat(fcode);
            dfcodeView.setText(getContext().getResources().getString(R.string.fanli_hint,param) + " 元");
        }

        String priceText = FloatMathUtils.formatFloat((float) cell.optDoubleParam("itemendprice"));
        SpannableString priceViewSpan = new SpannableString(priceText);
        // The span covers the whole formatted number, so all of its digits render at 20dp.
        priceViewSpan.setSpan(new AbsoluteSizeSpan(20,true),0,priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView priceView = itemView.findViewById(R.id.tj_list_secound_price);
        // setText and then append put the unstyled prefix in front of the enlarged number within a
        // single TextView.
        priceView.setText("到手￥");
        priceView.append(priceViewSpan);

        String spriceText = "原价:"+ FloatMathUtils.formatFloat((float) cell.optDoubleParam("itemprice"));
        TextView spriceView = itemView.findViewById(R.id.tj_list_secound_sprice);
        spriceView.setText(spriceText);
        // setFlags replaces the paint's flags, so anti-aliasing is set together with
        // strike-through.
        spriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Read as a string and shown unchanged after the sales prefix, with no number formatting.
        String itemsale = cell.optStringParam("itemsale");
        TextView itemsaleView = itemView.findViewById(R.id.tj_list_secound_sale);
        itemsaleView.setText("月销"+itemsale);
    }
}
