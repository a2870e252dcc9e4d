/*
 * Supplies a tab strip with one title per entry in the activity's stageTitles array and a single
 * line indicator in the theme color. Each title view looks up its text by resource id from that
 * array and, when tapped, moves the activity's pager to the same index. The array order must
 * therefore match the pager's page order.
 */
package com.priravio.app.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.SimplePagerTitleView;

class BabyTabAdapter extends NavigatorAdapter {
    final BabyActivity activity;

    BabyTabAdapter(BabyActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows the array length, so an empty array yields no tabs.
        return this.activity.stageTitles.length;
    }

    @Override
    public IndicatorProvider getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(1);
        linePagerIndicator.setColors(this.activity.getResources().getColor(R.color.custom_theme));
        linePagerIndicator.setRoundRadius(10.0f);
        return linePagerIndicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.DKGRAY);
        simplePagerTitleView.setSelectedColor(this.activity.getResources().getColor(R.color.custom_theme));
        // stageTitles holds string resource ids that are resolved through the activity. The index
        // i comes from the navigator and must stay below getCount().
        simplePagerTitleView.setText(this.activity.getString(this.activity.stageTitles[i]));
        simplePagerTitleView.setTextSize(14.0f);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The final parameter i is captured, so each title switches the pager to its own
                // position.
                BabyTabAdapter.this.activity.mViewPager.setCurrentItem(i);
            }
        });
        simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
        return simplePagerTitleView;
    }
}
