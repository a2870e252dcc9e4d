/*
 * Picks what the confirm button does from ShareActivity.storagePermissionState. State 0 asks for
 * the permissions again through checkPermissions. Any other value opens the system detail settings
 * page for this app, where they can be granted by hand.
 */
package com.priravio.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 存储权限提示框的确定按钮：可再次申请时重新授权，否则打开应用设置
 */
class PermissionDialogPositiveListener implements DialogInterface.OnClickListener {
    final ShareActivity activity;

    PermissionDialogPositiveListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.storagePermissionState == 0) {
            activity.checkPermissions();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI built from this app's name tells the settings screen which app's
            // details to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
