/*
 * Stand-in for the GDT (Tencent) ad SDK's NativeExpressADView (a loaded express ad's view). The
 * stand-in loader never serves one; the type holds the members the app calls on it.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public abstract class NativeExpressADView extends FrameLayout {

    NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void preloadVideo();

    public abstract void render();
}
