/*
 * Connects MainFragment's annotated fields to the views under a given root, and later clears them.
 * The constructor looks up each id and stores the view in the target, and findRequiredViewAsType
 * also checks the view's class. unbind nulls the same fields and drops the target, so it can run
 * only once per binding.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Every field is required: a missing id or a view of the wrong type makes ButterKnife
        // throw with the field named in the message, so all thirteen ids must exist under source.
        target.mHolder = Utils.findRequiredView(source, R.id.main_holder, "field 'mHolder'");
        target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.main_search_content, "field 'mSearchContent'", LinearLayout.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.main_search_bar, "field 'mSearchBar'", TextView.class);
        target.mMsgLL = Utils.findRequiredViewAsType(source, R.id.main_search_msg, "field 'mMsgLL'", LinearLayout.class);
        target.mMsgImg = Utils.findRequiredViewAsType(source, R.id.main_msg_img, "field 'mMsgImg'", ImageView.class);
        target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.main_scroll_content, "field 'mScrollContent'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'scrollView'", ScrollView.class);
        target.fenleiText = Utils.findRequiredViewAsType(source, R.id.main_scroll_fenlei, "field 'fenleiText'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.main_magic_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);
        target.include1 = Utils.findRequiredView(source, R.id.main_include1, "field 'include1'");
        target.include2 = Utils.findRequiredView(source, R.id.main_include2, "field 'include2'");
        target.include3 = Utils.findRequiredView(source, R.id.main_include3, "field 'include3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // A second call throws instead of repeating the clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are released so the fragment keeps no references to a view hierarchy that has
        // gone.
        target.mHolder = null;
        target.mSearchContent = null;
        target.mSearchBar = null;
        target.mMsgLL = null;
        target.mMsgImg = null;
        target.mScrollContent = null;
        target.scrollView = null;
        target.fenleiText = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.include1 = null;
        target.include2 = null;
        target.include3 = null;
    }
}
