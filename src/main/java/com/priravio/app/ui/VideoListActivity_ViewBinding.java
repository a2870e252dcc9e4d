/*
 * Binds VideoListActivity's views from the inflated layout and wires the back button's clicks to a
 * VideoListClickListener. The constructor fills the target's four view fields and fails if a
 * required view is missing or has the wrong type. unbind clears those fields and the click
 * listener, and may run only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View backView;

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.video_list_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.video_list_back, "field 'mBack'", ImageView.class);
    // backView is kept so unbind can detach the click listener from the same view.
    backView = view;
    view.setOnClickListener(new VideoListClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_list_refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.video_list_move_top, "field 'moveTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
