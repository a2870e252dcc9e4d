/*
 * Displays one banner image from the cell's "bicon" param at a fixed size set in the constructor:
 * 95% of the screen width and 2.5 status-bar heights. Taps are handed to the cell, and nothing is
 * cleared on unbind.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class SingleBannerView extends AppCompatImageView implements ITangramViewLifeCycle {

    public SingleBannerView(Context context) {
        this(context, null);
    }

    public SingleBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyScreenLayout();
    }

    private void applyScreenLayout() {
        // For example, a 1080 px screen and a 72 px status bar give 1026 x 180 px.
        int width = (int) (DeviceInfo.getInstance().screenWidth * 0.95);
        int height = (int) (DeviceInfo.getInstance().statusBarHeight * 2.5);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        setLayoutParams(params);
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
        String url = cell.optStringParam("bicon");
        // The launcher icon shows until Glide finishes loading into this view, and it stays there
        // if the load produces nothing.
        Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_launcher).into(this);
    }
}
