/*
 * Hosts RankListFragment, adding it to rl_layout when initData runs; the fragment's default
 * constructor leaves the back button visible.
 */
package com.priravio.app.main;

import com.priravio.app.core.base.BaseActivity;

public class RankListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getSupportFragmentManager().findFragmentById(R.id.rl_layout) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.rl_layout, new RankListFragment())
                    .commit();
        }
    }
}
