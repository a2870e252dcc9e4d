/*
 * Binds ExchangeActivity's title layout, back button and parent list from the given root view, and
 * routes back-button clicks through ExchangeClick to the activity. unbind clears those fields and
 * the listener, and it throws if called a second time.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.adsortbent.ParentRecyclerView;

public class ExchangeActivity_ViewBinding implements Unbinder {
    private ExchangeActivity target;

    /**
     * Held so unbind can remove the click listener even after target.mBack has been nulled.
     */
    private View backView;

    @UiThread
    public ExchangeActivity_ViewBinding(ExchangeActivity target, View view) {
        this.target = target;
        target.titleLayout = Utils.findRequiredViewAsType(view, R.id.tixian_title_layout, "field 'titleLayout'",
                RelativeLayout.class);
        View mBackView = Utils.findRequiredView(view, R.id.excharge_back, "field 'mBack' and method 'onClicked'");
        target.mBack = Utils.castView(mBackView, R.id.excharge_back, "field 'mBack'",
                ImageView.class);
        backView = mBackView;
        mBackView.setOnClickListener(new ExchangeClick(this, target));
        // The activity's other views are looked up by hand in its init methods, not bound here.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.tixian_parent_recycler, "field 'mRecyclerView'",
                ParentRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeActivity target = this.target;
        // After the first unbind, target is null, so any repeat call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleLayout = null;
        target.mBack = null;
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
