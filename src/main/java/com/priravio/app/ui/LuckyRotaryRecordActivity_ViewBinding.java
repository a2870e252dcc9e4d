/*
 * Binds the four views of LuckyRotaryRecordActivity from the inflated layout and attaches the back
 * button's click listener; unbind undoes this. Each binding is made once for one target, and it
 * can be unbound only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LuckyRotaryRecordActivity_ViewBinding implements Unbinder {
  private LuckyRotaryRecordActivity target;

  private View viewBack;

  @UiThread
  public LuckyRotaryRecordActivity_ViewBinding(final LuckyRotaryRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.rotary_record_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.rotary_record_back, "field 'mBack'", ImageView.class);
    // The back view is kept here so unbind can detach its listener after the target's fields are
    // cleared.
    viewBack = view;
    view.setOnClickListener(new RecordClickListener(this, target));
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.rotary_record_layout, "field 'mainLayout'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.rotary_record_list_layout, "field 'listLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rotary_record_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRotaryRecordActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mainLayout = null;
    target.listLayout = null;
    target.mRecyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
