/*
 * Tangram header cell that inflates a fixed layout and sizes its image once, at construction, from
 * the status-bar height. It hands clicks on its more area to the bound cell. Binding and unbinding
 * change nothing, so the header looks the same for every cell it shows.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class XsmsHeaderView extends RelativeLayout implements ITangramViewLifeCycle {


    ImageView videoImage;
    LinearLayout moreLayout;


    public XsmsHeaderView(Context context) {
        this(context, null);
    }

    public XsmsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XsmsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_xsms_header, this);
        videoImage = findViewById(R.id.tg_tj_video_img);
        int statusBarHeight = DeviceInfo.getInstance().statusBarHeight;
        // The image is two status-bar heights wide and one tall: a 72 px status bar gives 144 by
        // 72 px.
        LayoutParams params = new LayoutParams(statusBarHeight*2, statusBarHeight);
        videoImage.setLayoutParams(params);
        moreLayout = findViewById(R.id.tg_tj_video_more_layout);
    }
    @Override
    public void cellInited(BaseCell holder) {
        // Only the more area routes clicks to the cell; the rest of the header has no click
        // handler set here.
        moreLayout.setOnClickListener(holder);
    }

    @Override
    public void postUnBindView(BaseCell holder) {

    }

    @Override
    public void postBindView(BaseCell holder) {

    }
}
