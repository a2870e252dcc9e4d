/*
 * Tangram cell view with a title, a subtitle and one image, inflated from tg_tj_center_top_one
 * into this RelativeLayout. It follows the same flow as CenterBottomTextImageView: the constructor
 * finds the children and sizes the image from the status bar height. postBindView copies the
 * cell's title, subTitle, leftImgUrl and subTitleColor params into fields and onto the views, and
 * cellInited makes the cell the click listener.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class CenterTopOneTextImageView extends RelativeLayout implements ITangramViewLifeCycle {

    private TextView titleView;
    private TextView subTitleView;
    private ImageView leftImageView;

    private int imageSize;
    private String title;
    private String subTitle;
    private String leftImgUrl;
    private String subTitleColor;

    public CenterTopOneTextImageView(Context context) {
        this(context, null);
    }

    public CenterTopOneTextImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTopOneTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_center_top_one, this);
        // The image side is 1.8 times statusBarHeight, truncated, e.g. 72 gives 129 pixels.
        imageSize = (int) (DeviceInfo.getInstance().statusBarHeight * 1.8);
        titleView = findViewById(R.id.tg_tj_center_top_title);
        subTitleView = findViewById(R.id.tg_tj_center_top_subtitle);
        leftImageView = findViewById(R.id.tg_tj_center_top_left_img);
        // The image gets LinearLayout params with centered gravity within its parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
        params.gravity = Gravity.CENTER;
        leftImageView.setLayoutParams(params);
    }

    /**
     * An empty or null url cancels Glide's request and drops the drawable, so a reused view shows
     * no stale image. Otherwise the image is center-cropped and its corners are shaped by
     * RoundedCornersTransformation using floats.
     */
    public void loadImage(ImageView imgView, String url, float[] floats) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getAppContext()).clear(imgView);
            imgView.setImageDrawable(null);
            return;
        }
        RequestOptions options = BaseApplication.getDefaultRequestOptions().override(-1, -2).centerCrop();
        options=options.transform(new RoundedCornersTransformation(BaseApplication.getAppContext(), floats));
        Glide.with(BaseApplication.getAppContext()).asBitmap().load(url).apply(options).into(imgView);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        title = cell.optStringParam("title");
        subTitle = cell.optStringParam("subTitle");
        leftImgUrl = cell.optStringParam("leftImgUrl");
        subTitleColor = cell.optStringParam("subTitleColor");

        titleView.setText(title);
        subTitleView.setText(subTitle);
        // An empty color keeps whatever color the subtitle already has; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        if (!TextUtils.isEmpty(subTitleColor)) {
            subTitleView.setTextColor(Color.parseColor(subTitleColor));
        }
        // The image loads on every bind, so an empty leftImgUrl clears the previous item's image.
        loadImage(leftImageView, leftImgUrl, new float[]{20, 20, 0, 0});
    }
}
