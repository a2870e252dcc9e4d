/*
 * Binds the six views of RankListFragment from its inflated layout and attaches a click listener
 * to the back button; unbind reverses all of it. The back view is kept in its own field so its
 * listener can be removed later.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class RankListFragment_ViewBinding implements Unbinder {

    private RankListFragment target;

    private View backClickView;

    @UiThread
    public RankListFragment_ViewBinding(RankListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails at once, and the quoted
        // field name goes into the error message.
        target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_fg_head_layout, "field 'mHeadLayout'", RelativeLayout.class);
        target.mHeadBGImage = Utils.findRequiredViewAsType(source, R.id.rl_fg_head_bg, "field 'mHeadBGImage'", ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.rl_fg_scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.rl_fg_tab_layout, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rl_fg_view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // The back view is first found as a plain View, for the listener, and then cast to
        // ImageView for backBtn. Both steps check the same id.
        view = Utils.findRequiredView(source, R.id.rl_fg_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.rl_fg_back, "field 'backBtn'", ImageView.class);
        backClickView = view;
        // The listener object holds this binding and the target.
        view.setOnClickListener(new RankListFragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RankListFragment target = this.target;
        // A second call to unbind throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mHeadLayout = null;
        target.mHeadBGImage = null;
        target.mScrollView = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.backBtn = null;

        // The listener is removed from the stored back view, so that view no longer holds the
        // binding or the fragment.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }

}
