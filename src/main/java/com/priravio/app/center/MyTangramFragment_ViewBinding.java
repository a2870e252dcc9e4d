/*
 * Looks up the fragment's list and back-to-top views in the inflated layout and assigns them when
 * constructed. unbind clears both fields and drops the target.
 */
package com.priravio.app.center;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyTangramFragment_ViewBinding implements Unbinder {
    private MyTangramFragment target;

    @UiThread
    public MyTangramFragment_ViewBinding(MyTangramFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw, naming the field in the
        // message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_rv_list, "field 'mRecycler'", RecyclerView.class);
        target.baseActivityMoveTop = Utils.findRequiredViewAsType(source, R.id.my_move_top, "field 'baseActivityMoveTop'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTangramFragment target = this.target;
        // A second unbind throws, since the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.baseActivityMoveTop = null;
    }
}
