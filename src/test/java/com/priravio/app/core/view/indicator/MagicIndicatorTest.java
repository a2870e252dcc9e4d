/*
 * Builds a three-page ViewPager and a CommonNavigator whose adapter makes one SimplePagerTitleView
 * per page, gray normally and red when selected, plus a LinePagerIndicator. The navigator goes
 * onto a MagicIndicator, which MagicIndicatorHelper.bind ties to the pager. A title click drives
 * the pager through that title's own listener. A page change travels back through the binding to
 * recolor the titles, and the test checks both directions. All views are attached to a started
 * Activity's content view before any color is read.
 */
package com.priravio.app.core.view.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tab strip bound to a pager, wired as the tab screens wire it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagicIndicatorTest {

    @Test
    public void titleClickTurnsThePageAndPageTurnHighlightsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ViewPager pager = new ViewPager(activity);
        // A minimal adapter: each page is a blank View added to the container and removed on
        // destroy, and a page matches its key by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
                container.removeView((View) o);
            }
        });
        // Holds the titles the navigator creates, so the test can click them and read their
        // colors.
        final SimplePagerTitleView[] titles = new SimplePagerTitleView[3];
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override public int getCount() { return 3; }
            @Override public PagerTitleView getTitleView(Context context, final int index) {
                titles[index] = new SimplePagerTitleView(context);
                titles[index].setNormalColor(Color.GRAY);
                titles[index].setSelectedColor(Color.RED);
                titles[index].setText("tab" + index);
                // A click only changes the pager's current item, and recoloring is left to the
                // page-change path through the binding.
                titles[index].setOnClickListener(v -> pager.setCurrentItem(index));
                return titles[index];
            }
            @Override public IndicatorProvider getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        indicator.setNavigator(navigator);
        // In this wiring, page changes reach the titles only through this binding.
        MagicIndicatorHelper.bind(indicator, pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT width; the strip gets 100 px of height and the pager 500 px.
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 500));
        activity.setContentView(root);

        // Page 0 is current before any interaction, so its title already shows the selected color.
        assertEquals(Color.RED, titles[0].getCurrentTextColor());
        // The click sets pager item 2, and the resulting selection turns title 2 red and returns
        // title 0 to gray.
        titles[2].performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.RED, titles[2].getCurrentTextColor());
        assertEquals(Color.GRAY, titles[0].getCurrentTextColor());

        // Turning the page directly, without a title click, must move the highlight too.
        pager.setCurrentItem(1);
        assertEquals(Color.RED, titles[1].getCurrentTextColor());
        assertEquals(Color.GRAY, titles[2].getCurrentTextColor());
    }
}
