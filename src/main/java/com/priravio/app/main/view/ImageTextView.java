/*
 * Shows an image above a centered title as a Tangram cell, loading the image through Fresco. The
 * constructor inflates the layout, styles the title, and sizes the image to a square based on the
 * status bar height. postBindView sets the text and the image from the cell's title and imgUrl
 * params on every bind, and the cell receives clicks.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class ImageTextView extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {

    private SimpleDraweeView bannerImage;
    private TextView nameView;

    /**
     * The last bound values, overwritten on every postBindView.
     */
    private String title;
    private String imageUrl;

    private int imageSize;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.tg_tj_header_img_text, this);
        // Eighty percent of the status bar height, truncated; for example, 75px gives a 60px
        // square image.
        imageSize = (int) (DeviceInfo.getInstance().statusBarHeight*0.8);
        bannerImage = findViewById(R.id.tg_tj_header_banner_img);
        nameView = findViewById(R.id.tg_tj_header_banner_name);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(getResources().getColor(R.color.darkgray));
        nameView.setTextSize(14);
        bannerImage.setLayoutParams(new LinearLayout.LayoutParams(imageSize,imageSize));

    }

    /**
     * Builds a controller for url and passes the view's current controller as the old one, so
     * Fresco can reuse it when a recycled view is rebound. The casts rely on
     * Fresco.newDraweeControllerBuilder returning a PipelineDraweeControllerBuilder.
     */
    public static void loadImage(SimpleDraweeView view, String url, boolean autoPlayAnimations) {
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(url);
        builder.setOldController(view.getController());
        ((PipelineDraweeControllerBuilder)builder).setAutoPlayAnimations(autoPlayAnimations);
        view.setController(((PipelineDraweeControllerBuilder)builder).build());
    }


    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // The cell is registered as the click listener, so it handles taps on this view.
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        title = cell.optStringParam("title");
        imageUrl = cell.optStringParam("imgUrl");
        nameView.setText(title);
        // Animated images start playing as soon as they load, because autoplay is always true
        // here.
        loadImage(bannerImage,imageUrl, true);
    }
}
