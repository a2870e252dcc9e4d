/*
 * Blank RelativeLayout that reserves a full-width, wrap-content slot in a Tangram page for an
 * express ad. The constructor sizes the view and requests the ad at once, so the ad is fetched
 * when the view is created, not when a cell binds. All three Tangram lifecycle callbacks are empty
 * and never reload it.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;

//空View作为广告的位置
public class MyAdvContentView extends RelativeLayout implements ITangramViewLifeCycle {

    private int screenWidth;

    public MyAdvContentView(Context context) {
        this(context, null);
    }

    public MyAdvContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdvContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Keeps the slot at least 5 px tall while no ad content has been added.
        setMinimumHeight(5);
        screenWidth = DeviceInfo.getInstance().screenWidth;
        // Called last so that screenWidth is already set when loadAdv computes the ad width.
        loadAdv(this);
    }

    private void loadAdv(final RelativeLayout parent) {
        if(AppUtils.getAdvSwitch(getContext()) != 1) return;//先判断开关是否正常
        // The ad width is 94% of the screen, e.g. (int)(0.94 * 1080) = 1015 px.
        AdLoader.getInstance(BaseApplication.getCurrentActivity()).loadExpressAd(0, 1, (int)(0.94 * screenWidth), new AdvLayoutCallback(this, parent));
    }

    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {

    }
}
