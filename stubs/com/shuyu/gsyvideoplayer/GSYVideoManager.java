/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager: the stand-in player plays nothing, so there is no
 * video to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
