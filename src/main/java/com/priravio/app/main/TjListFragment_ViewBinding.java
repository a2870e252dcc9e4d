/*
 * Binds the fragment's recycler view, refresh layout and move-top frame from a source view, and
 * attaches a debounced click listener to the move-top view. unbind reverses this by nulling the
 * bound fields and removing the listener. unbind may run only once.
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

public class TjListFragment_ViewBinding implements Unbinder {
  private TjListFragment target;

  private View moveTopView;

  @UiThread
  public TjListFragment_ViewBinding(final TjListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.tj_un_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchSwipLayout = Utils.findRequiredViewAsType(source, R.id.tj_un_swip_layout, "field 'searchSwipLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tj_un_fg_move_top, "field 'baseActivityMoveTop' and method 'onClicked'");
    target.baseActivityMoveTop = Utils.castView(view, R.id.tj_un_fg_move_top, "field 'baseActivityMoveTop'", FrameLayout.class);
    // The view is kept so that unbind can detach the listener after the fragment's field has been
    // cleared.
    moveTopView = view;
    view.setOnClickListener(new TjListFragmentClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TjListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerView = null;
    target.searchSwipLayout = null;
    target.baseActivityMoveTop = null;

    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
