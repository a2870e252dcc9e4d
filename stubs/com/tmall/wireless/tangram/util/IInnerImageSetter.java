/*
 * Stand-in for Tangram's IInnerImageSetter: the image loader an app hands to Tangram.
 */
package com.tmall.wireless.tangram.util;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IInnerImageSetter {

    <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String url);
}
