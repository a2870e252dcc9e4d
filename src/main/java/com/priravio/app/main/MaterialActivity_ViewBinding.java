/*
 * Binds the views of a MaterialActivity from its inflated layout and releases them again. The
 * constructor looks up each required view by id, casts it, stores it in the activity's fields and
 * puts a click listener on the back view. unbind reverses all of this and can run only once for
 * each binding.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  /**
   * Kept past the constructor only so that unbind can remove the click listener it put on the back
   * view.
   */
  private View backView;

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found untyped first because the same view both fills mBack and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.mat_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.mat_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new MaterialActivityClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mat_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mat_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mat_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.mat_move_top, "field 'moveTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // The first unbind nulls target, so any repeated call ends here with an exception instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
