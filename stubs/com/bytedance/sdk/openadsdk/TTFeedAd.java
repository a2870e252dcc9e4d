/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTFeedAd (a loaded feed ad). The stand-in loader never
 * serves one; the type holds the member the app calls on it.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {

    View getAdView();
}
