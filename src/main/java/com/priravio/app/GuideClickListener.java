/*
 * Handles the new-user guide dialog on the home screen. Showing it sends home-click report 0, and
 * a click opens GuideActivity, sends report 1 and dismisses the dialog; closing it reports
 * nothing.
 */
package com.priravio.app;

import android.content.Intent;
import android.view.View;

import com.priravio.app.core.GuideActivity;
import com.priravio.app.core.dialog.NineFunDialog;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.view.listener.AdDialogListener;

class GuideClickListener implements AdDialogListener {
    final MainActivity activity;
    final NineFunDialog dialogAction;
    GuideClickListener(MainActivity activity, NineFunDialog dialogAction){
        this.activity = activity;
        this.dialogAction = dialogAction;
    }

    @Override
    public void onShow() {
        AnalyticsEvents.reportHomeClick(activity.getApplicationContext(),0);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onClick(View view) {
        //新手指引点击事件
        // The activity starts GuideActivity using the application context for the intent; the
        // dialog is dismissed only after the launch and the report.
        activity.startActivity(new Intent(activity.getApplicationContext(),GuideActivity.class));

        AnalyticsEvents.reportHomeClick(activity.getApplicationContext(),1);
        dialogAction.cancel();
    }
}
