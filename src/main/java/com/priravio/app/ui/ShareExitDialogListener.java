/*
 * Dialog button handler that finishes ShareActivity whichever button was pressed, since the which
 * argument is ignored.
 */
package com.priravio.app.ui;

import android.content.DialogInterface;

class ShareExitDialogListener implements DialogInterface.OnClickListener {
    final ShareActivity activity;

    ShareExitDialogListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
