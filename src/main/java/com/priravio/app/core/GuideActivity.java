/*
 * Lays out a guide screen whose sizes come from the inherited screenWidth, viewportWidth and
 * statusBarHeight, then wires two taps. The bottom button asks AppLauncher to open another app by
 * a fixed package name, and the back image closes the activity.
 */
package com.priravio.app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.util.AppLauncher;

public class GuideActivity extends BaseActivity {
    /**
     * These fields stay package-private because GuideActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.guide_img)
    ImageView guideImg;
    @BindView(R.id.guide_btn)
    ImageView guideBtn;
    @BindView(R.id.guide_back)
    ImageView guideBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        super.initData();
        // The image takes 90% of the screen width, with a top margin of one viewportWidth.
        RelativeLayout.LayoutParams imgParams=new RelativeLayout.LayoutParams((int)(0.9*screenWidth),  RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgParams.setMargins(0,viewportWidth,0,0);
        imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        guideImg.setLayoutParams(imgParams);
        // The button takes 40% of the screen width and sits centred, held one viewportWidth above
        // the bottom edge.
        RelativeLayout.LayoutParams btnParams=new RelativeLayout.LayoutParams((int)(0.4*screenWidth),  RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnParams.setMargins(0,0,0,viewportWidth);
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        guideBtn.setLayoutParams(btnParams);
        guideBtn.setOnClickListener(v->{
            AppLauncher.openApp(getApplicationContext(), "com.ninefun.yhg", "");
        });
        RelativeLayout.LayoutParams backParams=new RelativeLayout.LayoutParams((int)(viewportWidth*0.7),  RelativeLayout.LayoutParams.WRAP_CONTENT);
        backParams.setMargins(viewportWidth/4,statusBarHeight*2,0,0);
        guideBack.setLayoutParams(backParams);
        // The padding of viewportWidth/6 on each side sits inside the 0.7 viewportWidth width.
        // With viewportWidth 120 the view is 84 px wide and 30 px from the left, and 44 px remain
        // for the image.
        int size=viewportWidth/6;
        guideBack.setPadding(size,size,size,size);
        guideBack.setOnClickListener(v->{
            finish();
        });
    }
}
