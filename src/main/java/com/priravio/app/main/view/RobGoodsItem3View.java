/*
 * Renders one discounted-goods card from a Tangram cell: a product image, the current price, a
 * struck-through original price and a price-drop label. The constructor inflates the layout and
 * sizes each part from one base height derived from the status bar, so the card scales with the
 * device. postBindView then reads the cell's "mainPic", "actualPrice", "originalPrice" and
 * "couponPrice" params and pushes them into the views.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.main.R;

import java.text.DecimalFormat;

public class RobGoodsItem3View extends LinearLayout implements ITangramViewLifeCycle {

    private RelativeLayout contentLayout;
    private ImageView goodsImageView;
    private TextView priceView, originalPriceView;
    private TextView couponTotalView;
    private LinearLayout priceLayout;

    private String imageUrl;
    private double actualPrice, originalPrice;
    private int couponPrice;

    public RobGoodsItem3View(Context context) {
        this(context, null);
    }

    public RobGoodsItem3View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobGoodsItem3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_rob_item3, this);
        // Base height for the card. For example, a 72 px status bar gives 72 * 2.8 = 201.6,
        // truncated to 201 px; the image and the price row below are fractions of it.
        int height = (int) (DeviceInfo.getInstance().statusBarHeight * 2.8);
        contentLayout = findViewById(R.id.tg_tj_rob_item_content);
        LayoutParams contenLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, height * 1);
        contentLayout.setLayoutParams(contenLayoutParam);

        goodsImageView = findViewById(R.id.tg_tj_rob_item_img);
        // Square image side of height / 1.4, e.g. 201 / 1.4 = 143.57, truncated to 143 px. Placing
        // it above the price row keeps the two from overlapping.
        int imgSize = (int) (height / 1.4);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgSize, imgSize);
        params.addRule(RelativeLayout.ABOVE, R.id.tg_tj_rob_item_ll);
        goodsImageView.setLayoutParams(params);
        goodsImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        priceLayout = findViewById(R.id.tg_tj_rob_item_ll);
        // The price row is height / 3.5 tall, e.g. 201 becomes 57 px, and is pinned to the card's
        // bottom so the image and coupon label stack above it.
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (height / 3.5));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        priceLayout.setGravity(Gravity.CENTER);
        priceLayout.setLayoutParams(params);

        couponTotalView = findViewById(R.id.tg_tj_rob_item_couponTotalNum);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ABOVE, R.id.tg_tj_rob_item_ll);
        couponTotalView.setLayoutParams(params);

        priceView = findViewById(R.id.tg_tj_rob_item_price);
        originalPriceView = findViewById(R.id.tg_tj_rob_item_original_price);
        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            priceView.setLetterSpacing(0.03f);
            originalPriceView.setLetterSpacing(0.03f);
        }
        // OR-ing in the strike-through flag keeps whatever paint flags the view already had.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // BaseCell acts as the click listener, so taps anywhere on the card are handled by the
        // bound cell.
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        imageUrl = cell.optStringParam("mainPic");
        actualPrice =cell.optDoubleParam("actualPrice");
        originalPrice =cell.optDoubleParam("originalPrice");
        couponPrice = cell.optIntParam("couponPrice");

        priceView.setText("￥" + FloatMathUtils.formatFloat((float) actualPrice));
        originalPriceView.setText("￥" + FloatMathUtils.formatFloat((float) originalPrice));
        // The integer coupon amount is formatted with one decimal inside the label text, e.g. 5
        // becomes "5.0".
        couponTotalView.setText(" 降" + (new DecimalFormat("0.0").format(couponPrice)) + "元 ");

        try {
            if (imageUrl.startsWith("/")) {
                imageUrl = "https:" + imageUrl;
            }
            GlideImageLoader.loadUrlWithCornerFlags(getContext(), imageUrl,
                    true, true, true, true, goodsImageView);
        } catch (Exception e) {
            AppUtils.e("图片加载失败:" + imageUrl);
            int sizeIndex = imageUrl.indexOf("_310x310.jpg");
            if (sizeIndex >= 0) {
                GlideImageLoader.loadUrlWithCornerFlags(getContext(), imageUrl.substring(0, sizeIndex),
                        true, true, true, true, goodsImageView);
            }
        }

    }

}
