/*
 * Fresco image view used as a Tangram banner cell. Its size is fixed from the screen width at
 * construction, and each bind loads its picture from the cell's "imgUrl" parameter.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.DeviceInfo;

public class BannerImageView extends SimpleDraweeView implements ITangramViewLifeCycle {

    private int screenWidth;
    private String imageUrl;

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context) {
        this(context, null);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = DeviceInfo.getInstance().screenWidth;
        // The size is half the screen width by a fifth of it, e.g. 540 by 216 on a 1080-pixel
        // screen.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth / 2, screenWidth / 5);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setAdjustViewBounds(true);
        setLayoutParams(layoutParams);
    }


    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself is the click listener, so taps on the banner go to the cell.
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        // The URL is read and loaded on every bind, replacing the image a reused view showed for
        // its previous cell.
        imageUrl = cell.optStringParam("imgUrl");
        setImageURI(imageUrl);
    }
}
