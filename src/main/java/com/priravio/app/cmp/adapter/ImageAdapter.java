/*
 * Shows each URL string as an image spanning the full screen width, with its height left to the
 * content. Each image is loaded through Glide as a bitmap.
 */
package com.priravio.app.cmp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.priravio.app.ui.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;

import java.util.List;

public class ImageAdapter extends BaseAdapter<String> {

    /**
     * Screen width, read once when the adapter is constructed.
     */
    private int screenWidth3 = BaseApplication.getScreenWidth();
    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH holder, String item) {
        super.convert(holder, item);

        RelativeLayout.LayoutParams pimg_params=new RelativeLayout.LayoutParams(screenWidth3,ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView img=holder.getView(R.id.detail_info_image_item_img);
        img.setLayoutParams(pimg_params);
        // SIZE_ORIGINAL on both axes makes Glide decode the source at its own pixel size instead
        // of the view's. dontAnimate drops the transition, so images appear at once.
        RequestOptions options2= BaseApplication.getDefaultRequestOptions().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).dontAnimate();
        Glide.with(getContext2()).asBitmap().load(item).apply(options2).into(img);
    }
}
