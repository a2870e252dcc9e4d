/*
 * Binds MessageActivity's back and menu icons, its refresh layout and its recycler from the
 * inflated layout, and gives each icon its own click listener. unbind detaches the listeners and
 * clears the fields, and it can run only once for each binding.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewBack;

  private View viewMenu;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.message_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.message_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The back icon and the menu icon get separate listener classes, MessageClickListener and
    // MessageClickListener2.
    view.setOnClickListener(new MessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.message_menu, "field 'mMenu' and method 'onClick'");
    target.mMenu = Utils.castView(view, R.id.message_menu, "field 'mMenu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new MessageClickListener2(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_swip_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMenu = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed through the saved view references, because the target's fields have
    // already been set to null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
  }
}
