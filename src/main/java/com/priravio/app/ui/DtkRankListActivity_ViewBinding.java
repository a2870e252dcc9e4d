/*
 * Connects DtkRankListActivity's fields to views found under the given root and wires the back and
 * move-to-top views to click listeners that call back into the activity. The constructor runs once
 * on the UI thread after the layout exists. unbind then clears every field it set and detaches
 * both listeners, and it may run only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DtkRankListActivity_ViewBinding implements Unbinder {
    private DtkRankListActivity target;

    /**
     * These views are kept apart from the target's fields so unbind can still detach their click
     * listeners after those fields are nulled.
     */
    private View mBackView;
    private View moveTopView;

    @UiThread
    public DtkRankListActivity_ViewBinding(DtkRankListActivity target, View view) {
        this.target = target;
        // findRequiredView throws an IllegalStateException that names this description when the id
        // is missing, so a layout without the view fails at bind time instead of later with a null
        // field.
        View backView = Utils.findRequiredView(view, R.id.rank_list_mat_back, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(backView, R.id.rank_list_mat_back, "field 'mBack'", ImageView.class);
        mBackView = backView;
        backView.setOnClickListener(new DtkRankListClickOne(this, target));
        target.searchRecyclerView = Utils.findRequiredViewAsType(view, R.id.rank_list_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
        target.searchSwipLayout = Utils.findRequiredViewAsType(view, R.id.rank_list_swip_layout, "field 'searchSwipLayout'", SmartRefreshLayout.class);
        View moveTop = Utils.findRequiredView(view, R.id.rank_list_move_top, "field 'baseActivityMoveTop' and method 'onClicked'");
        target.baseActivityMoveTop = Utils.castView(moveTop, R.id.rank_list_move_top, "field 'baseActivityMoveTop'", FrameLayout.class);
        moveTopView = moveTop;
        moveTop.setOnClickListener(new DtkRankListClickTwo(this, target));

        target.mTitle = Utils.findRequiredViewAsType(view, R.id.rank_list_title, "field 'mTitle'", TextView.class);
        target.headerLayout = Utils.findRequiredViewAsType(view, R.id.rank_list_header_layout, "field 'headerLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DtkRankListActivity target = this.target;
        // A second unbind call fails here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBack = null;
        target.searchRecyclerView = null;
        target.searchSwipLayout = null;
        target.baseActivityMoveTop = null;

        target.mTitle = null;
        target.headerLayout = null;

        // Clearing the listeners drops the reference to the activity that each view holds through
        // its listener.
        mBackView.setOnClickListener(null);
        mBackView = null;
        moveTopView.setOnClickListener(null);
        moveTopView = null;
    }
}
