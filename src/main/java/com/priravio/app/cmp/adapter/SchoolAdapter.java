package com.priravio.app.cmp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.d.f;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.s;
import com.priravio.app.ui.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.SchoolBean;
import com.priravio.app.core.glide.RoundedCornersTransformation;

import java.util.List;

public class SchoolAdapter extends BaseAdapter<SchoolBean> {
    public SchoolAdapter(int layoutId, @Nullable List<SchoolBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseVH baseVH, SchoolBean schoolBean) {
        super.convert(baseVH, schoolBean);

        //图片
        int screenWidth = BaseApplication.getScreenWidth();

        int imgHeight = screenWidth * 2 / 7;
        ImageView schoolImg = baseVH.getView(R.id.school_item_img);
        f options = new f()
                .a(true)
                .a(screenWidth, imgHeight)
                ;
        options = options.a(s.b).c();
        options = options.a(new RoundedCornersTransformation(getAdapterContext(), 15.0F));
        e_2.b(getAdapterContext()).a().a(
                        schoolBean.getResid()
                ).a(options)
                .a(schoolImg);

        //标题
        baseVH.setText(R.id.school_item_title, schoolBean.getLtitle());

    }
}
