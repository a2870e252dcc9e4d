/*
 * Binds each SchoolBean to a row with a title from ltitle and a rounded image that is loaded
 * directly through Glide. The request is sized to the full screen width by two sevenths of it. It
 * skips the memory cache as well as the disk cache, so every bind loads resid again.
 */
package com.priravio.app.cmp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

        // Integer math truncates, e.g. a 1080 px screen gives 2160 / 7 = 308.
        int imgHeight = screenWidth * 2 / 7;
        ImageView schoolImg = baseVH.getView(R.id.school_item_img);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .override(screenWidth, imgHeight)
                ;
        // With no disk cache and the memory cache skipped, nothing is kept between binds.
        // dontAnimate shows the image without a transition.
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate();
        // The transformation rounds the loaded bitmap with radius 15.
        options = options.transform(new RoundedCornersTransformation(getContext2(), 15.0F));
        Glide.with(getContext2()).asBitmap().load(
                        schoolBean.getResid()
                ).apply(options)
                .into(schoolImg);

        //标题
        baseVH.setText(R.id.school_item_title, schoolBean.getLtitle());

    }
}
