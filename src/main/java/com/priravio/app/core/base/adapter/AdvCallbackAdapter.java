/*
 * Shows one express ad inside a list row. The adapter creates one instance for each row binding
 * and stores it as the row container's tag. Each callback acts only while that tag is still this
 * instance, so late results for a recycled row are dropped.
 */
package com.priravio.app.core.base.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.priravio.app.core.adv.csj.AdListener;

class AdvCallbackAdapter extends AdListener {
    final BaseMultiAdapter adapter;
    /** The row this ad was bound to; once the row is bound to another ad, this one is not shown. */
    final RelativeLayout advContainer;

    AdvCallbackAdapter(BaseMultiAdapter adapter, RelativeLayout advContainer) {
        this.adapter = adapter;
        this.advContainer = advContainer;
    }

    @Override
    protected void onAdRendered(View adView) {
        super.onAdRendered(adView);
        try {
            if (advContainer.getTag() == this) {
                advContainer.setVisibility(View.VISIBLE);
                // Clears any earlier ad view so the container holds only this one.
                advContainer.removeAllViews();
                advContainer.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRenderFailed() {
        super.onRenderFailed();
        // Stale callbacks are ignored; the current one hides the row through the adapter.
        if (advContainer.getTag() == this) {
            adapter.hideAdvContainer(advContainer);
        }
    }

    @Override
    protected void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    protected void onAdDisliked() {
        super.onAdDisliked();
        if (advContainer.getTag() == this) {
            adapter.hideAdvContainer(advContainer);
        }
    }
}
