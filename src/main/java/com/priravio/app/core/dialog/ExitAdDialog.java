/*
 * Exit dialog that shows an externally supplied ad view, covering the full screen with an 80%-wide
 * centred panel. Ad views go into a container that initView looks up. addAdView, showAdView,
 * clearAdViews and closeAdDialog manage that container around show and cancel. Outside taps do not
 * dismiss it; the tagged close and confirm views go through bindClick.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priravio.app.core.R;

/**
 * 退出
 */
public class ExitAdDialog extends BaseDialog {
    private RelativeLayout adContainer;

    public ExitAdDialog(Context context) {
        super(context);
    }

    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
    }

    public void addAdView(View adView) {
        try {
            // If initView has not yet looked up the container, the ad view is dropped without any
            // error.
            if (null != adContainer) {
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getHeight() {
        return screenHeight;
    }

    /**
     * The ad is added before show(), so it depends on the container already being found.
     */
    public void showAdView(View adView) {
        addAdView(adView);
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_exittb;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindClick(R.id.d_exit_tb_close);
        bindClick(R.id.d_exit_tb_sure);
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayout exitLayout = findView(R.id.d_exit_tb_layout);
        // The panel is 80% of screen width and centred, so on a 1080-pixel screen it is 864 pixels
        // wide.
        RelativeLayout.LayoutParams exitLayoutParams = new RelativeLayout.LayoutParams((int) (screenWidth*0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
        exitLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        exitLayout.setLayoutParams(exitLayoutParams);
        adContainer = findView(R.id.d_exit_tb_adv_content);
        // The tags identify the views: 0 marks close and 1 marks confirm. Both are bound through
        // bindClick.
        findView(R.id.d_exit_tb_close).setTag(0);
        findView(R.id.d_exit_tb_sure).setTag(1);

    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Outside taps are ignored, so the dialog only closes through its buttons or code.
        return false;
    }

    /**
     * Ad views are removed before cancelling, so the dialog does not keep holding them.
     */
    public void closeAdDialog() {
        clearAdViews();
        cancel();
    }

    public void clearAdViews() {
        try {
            if (null != adContainer) {
                adContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
