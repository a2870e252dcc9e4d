/*
 * Header cell whose content comes entirely from its inflated layout. The constructor sizes the
 * video image as a square, the more layout sends its clicks to the Tangram cell, and binding reads
 * no data.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class CjbkHeaderView extends RelativeLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {
    ImageView videoImage;
    LinearLayout moreLayout;
    public CjbkHeaderView(Context context) {
        this(context, null);
    }
    public CjbkHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CjbkHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(),  R.layout.tg_cjbk_header, this);
        this.videoImage = findViewById(R.id.tg_tj_video_img);
        // Integer division halves the status bar height, so a height of 75 gives a 37-pixel
        // square.
        int cjbkVideoHeight = DeviceInfo.getInstance().statusBarHeight/2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cjbkVideoHeight,cjbkVideoHeight);
        videoImage.setLayoutParams(layoutParams);
        moreLayout = findViewById(R.id.tg_tj_video_more_layout);
    }

    /**
     * Only the more layout passes clicks to the cell; this class does not pass on taps anywhere
     * else in the header.
     */
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        moreLayout.setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
