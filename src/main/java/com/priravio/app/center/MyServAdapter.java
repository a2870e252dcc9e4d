/*
 * Binds MyServItem entries to list rows. Each row gets the item's icon, its title, and a dot that
 * is shown only for selected items. The icon's layout params are rebuilt on every bind, so its
 * width follows statusBarHeight from the base adapter.
 */
package com.priravio.app.center;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;

import java.util.List;

public class MyServAdapter extends BaseAdapter<MyServItem> {

    public MyServAdapter(int layoutResId, @Nullable List<MyServItem> mData) {
        super(layoutResId, mData);
    }

    @Override
    protected void convert(BaseVH helper, MyServItem item) {
        super.convert(helper, item);
        ((ImageView) helper.getView(R.id.my_serv_icon)).setImageResource(item.getIconRes());
        // The width is 70 percent of statusBarHeight, truncated: a height of 75 gives (int) 52.5 =
        // 52 pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (int) (statusBarHeight * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // The margins are raw pixels, 10 above and 15 below.
        lp.setMargins(0, 10, 0, 15);
        ((ImageView) helper.getView(R.id.my_serv_icon)).setLayoutParams(lp);
        helper.setText(R.id.my_serv_name, item.getTitle());
        if (item.isSelected()) {
            TextView textView = helper.getView(R.id.my_serv_dot);
            textView.setVisibility(View.VISIBLE);
            // A fresh drawable is made on each bind and filled with the theme color; the large
            // corner radius rounds the dot's ends.
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(mContext.getResources().getColor(R.color.custom_theme));
            gd.setCornerRadius(100);
            textView.setBackground(gd);
            helper.getView(R.id.my_serv_dot).setVisibility(View.VISIBLE);
        } else {
            // GONE also resets recycled rows that showed a dot earlier.
            helper.getView(R.id.my_serv_dot).setVisibility(View.GONE);
        }
    }

}
