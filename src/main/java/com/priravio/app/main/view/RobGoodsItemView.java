/*
 * Shows a compact goods card with a square image, a title and the current price, taken from the
 * cell's "mainPic", "dtitle" and "actualPrice" params. Sizes are fixed once in the constructor
 * from the status bar height. Binding only sets the text and loads the image, retrying once with a
 * shortened URL if loading throws.
 */
package com.priravio.app.main.view;

import android.content.Context;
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

public class RobGoodsItemView extends LinearLayout implements ITangramViewLifeCycle {

    private RelativeLayout contentLayout;
    private ImageView goodsImageView;
    private TextView priceView;
    private TextView titleView;

    private String imageUrl, title;
    private double actualPrice;

    public RobGoodsItemView(Context context) {
        this(context, null);
    }

    public RobGoodsItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobGoodsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_rob_item, this);
        goodsImageView = findViewById(R.id.tg_tj_rob_item_img);
        titleView = findViewById(R.id.tg_tj_rob_item_title);
        priceView = findViewById(R.id.tg_tj_rob_item_price);
        contentLayout = findViewById(R.id.tg_tj_rob_item_layout);
        // The image side is 2.8 status-bar heights, e.g. 72 px gives 201 px. The text area below
        // is that value divided by 2.5, e.g. 201 / 2.5 gives 80 px.
        int height = (int) (DeviceInfo.getInstance().statusBarHeight * 2.8);
        LayoutParams params = new LayoutParams(height, height);
        // Centers the square image on this LinearLayout's cross axis.
        params.gravity = Gravity.CENTER;
        goodsImageView.setLayoutParams(params);
        goodsImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams contenLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (height / 2.5));
        contentLayout.setLayoutParams(contenLayoutParam);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // Taps on the card go to the cell, which serves as the click listener.
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        imageUrl = cell.optStringParam("mainPic");
        title = cell.optStringParam("dtitle");
        actualPrice = cell.optDoubleParam("actualPrice");

        titleView.setText(title);
        // The price is narrowed to float before formatting, and the currency sign is padded with
        // spaces on both sides.
        priceView.setText(" ￥ " + FloatMathUtils.formatFloat((float) actualPrice));

        try {
            // Protocol-relative URLs starting with "/" get an "https:" scheme before loading.
            if (imageUrl.startsWith("/")) {
                imageUrl = "https:" + imageUrl;
            }
            GlideImageLoader.loadUrlWithCornerFlags(getContext(), imageUrl,
                    true, true, true, true, goodsImageView);
        } catch (Exception e) {
            AppUtils.e("图片加载失败:" + imageUrl);
            // If loading threw, everything from "_310x310.jpg" onward is dropped and the load is
            // retried. URLs without that marker get no second attempt.
            int end = imageUrl.indexOf("_310x310.jpg");
            if (end >= 0) {
                GlideImageLoader.loadUrlWithCornerFlags(getContext(), imageUrl.substring(0, end),
                        true, true, true, true, goodsImageView);
            }
        }
    }

}
