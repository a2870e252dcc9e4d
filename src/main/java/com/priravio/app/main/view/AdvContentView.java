/*
 * Tangram cell view that hosts an express ad. The constructor fixes a full-width, wrap-height
 * layout, reads the screen width and then requests the ad, so screenWidth must be set before
 * loadAd runs. The three lifecycle callbacks are empty, so binding a cell changes nothing here.
 */
package com.priravio.app.main.view;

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

public class AdvContentView extends RelativeLayout  implements   ITangramViewLifeCycle {

    private int screenWidth;

    public AdvContentView(Context context) {
        this(context, null);
    }

    public AdvContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A 5-pixel minimum keeps the view from measuring zero height while it holds no content.
        setMinimumHeight(5);
        screenWidth = DeviceInfo.getInstance().screenWidth;
        loadAd(this);
    }

    private void loadAd(RelativeLayout viewGroup) {
        // Only ad mode 1 requests an ad; any other mode leaves the view empty.
        if(AppUtils.getAdMode(getContext())!=1){
            return;
        }
        // The requested width is 94% of the screen, truncated, e.g. 1080 gives 1015. This view is
        // passed as both arguments of AdvViewCallback.
        AdLoader.getInstance(BaseApplication.getCurrentActivity()).loadExpressAd(0, 1, (int) (screenWidth * 0.94), new AdvViewCallback(this,viewGroup));
    }

    @Override
    public void cellInited(BaseCell cell) {}

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {

    }

}
