package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks from a ShareActivity view, after ButterKnife's debounce, to onClick, where the
 * activity tells its controls apart; the binding field goes unused.
 */
class ShareClickListener2 extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity target;

    ShareClickListener2(ShareActivity_ViewBinding shareActivity_ViewBinding, ShareActivity shareActivity) {
        this.binding = shareActivity_ViewBinding;
        this.target = shareActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
