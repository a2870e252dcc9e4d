/*
 * Binds a list of text menu entries. Each entry is a fixed-height label followed by a divider
 * line, and the divider is hidden under the final entry.
 */
package com.priravio.app.cmp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;

import java.util.List;

public class MenuAdapter extends BaseAdapter<String> {

    /**
     * Kept so convert can compare positions with the size of the list passed to the constructor.
     */
    private List<String> data;
    @Override
    protected void onInit() {
        addChildClickViewIds(R.id.menu_item);
    }

    public MenuAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseVH holder, String item) {
        super.convert(holder, item);
        // Compared with data.size()-1 below; with three entries, only position 2 hides its
        // divider.
        int position=holder.getLayoutPosition();
        TextView textView=holder.getView(R.id.menu_item_text);
        // The label height equals statusBarHeight, with a left inset of a third of it.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,statusBarHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(statusBarHeight/3, 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setText(item);
        // no divider under the last entry
        holder.getView(R.id.menu_item_line).setVisibility(position==data.size()-1 ? View.INVISIBLE : View.VISIBLE);
    }
}
