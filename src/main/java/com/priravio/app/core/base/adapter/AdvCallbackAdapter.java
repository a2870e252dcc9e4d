package com.priravio.app.core.base.adapter;

import android.view.View;

import com.priravio.app.core.adv.csj.AdListener;

class AdvCallbackAdapter extends AdListener {
    final BaseMultiAdapter adapter;

    AdvCallbackAdapter(BaseMultiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onAdRendered(View adView) {
        super.onAdRendered(adView);
        try {
            if (adapter.advContainer != null) {
                adapter.advContainer.setVisibility(View.VISIBLE);
                adapter.advContainer.removeAllViews();
                adapter.advContainer.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        adapter.hideAdvContainer();
    }

    @Override
    protected void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        adapter.hideAdvContainer();
    }
}
