/*
 * A static header for a Tangram list. It inflates a fixed layout and sizes its image as a square
 * derived from the status bar height. Its lifecycle callbacks are empty, so cell data never
 * changes it and no click handler is set.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class ListHeaderView  extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {

    private ImageView headerImage;


    public ListHeaderView(Context context) {
        this(context, null);
    }

    public ListHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(getContext(), R.layout.tg_tj_list_header, this);
        headerImage = findViewById(R.id.tg_tj_list_header_img);
        // The status bar height divided by 2.7 and truncated; for example, a 54px status bar gives
        // a 20px square.
        int width = (int) (DeviceInfo.getInstance().statusBarHeight / 2.7);
        headerImage.setLayoutParams(new LayoutParams(width,width));

    }


    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
