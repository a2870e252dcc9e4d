/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack, the player's event listener; the stand-in player
 * plays nothing and so reports no event.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
