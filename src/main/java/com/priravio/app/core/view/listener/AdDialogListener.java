package com.priravio.app.core.view.listener;

/**
 * 对话框事件监听，同 {@link com.priravio.app.core.view.dialog.AdDialogListener}
 */
public interface AdDialogListener extends com.priravio.app.core.view.dialog.AdDialogListener {
}
