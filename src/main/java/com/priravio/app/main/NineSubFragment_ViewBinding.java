/*
 * Binds the three views of NineSubFragment from its inflated layout and clears them again in
 * unbind.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NineSubFragment_ViewBinding implements Unbinder {

    private NineSubFragment target;

    @UiThread
    public NineSubFragment_ViewBinding(NineSubFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name goes into the error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.nine_sub_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.nine_sub_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.moveTop = Utils.findRequiredViewAsType(source, R.id.nine_sub_movetop, "field 'moveTop'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NineSubFragment target = this.target;
        // A second call to unbind throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The views are nulled so the fragment stops pointing at a destroyed layout.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.moveTop = null;
    }

}
