/*
 * Binds BannerListActivity's views by id into its fields and attaches click listeners, built from
 * this binding and the activity, to the back and move-top views. Both clickable views are also
 * kept here so that unbind can detach their listeners. unbind nulls every bound field and
 * listener; a second call throws IllegalStateException.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BannerListActivity_ViewBinding implements Unbinder {
    private BannerListActivity target;

    private View backView;
    private View moveTopView;

    @UiThread
    public BannerListActivity_ViewBinding(BannerListActivity target, View source) {
        this.target = target;
        target.mHolder = Utils.findRequiredView(source, R.id.banner_list_pholder, "field 'mHolder'");
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.banner_list_title_layout, "field 'mTitleLayout'", LinearLayout.class);
        // The view is looked up once, cast to the field's type, and kept in backView so unbind can
        // reach it after the activity's field is cleared.
        View view = Utils.findRequiredView(source, R.id.banner_list_back, "field 'mBack' and method 'OnClicked'");
        target.mBack = Utils.castView(view, R.id.banner_list_back, "field 'mBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new BannerClickListener(this, target));
        target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.banner_list_title_img, "field 'mTitleImg'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.banner_list_title_text, "field 'mTitleText'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.banner_list_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The move-top view follows the same find, cast and keep steps as the back view.
        View view1 = Utils.findRequiredView(source, R.id.banner_list_move_top, "field 'moveTopLayout' and method 'OnClicked'");
        target.moveTopLayout = Utils.castView(view1, R.id.banner_list_move_top, "field 'moveTopLayout'", FrameLayout.class);
        moveTopView = view1;
        view1.setOnClickListener(new BannerListClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        BannerListActivity target = this.target;
        // A null target means unbind already ran; failing loudly stops a second pass from
        // dereferencing the cleared click views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mHolder = null;
        target.mTitleLayout = null;
        target.mBack = null;
        target.mTitleImg = null;
        target.mTitleText = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.moveTopLayout = null;
        // Detaching the listeners drops the view-to-activity references held through the listener
        // objects.
        backView.setOnClickListener(null);
        backView = null;

        moveTopView.setOnClickListener(null);
        moveTopView = null;
    }
}
