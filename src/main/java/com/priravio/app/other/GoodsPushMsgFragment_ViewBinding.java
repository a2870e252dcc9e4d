/*
 * Assigns GoodsPushMsgFragment's title, refresh layout, recycler view, back-to-top button and
 * header layout from the inflated view in the constructor. It throws if any id is missing or has
 * the wrong type.
 */
package com.priravio.app.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsPushMsgFragment_ViewBinding implements Unbinder {
  private GoodsPushMsgFragment mTarget;

  @UiThread
  public GoodsPushMsgFragment_ViewBinding(GoodsPushMsgFragment target, View source) {
    mTarget = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.hot_move_top, "field 'moveTop'", FrameLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.hot_header_layout, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPushMsgFragment target = mTarget;
    // mTarget is cleared before the fields, and a second call finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // All five fields are nulled so the fragment holds no views after unbinding.
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;
    target.headerLayout = null;
  }
}
