/*
 * Base for fixed-layout popup dialogs: a subclass supplies a layout id, a window size and optional
 * look settings, and the constructor inflates the layout and wraps it in a TransparentDialog
 * configured from those overrides. Both constructors run initArgs, then initView, then initWindow,
 * so screen size and density are known before views are sized, and the content view exists before
 * the window takes it. Show, close and click events all go to the one public listener, which is
 * read when each event fires. Subclasses wire clickable views in initWindow, after the wrapped
 * dialog exists.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;

import com.priravio.app.core.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.dialog.AdDialogListener;
import com.priravio.app.core.view.dialog.TransparentDialog;
import com.priravio.app.core.view.dialog.anim.PopupAnimation;

public abstract class BaseDialog {

    public AdDialogListener listener;
    public View contentView;
    public int screenWidth;
    public int screenHeight;
    public int density;
    private Context context;
    private TransparentDialog dialog;

    /**
     * initArgs, initView and initWindow run here, inside the superclass constructor, so any
     * subclass field they assign must have no initializer, or that initializer would overwrite the
     * value once this constructor returns.
     */
    public BaseDialog(Context context) {
        this.context = context;
        initArgs();
        initView();
        initWindow();
    }

    /**
     * The extra arguments reach the subclass initArgs; the other constructor passes none, so
     * initArgs gets an empty array.
     */
    public BaseDialog(Context context, Object... args) {
        this.context = context;
        initArgs(args);
        initView();
        initWindow();
    }

    public void cancel() {
        if (dialog != null)
            dialog.cancel();
    }

    protected abstract int getHeight();

    protected abstract int getLayoutId();

    protected abstract int getWidth();

    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    protected boolean isCancelable() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected float getDimAmount() {
        return 0.5F;
    }

    protected int getAnimDuration() {
        return 500;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected PopupAnimation getAnimation() {
        return PopupAnimation.FadeIn;
    }

    protected <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Does nothing while the wrapped dialog is null, so call it from initWindow after
     * super.initWindow(). The listener is looked up at click time, so a listener set after
     * construction still receives the click.
     */
    protected void bindClick(int id) {
        if (dialog != null)
            dialog.setClickListener(id, view -> {
                if (listener != null) listener.onClick(view);
            });
    }

    public void setListener(AdDialogListener listener) {
        this.listener = listener;
    }

    @CallSuper
    protected void initArgs(Object... args) {
        screenWidth = BaseApplication.getScreenWidth();
        screenHeight = BaseApplication.getScreenHeight();
        density = AppUtils.getDensity(context);
    }

    protected Context getContext() {
        return context;
    }

    protected Resources getResources() {
        return context.getResources();
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    @CallSuper
    protected void initWindow() {
        // If building or configuring the window throws, the error is only printed. When the
        // TransparentDialog constructor itself fails, the field stays null, and show, cancel and
        // isShowing then do nothing.
        try {
            dialog = new TransparentDialog(context, R.style.Dialog_Transparent);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.setContent(contentView);
            dialog.setWidth(getWidth());
            dialog.setHeight(getHeight());
            dialog.setAnimation(getAnimation(), getAnimDuration());
            dialog.setGravity(getGravity());
            dialog.setDimAmount(getDimAmount());
            dialog.setTouchOutsideCancel(isCanceledOnTouchOutside());
            dialog.setCancelEnabled(isCancelable());
            dialog.setFullScreen(isFullScreen());
            dialog.setShowListener(di -> {
                if (listener != null) listener.onShow();
            });
            dialog.setDismissListener(di -> {
                if (listener != null) listener.onClose();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    protected void initView() {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    /**
     * 绑定关闭对话框的View
     */
    protected void bindCancel(int id) {
        if (dialog != null)
            dialog.setCancelView(id);
    }

    protected void setContentBackground(Drawable drawable) {
        if (contentView != null)
            contentView.setBackground(drawable);
    }
}
