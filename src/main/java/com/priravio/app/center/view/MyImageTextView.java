/*
 * Tangram grid item that shows an icon over a title, with an optional dot. The constructor
 * inflates tg_my_img_text, styles the title and sizes the icon. postBindView reads title, imgUrl
 * and unread from the cell, loads the icon through Fresco with animations playing, and shows the
 * dot only for a positive unread count. The whole item forwards its clicks to the cell.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.center.R;
import com.priravio.app.core.util.DeviceInfo;

public class MyImageTextView extends LinearLayout implements ITangramViewLifeCycle {
    private int iconSize;

    private String imgUrl;
    private String title;

    private SimpleDraweeView image;
    private TextView nameView;
    private TextView dotView;

    public MyImageTextView(Context context) {
        this(context, null);
    }

    public MyImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.tg_my_img_text, this);
        // The icon side is 80% of DeviceInfo's statusBarHeight, e.g. (int)(0.8 * 72) = 57 px.
        iconSize = (int)(0.8 * DeviceInfo.getInstance().statusBarHeight);
        image = findViewById(R.id.tg_tj_header_banner_img);
        nameView = findViewById(R.id.tg_tj_header_banner_name);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(getResources().getColor(R.color.darkgray));
        // The size is in sp, the TextView default unit.
        nameView.setTextSize(14);
        dotView = findViewById(R.id.my_serv_dot);
        image.setLayoutParams(new LayoutParams(iconSize, iconSize));
    }

    public static void loadImage(SimpleDraweeView image, String url, final boolean autoPlayAnimations) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(url);
        // Passing the current controller lets Fresco reuse it when the view is rebound instead of
        // allocating a new one.
        builder.setOldController(image.getController());
        builder.setAutoPlayAnimations(autoPlayAnimations);
        PipelineDraweeControllerBuilder imageRequest = (PipelineDraweeControllerBuilder) builder;
        image.setController(imageRequest.build());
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
        imgUrl = cell.optStringParam("imgUrl");
        nameView.setText(title);
        loadImage(image, imgUrl, true);
        // The dot needs both a present param and a value above zero; zero, a negative value or a
        // missing param hides it.
        if(cell.hasParam("unread") && cell.optIntParam("unread") > 0){//有未读消息时显示圆点
            dotView.setVisibility(VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(getContext().getResources().getColor(R.color.custom_theme));
            // A radius of 100 px rounds any dot up to 200 px across into a full circle or pill.
            gradientDrawable.setCornerRadius(100);
            dotView.setBackground(gradientDrawable);
        }else{
            // Hiding is explicit because a reused view may still show the dot from an earlier
            // cell.
            dotView.setVisibility(GONE);
        }
    }
}
