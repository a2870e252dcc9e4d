/*
 * Binds each HdkSubCat into a cell that loads its image, centers it horizontally with 20-px top
 * and 10-px bottom margins, and shows its name.
 */
package com.priravio.app.main.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.HdkSubCat;
import com.priravio.app.main.R;

import java.util.List;

public class SubcatAdapter extends BaseAdapter<HdkSubCat> {
    public SubcatAdapter(int resId,@Nullable List<HdkSubCat> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseVH helper, HdkSubCat item) {
        super.convert(helper,item);
        ImageView img=helper.getView(R.id.sub_cat_img);
        loadImage(img,item.getImgurl());
        // The image width is 0.8 times statusBarHeight, truncated, for example 57 px for 72, and
        // its height wraps.
        LinearLayout.LayoutParams li=new LinearLayout.LayoutParams((int) (statusBarHeight*0.8),ViewGroup.LayoutParams.WRAP_CONTENT);
        li.gravity= Gravity.CENTER;
        li.setMargins(0,20,0,10);
        img.setLayoutParams(li);
        helper.setText(R.id.sub_cat_name,item.getSonName());
    }
}
