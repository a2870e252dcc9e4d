/*
 * Rebuilds the fragment's tab titles from the loaded categories, keeping entry 0 and appending
 * each category's main name. It then refreshes the pager and navigator adapters. A null or empty
 * list leaves the titles unchanged.
 */
package com.priravio.app.main;

import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.callback.api.HdkCatCallback;

import java.util.List;

class MainCategoryCallback extends HdkCatCallback {
    final MainFragment fragment;

    MainCategoryCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, Exception e) {
        super.onFailure(code, e);
    }

    @Override
    public void onCatList(List<HdkCat> cats) {
        super.onCatList(cats);
        if (cats != null && cats.size() > 0) {
            this.fragment.hdkCats = cats;
            // keep the first title, replace the rest with the loaded categories
            this.fragment.titles.removeAtRange(1, this.fragment.titles.size() - 1);
            for (HdkCat cat : cats) {
                // titles is keyed by position, and using the current size as the key places each
                // name after the last one. With only the first entry kept, the size is 1, so three
                // categories get keys 1, 2 and 3.
                this.fragment.titles.append(this.fragment.titles.size(), cat.getMainName());
            }
            this.fragment.pagerAdapter.notifyDataSetChanged();
            this.fragment.navigatorAdapter.refresh();
        }
    }
}
