package com.priravio.app.main;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class BaseFragmentRefreshListener  implements b_2 {
    final TjBaseFragment fragment;

    BaseFragmentRefreshListener(TjBaseFragment tjBaseFragment) {
        this.fragment = tjBaseFragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        this.fragment.loadMoreCards(true);
    }
}
