/*
 * Routes clicks in the user agreement dialog by the clicked view's integer tag. Tags 0 and 1 open
 * the bundled agreement or privacy HTML in H5Activity, 2 closes the dialog and ends the process,
 * and 3 records consent and lets MainActivity retry its permission request.
 */
package com.priravio.app;

import android.content.Intent;
import android.view.View;

import com.priravio.app.ui.H5Activity;
import com.priravio.app.core.dialog.AgreementDialog;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.core.view.listener.AdDialogListener;

class AgreementClickListener implements AdDialogListener{
    final MainActivity activity;
    final AgreementDialog dialogAction;
    AgreementClickListener(MainActivity activity, AgreementDialog dialogAction){
        this.activity = activity;
        this.dialogAction = dialogAction;
    }
    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer: a null tag fails on unboxing and any other type throws
        // ClassCastException. Tags outside 0 to 3 fall through with no effect.
        int tag = (int) view.getTag();
        String title = "";
        switch (tag) {
            case 0:
                Intent agreementIntent = new Intent(activity.getApplicationContext(), H5Activity.class);
                agreementIntent.putExtra("link", "file:////android_asset/announce.html");
                title = "用户协议";
                agreementIntent.putExtra("title", title);
                activity.startActivity(agreementIntent);
                break;
            case 1:
                Intent privacyIntent = new Intent(activity.getApplicationContext(), H5Activity.class);
                privacyIntent.putExtra("link", "file:////android_asset/private.html");
                title = "隐私政策";
                privacyIntent.putExtra("title", title);
                activity.startActivity(privacyIntent);
                break;
            case 2:
                dialogAction.cancel();
                // System.exit(0) ends the whole process, so declining the agreement closes the
                // app.
                System.exit(0);
                break;
            case 3:
                //同意用户协议
                SpUtils.put(activity, "user_argument", true);
                activity.hasUserAgreement = true;
                // Consent is saved as user_argument true before the dialog closes and
                // onPermissionsRetry runs, so the stored choice is already in place when the retry
                // begins.
                dialogAction.cancel();

                activity.onPermissionsRetry();
                break;
        }
    }
}
