/*
 * Callbacks for a dialog being shown, being closed and having a view inside it clicked.
 */
package com.priravio.app.core.view.dialog;

import android.view.View;

/**
 * 对话框事件监听：显示、关闭、点击
 */
public interface AdDialogListener {

    void onShow();

    void onClose();

    void onClick(View view);
}
