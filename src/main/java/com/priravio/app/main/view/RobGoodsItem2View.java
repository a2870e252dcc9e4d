/*
 * Renders a compact deal item as a Tangram cell. The constructor inflates the layout and sizes the
 * content area, the image, the quantity label and the price strip from a single base unit taken
 * from the status bar height. postBindView fills in the price, the discount, the quantity limit
 * and the image from the cell's params. The image loads through Glide with all four corner flags
 * set, and the cell handles clicks.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.main.R;

import java.text.DecimalFormat;

public class RobGoodsItem2View extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {

    private RelativeLayout content;
    private ImageView image;
    private TextView priceView;
    private TextView discountsView;
    private TextView couponView;

    /**
     * Copies of the bound cell's params, replaced on every bind.
     */
    private String mainPic;
    private double actualPrice;
    private double discounts;
    private int couponTotalNum;

    public RobGoodsItem2View(Context context) {
        this(context, null);
    }

    public RobGoodsItem2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobGoodsItem2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.tg_tj_rob_item2, this);
        content = findViewById(R.id.tg_tj_rob_item_content);
        image = findViewById(R.id.tg_tj_rob_item_img);
        priceView = findViewById(R.id.tg_tj_rob_item_price);
        discountsView = findViewById(R.id.tg_tj_rob_item_discounts);
        couponView = findViewById(R.id.tg_tj_rob_item_couponTotalNum);
        int statusBarHeight = DeviceInfo.getInstance().statusBarHeight;
        // The base unit for every size below; for example, a 60px status bar gives 168px.
        int itemHight = (int) (statusBarHeight*2.8);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,itemHight*1));
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayoutParams.addRule(RelativeLayout.BELOW, R.id.tg_tj_rob_item_img);
        // The image is an itemHight square placed above the price strip and stretched by FIT_XY to
        // fill it.
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(itemHight,itemHight);
        imageLayoutParams.addRule(RelativeLayout.ABOVE, R.id.tg_tj_rob_item_price);
        image.setLayoutParams(imageLayoutParams);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The quantity label takes the image's width and also sits above the price strip.
        RelativeLayout.LayoutParams couponLayoutParams = new RelativeLayout.LayoutParams(itemHight,LayoutParams.WRAP_CONTENT);
        couponLayoutParams.addRule(RelativeLayout.ABOVE, R.id.tg_tj_rob_item_price);
        couponView.setLayoutParams(couponLayoutParams);
        // The price strip is pinned to the bottom and is itemHight/3.5 tall, for example 168/3.5 =
        // 48px.
        RelativeLayout.LayoutParams priceLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(itemHight/3.5));
        priceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        priceView.setLayoutParams(priceLayoutParams);

    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        setOnClickListener(cell);

    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        mainPic = cell.optStringParam("mainPic");
        actualPrice = cell.optDoubleParam("actualPrice");
        discounts = cell.optDoubleParam("discounts");
        couponTotalNum = cell.optIntParam("couponTotalNum");

        priceView.setText("￥"+ FloatMathUtils.formatFloat((float) actualPrice));
        DecimalFormat df   = new DecimalFormat("0.0");
        // discounts is multiplied by 10 and formatted to one decimal place, so 0.85 becomes "8.5"
        // before the suffix.
        discountsView.setText(df.format(discounts*10)+"折");
        couponView.setText("限"+couponTotalNum+"件");

        try {
            if (mainPic.startsWith("/")){
                mainPic = "https:"+mainPic;
            }
            GlideImageLoader.loadUrlWithCornerFlags(getContext(), mainPic,true,true,true,true,image);
        }catch (Exception e){
            AppUtils.logError("图片加载失败:"+mainPic);
            int sizeIndex = mainPic.indexOf("_310x310.jpg");
            if (sizeIndex >= 0) {
                GlideImageLoader.loadUrlWithCornerFlags(getContext(), mainPic.substring(0,sizeIndex),true,true,true,true,image);
            }
        }
    }
}
