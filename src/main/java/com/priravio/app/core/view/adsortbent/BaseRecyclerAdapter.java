/*
 * Adapter for a fixed list of prebuilt row views. Each view becomes one entity in group 0, and
 * when a holder is requested the view is taken by its view-type index, detached from any old
 * parent and wrapped as it is.
 */
package com.priravio.app.core.view.adsortbent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.uis.groupadapter.GroupAdapter;
import com.uis.groupadapter.GroupEntity;
import com.uis.groupadapter.GroupHolder;

import java.util.List;

/**
 * 以现成的View为行的列表适配器：第i个View为第i行
 */
public class BaseRecyclerAdapter extends GroupAdapter {

    private final List<View> views;

    public BaseRecyclerAdapter(List<View> views) {
        // Assigned before initGroup because the override below reads views.
        this.views = views;
        initGroup(1);
    }

    /**
     * 重建分组后，所有View放在第0组
     */
    @Override
    public void initGroup(int groupSize) {
        super.initGroup(groupSize);
        for (int i = 0; i < views.size(); i++) {
            addEntity(0, new GroupEntity(i, views.get(i)));
        }
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is used as an index into views, so it must lie within 0..views.size()-1.
        View view = views.get(viewType);
        // A View can have only one parent, so it is removed from any earlier one before
        // RecyclerView attaches it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            // 行占满列表的宽度
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(view);
    }

    static class ViewHolder extends GroupHolder<View> {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Nothing to bind here, since each row is already a finished view.
         */
        @Override
        public void bindVH(View item) {
        }
    }
}
