/*
 * Looks up HistoryActivity's back and menu icons, refresh layout and recycler in the inflated root
 * and assigns them to its fields. Both icons get their own debounced listener class, and each
 * forwards to onClicked. unbind reverses this by clearing the fields and detaching both listeners,
 * and a second call throws.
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

public class HistoryActivity_ViewBinding implements Unbinder {

  private HistoryActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View backView;

  private View menuView;

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.history_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.history_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.history_menu, "field 'menu' and method 'onClicked'");
    target.menu = Utils.castView(view, R.id.history_menu, "field 'menu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new HistoryClickListener2(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_easyrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above.
    this.target = null;

    target.mBack = null;
    target.menu = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
