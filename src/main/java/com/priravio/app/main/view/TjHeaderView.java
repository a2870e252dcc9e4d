/*
 * Inflates a header layout for a Tangram cell and wires only its "more" area to the cell's click
 * handling. Binding changes no content, so the header shows whatever the layout defines.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class TjHeaderView extends RelativeLayout implements ITangramViewLifeCycle {

    LinearLayout moreLayout;

    private int statusBarHeight;

    public TjHeaderView(Context context) {
        this(context, null);
    }

    public TjHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TjHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_header, this);
        statusBarHeight = DeviceInfo.getInstance().statusBarHeight;
        moreLayout = findViewById(R.id.tg_tj_video_more_layout);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // Only the "more" area forwards taps to the cell; taps elsewhere on the header are not
        // forwarded.
        moreLayout.setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
    }

}
