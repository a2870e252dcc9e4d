/*
 * Bold black text row that heads a group of items; the constructor fixes its style and
 * postBindView sets the cell's title.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;

//item分割头
public class MyItemHeaderView extends AppCompatTextView implements ITangramViewLifeCycle {
    public MyItemHeaderView(Context context) {
        this(context, null);
    }

    public MyItemHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyItemHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The padding is one ninth of DeviceInfo's statusBarHeight, e.g. 72 / 9 = 8 px on every
        // side.
        int padding = DeviceInfo.getInstance().statusBarHeight/9;
        setTextColor(Color.BLACK);
        // Fake bold thickens the strokes of the current typeface rather than switching to a bold
        // one.
        getPaint().setFakeBoldText(true);
        setTextSize(18);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        // A missing or empty title clears the text, so a reused header never keeps the previous
        // title.
        if (cell.hasParam("title") && !AppUtils.isEmpty(cell.optStringParam("title"))) {
            setText(cell.optStringParam("title"));
        } else {
            setText("");
        }
    }
}
