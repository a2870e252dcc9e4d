/*
 * Binds TypeSubFragment's refresh layout, recycler and back-to-top container from the given root
 * view and releases them on unbind. The constructor must run before the fragment touches these
 * fields, and unbind may run only once.
 */
package com.priravio.app.other;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TypeSubFragment_ViewBinding implements Unbinder {
  private TypeSubFragment target;

  @UiThread
  public TypeSubFragment_ViewBinding(TypeSubFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.mSmartRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'mRecycler'", RecyclerView.class);
    target.moveTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_move_top, "field 'moveTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any second unbind throw.
    this.target = null;

    target.mSmartRefresh = null;
    target.mRecycler = null;
    target.moveTop = null;
  }
}
