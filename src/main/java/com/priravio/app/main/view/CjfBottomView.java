/*
 * Bottom cell whose content comes from its inflated layout. The constructor gives the video image
 * a fixed size, the content layout sends its clicks to the Tangram cell, and binding reads no
 * data.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class CjfBottomView extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {
    ImageView videoImage;
    LinearLayout contentLayout;
    public CjfBottomView(Context context) {
        this(context, null);
    }

    public CjfBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CjfBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(),  R.layout.tg_cjf_bottom, this);
        this.videoImage = findViewById(R.id.tg_tj_video_img);
        int cjbkVideoHeight = DeviceInfo.getInstance().statusBarHeight;
        // The width is 1.6 times the height, truncated to an int; a status bar height of 80 gives
        // 128 by 80 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(cjbkVideoHeight*1.6),(int)cjbkVideoHeight);
        videoImage.setLayoutParams(layoutParams);
        contentLayout = findViewById(R.id.tg_tj_video_content);
    }

    /**
     * Only the content layout passes taps to the cell, not the whole view.
     */
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        contentLayout.setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
