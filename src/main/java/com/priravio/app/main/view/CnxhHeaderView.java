package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class CnxhHeaderView extends LinearLayout implements com.tmall.wireless.tangram.structure.view.a_2 {
    private ImageView headerImage;
    public CnxhHeaderView(Context context) {
        this(context, null);
    }

    public CnxhHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CnxhHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_tj_cnxh_header, this);
        headerImage = findViewById(R.id.tg_tj_list_header_img);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(DeviceInfo.getInstance().statusBarHeight/2.7),(int)(DeviceInfo.getInstance().statusBarHeight/2.7));
        headerImage.setLayoutParams(layoutParams);
    }
    @Override
    public void a(com.tmall.wireless.tangram.structure.a_2 cell) {
    }

    @Override
    public void b(com.tmall.wireless.tangram.structure.a_2 cell) {

    }

    @Override
    public void c(com.tmall.wireless.tangram.structure.a_2 cell) {

    }
}
