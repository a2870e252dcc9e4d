/*
 * Forwards TT express ad interaction and render events to AdCallback, and reports clicks and
 * successful renders to analytics with 1 as the second argument.
 */
package com.priravio.app.core.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.priravio.app.core.report.AnalyticsEvents;

class TtInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final AdLoader loader;
    final AdCallback callback;

     TtInteractionListener(AdLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Unlike the GDT listener, every click is reported, but only when a callback was given.
        if (callback != null) {
            callback.onClick();
            AnalyticsEvents.reportAdShow(loader.activity, 1, 1);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered view goes to the callback for display; a null view skips both the callback
        // and the report.
        if (callback != null && view != null) {
            callback.onRendered(view);
            AnalyticsEvents.reportAdShow(loader.activity, 1, 0);
        }
    }
}
