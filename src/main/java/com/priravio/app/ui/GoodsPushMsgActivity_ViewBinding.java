/*
 * Binds GoodsPushMsgActivity's views from a source view into its annotated fields and attaches the
 * back-button click listener, and unbind undoes all of it. The constructor runs once before
 * unbind, and unbind may run only once.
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

public class GoodsPushMsgActivity_ViewBinding implements Unbinder {

  private GoodsPushMsgActivity target;

  private View clickView;

  @UiThread
  public GoodsPushMsgActivity_ViewBinding(GoodsPushMsgActivity target, View source) {
      this.target = target;

      View view;
      // The back button is looked up once and serves both as the mBack field and as the click
      // target; clickView keeps it so unbind can detach the listener.
      view = Utils.findRequiredView(source, R.id.hot_mat_back, "field 'mBack' and method 'onClick'");
      target.mBack = Utils.castView(view, R.id.hot_mat_back, "field 'mBack'", ImageView.class);
      clickView = view;
      view.setOnClickListener(new GoodsPushMsgClick(this, target));
      target.mTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'mTitle'", TextView.class);
      target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.moveTop = Utils.findRequiredViewAsType(source, R.id.hot_move_top, "field 'moveTop'", FrameLayout.class);
      target.headerLayout = Utils.findRequiredViewAsType(source, R.id.hot_header_layout, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      GoodsPushMsgActivity target = this.target;
      // A second call finds target null and throws IllegalStateException, so bindings are cleared
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mBack = null;
      target.mTitle = null;
      target.mRefreshLayout = null;
      target.mRecyclerView = null;
      target.moveTop = null;
      target.headerLayout = null;

      // Detaching the listener drops the GoodsPushMsgClick, which holds both this binding and the
      // activity.
      clickView.setOnClickListener(null);
      clickView = null;
  }
}
