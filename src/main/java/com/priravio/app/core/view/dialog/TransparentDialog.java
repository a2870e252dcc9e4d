/*
 * Dialog whose setters write straight to its window or its content view. setContent must come
 * first, because setClickListener and setCancelView look up views inside content. onStart plays
 * the chosen entrance animation on the content each time the dialog starts.
 */
package com.priravio.app.core.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.priravio.app.core.view.dialog.anim.PopupAnimation;

/**
 * 透明背景对话框：内容、宽高、位置、动画和点击事件由调用者设置
 */
public class TransparentDialog extends Dialog {

    private View content;
    private PopupAnimation animation;
    /**
     * Animation length in milliseconds, passed to Animation.setDuration.
     */
    private int animDuration;

    public TransparentDialog(Context context, int style) {
        super(context, style);
    }

    public void setContent(View view) {
        content = view;
        setContentView(view);
    }

    public void setWidth(int width) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window attributes are read, changed and written back; the setAttributes call is what
        // applies the new size.
        lp.width = width;
        getWindow().setAttributes(lp);
    }

    public void setHeight(int height) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = height;
        getWindow().setAttributes(lp);
    }

    public void setAnimation(PopupAnimation animation, int duration) {
        this.animation = animation;
        this.animDuration = duration;
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    public void setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setCancelEnabled(boolean enabled) {
        setCancelable(enabled);
    }

    public void setFullScreen(boolean fullScreen) {
        // Passing false does not clear a flag that was added earlier.
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setShowListener(OnShowListener listener) {
        setOnShowListener(listener);
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    /**
     * 绑定内容中某个View的点击事件
     */
    public void setClickListener(int id, View.OnClickListener listener) {
        content.findViewById(id).setOnClickListener(listener);
    }

    /**
     * 点击该View关闭对话框
     */
    public void setCancelView(int id) {
        // cancel() also dismisses the dialog and runs any cancel listener.
        content.findViewById(id).setOnClickListener(v -> cancel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without both a content view and an animation, this method starts no animation.
        if (content == null || animation == null) {
            return;
        }
        Animation anim;
        if (animation == PopupAnimation.SlideBottom) {
            // The content starts one full own height below its place and slides up into it; any
            // other value fades in instead.
            anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        } else {
            anim = new AlphaAnimation(0f, 1f);
        }
        anim.setDuration(animDuration);
        content.startAnimation(anim);
    }
}
