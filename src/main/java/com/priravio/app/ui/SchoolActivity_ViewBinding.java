/*
 * Binds SchoolActivity's back icon, refresh layout and recycler view from the layout, and fails
 * with an IllegalStateException if any id is missing. It attaches a SchoolClickListener only to
 * the back icon and keeps that view for unbind.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  private View backView;

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.school_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.school_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SchoolClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.school_easy_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * This works once: the target is cleared first, so a second call throws. The three fields are
   * set to null before the back icon's listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
