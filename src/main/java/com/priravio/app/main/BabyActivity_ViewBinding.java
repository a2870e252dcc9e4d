/*
 * Fills BabyActivity's four bound view fields from a root view and later clears them. The
 * constructor looks up each view by id and casts it to the declared type. unbind nulls the same
 * fields so the activity no longer holds the views.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class BabyActivity_ViewBinding implements Unbinder {
    private BabyActivity target;

    @UiThread
    public BabyActivity_ViewBinding(BabyActivity babyActivity, View view) {
        this.target = babyActivity;
        // Utils.findRequiredViewAsType throws when the id is absent or the view has another type;
        // the quoted field name appears in that error.
        babyActivity.mBack = Utils.findRequiredViewAsType(view, R.id.muying_back, "field 'mBack'", ImageView.class);
        babyActivity.mScroll = Utils.findRequiredViewAsType(view, R.id.muying_scrollview, "field 'mScroll'", ScrollView.class);
        babyActivity.mIndicator = Utils.findRequiredViewAsType(view, R.id.muying_indicator, "field 'mIndicator'", MagicIndicator.class);
        babyActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.muying_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BabyActivity babyActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (babyActivity != null) {
            this.target = null;
            babyActivity.mBack = null;
            babyActivity.mScroll = null;
            babyActivity.mIndicator = null;
            babyActivity.mViewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
