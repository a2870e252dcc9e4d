package com.priravio.app.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric leaves the application's nativeLibraryDir unset, which SoLoader.init (run by
 * Fresco.initialize) cannot handle; under the host, SoLoader runs in its own test mode instead.
 * Applied to every test by src/test/resources/robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
