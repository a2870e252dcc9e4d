/*
 * Puts a rendered ad view into SearchActivity's default ad container and empties that container
 * when the ad closes, calling the AdCallback base first both times.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.priravio.app.core.ad.AdCallback;

class SearchAdvLayoutCallback extends AdCallback {

  final SearchActivity activity;

  SearchAdvLayoutCallback(SearchActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onRendered(View view) {
      super.onRendered(view);
      RelativeLayout searchDefaultAdvLayout = activity.searchDefaultAdvLayout;
      // Null layout or view is skipped; clearing before adding keeps at most one ad view in the
      // container if rendering fires again.
      if (searchDefaultAdvLayout != null && view != null) {
          searchDefaultAdvLayout.removeAllViews();
          activity.searchDefaultAdvLayout.addView(view);
      }
  }

  @Override
  public void onClosed() {
      super.onClosed();
      RelativeLayout searchDefaultAdvLayout = activity.searchDefaultAdvLayout;
      if (searchDefaultAdvLayout != null)
          searchDefaultAdvLayout.removeAllViews();
  }
}
