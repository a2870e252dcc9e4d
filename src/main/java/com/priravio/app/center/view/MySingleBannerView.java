/*
 * Image cell that shows one banner. The constructor fixes its size from the screen width and
 * status bar height, and cellInited forwards clicks to the Tangram cell. postBindView loads the
 * cell's imgUrl with Glide.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.center.R;
import com.priravio.app.core.util.DeviceInfo;

// 单个横幅
public class MySingleBannerView extends AppCompatImageView implements ITangramViewLifeCycle {
    public MySingleBannerView(Context context) {
        this(context, null);
    }

    public MySingleBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySingleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }

    private void initSize() {
        // With a 1080 px screen and a 72 px status bar, this gives (int)1026.0 = 1026 px by
        // (int)180.0 = 180 px.
        int width = (int)(0.95 * DeviceInfo.getInstance().screenWidth);
        int height = (int)(2.5 * DeviceInfo.getInstance().statusBarHeight);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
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
        // Glide loads into this view, replacing any request still pending on it, and shows
        // empty_net_error if the load fails.
        String imgUrl = cell.optStringParam("imgUrl");
        ((RequestBuilder) Glide.with(getContext())
                .load(imgUrl)
                .error(R.mipmap.empty_net_error))
                .into(this);
    }
}
