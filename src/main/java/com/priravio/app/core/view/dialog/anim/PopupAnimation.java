package com.priravio.app.core.view.dialog.anim;

/**
 * 对话框弹出动画
 */
public enum PopupAnimation {
    /**
     * 淡入
     */
    FadeIn,
    /**
     * 从底部滑入
     */
    SlideBottom
}
