/*
 * Hosts a single NineFragment in the nine_layout container, adding it in initData through the
 * support fragment manager.
 */
package com.priravio.app.main;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NineActivity extends BaseActivity {

    @BindView(R.id.nine_layout)
    FrameLayout nineLayout;

    private List<RxFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
    }

    @Override
    protected void initData() {
        super.initData();

        fragments = new ArrayList<>();
        fragments.add(new NineFragment());

        // The add is committed without a back stack entry, so pressing back leaves the activity
        // instead of removing the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.nine_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.nine_layout, new NineFragment()).commit();
        }
    }
}
