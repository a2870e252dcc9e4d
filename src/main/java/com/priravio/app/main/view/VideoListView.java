/*
 * Tangram cell view for a product list item with a video-style thumbnail. It inflates one layout,
 * caches its child views, and on each bind fills them from the cell's string, int, double and long
 * params. The sizes of the image box, icons, coupon label and buy button are all scaled from the
 * device status-bar height. Images go through loadImage, which picks a size-suffixed url by rank
 * and hands a VideoImageListener to Fresco; that listener calls loadImage again one rank higher to
 * retry. Clicks anywhere on the item go to the cell.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.util.ImageUrlUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.main.R;

public class VideoListView extends LinearLayout implements ITangramViewLifeCycle {

    SimpleDraweeView img;
    TextView titleText;
    ImageView heartIcon;
    TextView priceText;
    TextView descText;
    TextView originalPriceText;
    TextView fanliText;
    LinearLayout couponLayout;
    TextView couponText;
    TextView buyButton;
    TextView timesText;
    RelativeLayout imgLayout;

    /**
     * Status-bar height, read again on each bind and used as the unit for every size set in
     * postBindView.
     */
    private int baseSize;

    public VideoListView(Context context) {
        this(context, null);
    }

    public VideoListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The layout is inflated into this view itself, and every
     * child view is looked up once, so later code uses the fields directly without null checks.
     */
    public VideoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_main_video_list_item, this);
        imgLayout = findViewById(R.id.tg_main_video_item_img_layout);
        img = findViewById(R.id.tg_main_video_item_img);
        timesText = findViewById(R.id.tg_main_video_item_times);
        heartIcon = findViewById(R.id.tg_main_video_item_heart);
        titleText = findViewById(R.id.tg_main_video_item_title);
        priceText = findViewById(R.id.tg_main_video_item_price);
        descText = findViewById(R.id.tg_main_video_item_desc);
        originalPriceText = findViewById(R.id.tg_main_video_item_sprice);
        couponLayout = findViewById(R.id.tg_main_video_coupon_layout);
        couponText = findViewById(R.id.tg_main_video_item_coupon);
        fanliText = findViewById(R.id.tg_main_video_item_fcode);
        buyButton = findViewById(R.id.tg_main_video_item_btn);
    }

    /**
     * Builds a new Fresco controller that reuses the view's old one. Ranks 1 to 4 append a 200,
     * 300, 400 or 500 size suffix; any other rank, such as 5 after a retry from 4, loads the url
     * unchanged. The listener gets the plain url and the same rank so it can retry one rank up.
     */
    final void loadImage(final SimpleDraweeView draweeView, final String url, final boolean isResize, final int width, final int height, final int imgSizeRank){
        String imgUrl;
        switch (imgSizeRank){
            case 4:
                imgUrl = ImageUrlUtils.appendSizeSuffix(url, 500);
                break;
            case 3:
                imgUrl = ImageUrlUtils.appendSizeSuffix(url, 400);
                break;
            case 2:
                imgUrl = ImageUrlUtils.appendSizeSuffix(url, 300);
                break;
            case 1:
                imgUrl = ImageUrlUtils.appendSizeSuffix(url, 200);
                break;
            default:
                imgUrl = url;
        }
        VideoImageListener imageListener = new VideoImageListener(this, imgSizeRank, draweeView, url, isResize, width, height);

        AbstractDraweeController draweeController;
        // Decode-time ResizeOptions apply only when the view will not be resized afterwards and
        // both target sizes are positive; otherwise the image loads at full size with animations
        // not auto-playing.
        if(!isResize && width > 0 && height > 0){
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl));
            builder.setResizeOptions(new ResizeOptions(width, height));
            ImageRequest request = builder.build();
            PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(draweeView.getController())
                    .setControllerListener(imageListener);
            draweeController = draweeControllerBuilder.build();
        }else {
            PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(imgUrl))
                    .setAutoPlayAnimations(false)
                    .setOldController(draweeView.getController())
                    .setControllerListener(imageListener);
            draweeController = draweeControllerBuilder.build();
        }
        draweeView.setController(draweeController);
    }

    protected void loadImage(SimpleDraweeView draweeView, String url, boolean isResize, int width, int height){
        // Default entry point, starting at rank 4, the 500 suffix.
        loadImage(draweeView, url, isResize, width, height, 4);
    }


    @Override
    public void cellInited(BaseCell holder) {
        // The cell itself serves as the click listener for the whole item.
        this.setOnClickListener(holder);
    }

    @Override
    public void postUnBindView(BaseCell holder) {

    }

    @Override
    public void postBindView(BaseCell holder) {
        baseSize = DeviceInfo.getInstance().statusBarHeight;
        // The image box is three status-bar heights wide (baseSize*6/2): a 72 px status bar gives
        // 216 px, with 20 px margins on every side.
        LayoutParams params = new LayoutParams(baseSize*6/2, LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 20, 20, 20);
        params.gravity = Gravity.CENTER;
        imgLayout.setLayoutParams(params);
        // With isResize false and -1 for both sizes, there are no ResizeOptions and no later
        // resize of the view.
        loadImage(img, holder.optStringParam("itempic"), false, -1, -1);
        // The heart icon is a square baseSize*6/16 on a side, so 27 px for a 72 px status bar.
        heartIcon.setLayoutParams(new RelativeLayout.LayoutParams(baseSize*6/16, baseSize*6/16));

        int times = holder.optIntParam("itemsale");
        // Sales above 10000 go through formatTenThousands with 万 appended; 10000 and below print
        // as the plain number.
        String sales = times>10000?(AppUtils.formatTenThousands(times)+"万"):(times+"");
        timesText.setText(sales+"次播放");

        // Shop type "C" selects the taobao icon; any other value selects the tmall one.
        Drawable d = getResources().getDrawable(holder.optStringParam("shoptype").equals("C")?R.mipmap.taobao:R.mipmap.tmall);
        d.setBounds(0, 0, baseSize/3, baseSize/3);
        // The two leading spaces matter: the span at index 0 replaces the first with the shop
        // icon, and the second separates the icon from the title.
        String titletext = "  "+holder.optStringParam("itemshorttitle");
        SpannableString ss = new SpannableString(titletext);
        CenteredImageSpan styleSpan = new CenteredImageSpan(d);
        ss.setSpan(styleSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setText(ss);
        descText.setText(holder.optStringParam("itemdesc"));
        float originalPrice = (float) holder.optDoubleParam("itemprice");
        float couponprice = (float) holder.optDoubleParam("couponmoney");
        // Cashback arrives as a long fcode, which AppUtils.formatAmount turns into a decimal
        // string that is parsed back to a float for the zero test and formatting below.
        float cashback = Float.valueOf(AppUtils.formatAmount(holder.optLongParam("fcode")));

        // The shown price is item price minus coupon via subtract2; for example, 39.9 and 10 give
        // 29.9 before formatting.
        String price = "￥"+FloatMathUtils.formatFloat(FloatMathUtils.subtract2(originalPrice, couponprice));
        SpannableString spanText = new SpannableString(price);
        AbsoluteSizeSpan aaS = new AbsoluteSizeSpan(18,true);
        // The span starts at index 1, so the ￥ sign keeps the view's own text size while the
        // digits are drawn at 18 dp.
        spanText.setSpan(aaS, 1, spanText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setText(spanText);

        originalPriceText.setText("￥"+FloatMathUtils.formatFloat(originalPrice));
        originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // The coupon label is hidden for a zero or negative coupon; otherwise it is 1.2 by 0.4
        // baseSize and shows the amount followed by 元券.
        if(couponprice <= 0) {
            couponLayout.setVisibility(GONE);
        }else {
            couponLayout.setVisibility(VISIBLE);
            LayoutParams couponParams = new LayoutParams( (int)(baseSize*1.2),  (int)(baseSize / 2.5));
            couponParams.gravity = Gravity.CENTER;
            couponText.setLayoutParams(couponParams);
            couponText.setText(FloatMathUtils.formatFloat(couponprice)+"元券");
        }
        // The cashback line likewise appears only for a positive amount, with the formatted value
        // filling fanli_hint.
        if(cashback<=0) {
            fanliText.setVisibility(GONE);
        }else {
            fanliText.setVisibility(VISIBLE);
            String hint = getContext().getResources().getString(R.string.fanli_hint, FloatMathUtils.formatFloat(cashback));
            fanliText.setText(hint+" 元");

        }


        // The buy button is 1.6 by 0.5 baseSize and pinned right. Its corner radius of baseSize/2
        // is twice half its height, so both ends are fully rounded.
        RelativeLayout.LayoutParams buyParams = new RelativeLayout.LayoutParams((int)(baseSize*1.6), baseSize/2);
        buyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buyButton.setLayoutParams(buyParams);
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setCornerRadius(baseSize/2);
        // The gradient runs between the two reds in GradientDrawable's default top-to-bottom
        // orientation.
        gradientDrawable.setColors(new int[]{getResources().getColor(R.color.redc),getResources().getColor(R.color.red)});
        buyButton.setBackground(gradientDrawable);
    }
}
