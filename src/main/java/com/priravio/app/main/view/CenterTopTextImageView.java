/*
 * Builds a header cell showing a title, a subtitle, a right-hand badge text and two rounded
 * images, all filled from string parameters of a Tangram cell. The constructor inflates the layout
 * once, caches the child views and gives both images one square size. On every bind, postBindView
 * reads seven parameters into the fields, styles the badge and subtitle, and passes each image URL
 * to loadImage, which either starts a Glide load or clears the view.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class CenterTopTextImageView extends RelativeLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {
    private String title;
    private String subTitle;
    private String titleRight;
    private String leftImgUrl;
    private String rightImgUrl;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView titleRightView;
    private String subTitleColor;
    private String titleRightBgColor;
    private int imageSize;

    public CenterTopTextImageView(Context context) {
        this(context, null);
    }

    public CenterTopTextImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CenterTopTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_center_top, this);
        // The image side is 1.8 times the status bar height, truncated to whole pixels; a height
        // of 75 gives 135.
        imageSize = (int) (DeviceInfo.getInstance().statusBarHeight*1.8);
        titleView = findViewById(R.id.tg_tj_center_top_title);
        subTitleView = findViewById(R.id.tg_tj_center_top_subtitle);
        titleRightView = findViewById(R.id.tg_tj_center_top_title_right);
        leftImageView = findViewById(R.id.tg_tj_center_top_left_img);
        rightImageView = findViewById(R.id.tg_tj_center_top_right_img);


        // Both images get identical square params centred in the parent, and these replace
        // whatever params the inflated layout gave them.
        RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(imageSize,imageSize);
        leftLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(imageSize,imageSize);
        rightLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        leftImageView.setLayoutParams(leftLayoutParams);
        rightImageView.setLayoutParams(rightLayoutParams);
    }

    /**
     * Glide is given the application context, so the request follows the application's lifetime
     * rather than this view's activity.
     */
    public void loadImage(ImageView imageView, String imageUrl, float[] cornerRadii) {
        // An empty or null URL cancels any earlier request on the view and removes its drawable,
        // so a reused view does not keep the previous cell's image.
        if (TextUtils.isEmpty(imageUrl)) {
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        RequestOptions options = BaseApplication.getDefaultRequestOptions().override(-1, -2).centerCrop().transform(new RoundedCornersTransformation(BaseApplication.getAppContext(), cornerRadii));
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }
    /**
     * The cell itself is the click listener for the whole view.
     */
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        this.setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        title = cell.optStringParam("title");
        subTitle = cell.optStringParam("subTitle");
        titleRight = cell.optStringParam("titleRight");
        leftImgUrl = cell.optStringParam("leftImgUrl");
        rightImgUrl = cell.optStringParam("rightImgUrl");
        subTitleColor = cell.optStringParam("subTitleColor");
        titleRightBgColor = cell.optStringParam("titleRightBgColor");


        // A new drawable with an 8-pixel corner radius is built on each bind; with no colour
        // string it gets no fill colour.
        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(8.0f);
        if (!TextUtils.isEmpty(titleRightBgColor)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a
            // malformed colour parameter makes the bind fail.
            gd1.setColor(Color.parseColor(titleRightBgColor));
        }
        titleRightView.setBackground(gd1);

        titleView.setText(title);
        subTitleView.setText(subTitle);
        titleRightView.setText(titleRight);
        // With no colour string the subtitle keeps the colour it already had, which on a reused
        // view may come from an earlier bind.
        if (!TextUtils.isEmpty(subTitleColor)) {
            subTitleView.setTextColor(Color.parseColor(subTitleColor));
        }
        // A new radii array is built for each call, and both images receive the same values.
        loadImage(leftImageView,leftImgUrl,new float[]{20,20,0,0});
        loadImage(rightImageView,rightImgUrl,new float[]{20,20,0,0});
    }
}
