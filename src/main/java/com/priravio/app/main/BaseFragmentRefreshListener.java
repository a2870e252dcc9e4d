/*
 * Forwards the refresh layout's load-more gesture to the fragment's loadMoreCards, passing true
 * each time; the layout argument is not read.
 */
package com.priravio.app.main;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class BaseFragmentRefreshListener  implements OnLoadMoreListener {
    final TjBaseFragment fragment;

    BaseFragmentRefreshListener(TjBaseFragment tjBaseFragment) {
        this.fragment = tjBaseFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.fragment.loadMoreCards(true);
    }
}
