/*
 * Turns GDT native express events into AdCallback calls and analytics reports. A load renders the
 * first ad, render success delivers the view, and render failure or no ad becomes onError. Reports
 * pass 11 as the second argument, where TtInteractionListener passes 1, with 1 as the third
 * argument for a click and 0 for a render.
 */
package com.priravio.app.core.ad;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.priravio.app.core.report.AnalyticsEvents;

import java.util.List;

class GdtExpressListener implements NativeExpressAD.NativeExpressADListener {
    final AdLoader loader;
    final AdCallback callback;

    GdtExpressListener(AdLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        if (callback != null) {
            callback.onClick();
        }
        // A click is reported once per loader, guarded by the shared clicked flag, whether or not
        // a callback was given.
        if (!loader.clicked) {
            loader.clicked = true;
            AnalyticsEvents.reportAdShow(loader.activity, 11, 1);
        }
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        if (ads == null) {
            return;
        }
        try {
            for (NativeExpressADView ad : ads) {
                // Ads whose bound data has pattern type 2 get their video preloaded before
                // rendering.
                if (ad != null && ad.getBoundData().getAdPatternType() == 2) {
                    ad.preloadVideo();
                }
            }
            // Only the first ad is rendered, even if more were requested; an empty list throws
            // here and the exception is caught below.
            if (ads.get(0) != null) {
                ads.get(0).render();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView view) {
    }

    @Override
    public void onNoAD(AdError error) {
        if (callback != null) {
            callback.onError(error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        if (callback != null) {
            // A render failure is reported with code -1 and a fixed message.
            callback.onError(-1, "render fail.");
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        // A render is reported only when both the callback and the view are present.
        if (callback != null && view != null) {
            callback.onRendered(view);
            AnalyticsEvents.reportAdShow(loader.activity, 11, 0);
        }
    }
}
