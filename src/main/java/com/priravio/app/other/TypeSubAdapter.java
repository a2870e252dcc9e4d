/*
 * Draws one category cell in the picker grid. The cell has a translucent orange rounded
 * background, the category name and icon, and a check mark shown only when the item's selected
 * flag is set.
 */
package com.priravio.app.other;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;

import java.util.List;

/**
 * 商品分类Adapter
 */
public class TypeSubAdapter extends BaseAdapter<TypeCategory> {

    public TypeSubAdapter(int layoutResId, @Nullable List<TypeCategory> data) {
        super(layoutResId, data);
    }

    @Override protected void convert(BaseVH helper, TypeCategory item) {
        super.convert(helper, item);
        // A new drawable is made for each bind, so setAlpha(50), out of 255, changes only this
        // cell's background.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(getResources2().getColor(R.color.orange));
        gd.setAlpha(50);
        gd.setCornerRadius(15);
        helper.getView(R.id.type_sub_item).setBackground(gd);
        helper.setText(R.id.type_sub_item_name, item.getName());
        ImageView ticon = helper.getView(R.id.type_sub_item_icon);
        ticon.setImageResource(item.getIconRes());
        // The icon is 0.7 × statusBarHeight wide and centred, with 30 above and below and 20 on
        // the right.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (statusBarHeight*0.7), -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(0, 30, 20, 30);
        ticon.setLayoutParams(params);
        // Cells are recycled, so the else branch must hide a check mark left from a previously
        // selected item.
        if (item.isSelected()) {
            ImageView sel = helper.getView(R.id.type_sub_item_sel);
            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(statusBarHeight / 2, -2);
            rparams.setMargins(0, 5, 5, 0);
            rparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            sel.setLayoutParams(rparams);
            sel.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.type_sub_item_sel).setVisibility(View.GONE);
        }
    }
}
