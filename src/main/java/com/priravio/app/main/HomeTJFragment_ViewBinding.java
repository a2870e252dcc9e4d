/*
 * Binds HomeTJFragment's list and back-to-top frame from a root view, and nulls both on unbind.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeTJFragment_ViewBinding implements Unbinder {
    private HomeTJFragment target;

    @UiThread
    public HomeTJFragment_ViewBinding(HomeTJFragment homeTJFragment, View view) {
        this.target = homeTJFragment;
        // Each lookup is required: a missing id or a view of another type makes the constructor
        // throw, naming the field.
        homeTJFragment.mRecycler = Utils.findRequiredViewAsType(view, R.id.home_tj_rv_list, "field 'mRecycler'", RecyclerView.class);
        homeTJFragment.baseActivityMoveTop = Utils.findRequiredViewAsType(view, R.id.home_tj_move_top, "field 'baseActivityMoveTop'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTJFragment homeTJFragment = this.target;
        // target is cleared first, so a second unbind reaches the IllegalStateException instead of
        // touching the fragment again.
        if (homeTJFragment != null) {
            this.target = null;
            homeTJFragment.mRecycler = null;
            homeTJFragment.baseActivityMoveTop = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
