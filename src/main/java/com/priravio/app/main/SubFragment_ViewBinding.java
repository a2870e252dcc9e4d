/*
 * Butter Knife binding for SubFragment. The constructor finds the refresh layout, list recycler
 * and back-to-top frame in the source view and assigns them to the fragment's fields, and unbind
 * sets them back to null.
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

public class SubFragment_ViewBinding implements Unbinder {
  private SubFragment target;

  @UiThread
  public SubFragment_ViewBinding(SubFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.sub_list_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.sub_list_recycler, "field 'mRecycler'", RecyclerView.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.sub_list_move_top, "field 'moveTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRecycler = null;
    target.moveTop = null;
  }
}
