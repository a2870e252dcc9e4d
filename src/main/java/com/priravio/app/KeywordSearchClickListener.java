/*
 * Handles the keyword search dialog's show, close and click events for MainActivity. Each event
 * sends an AnalyticsEvents smart-search report and an ErrorCodes report carrying the keyword, each
 * event with its own codes. A click also closes the dialog and opens SearchActivity.
 */
package com.priravio.app;

import android.content.Intent;
import android.view.View;

import com.priravio.app.ui.SearchActivity;
import com.priravio.app.core.dialog.SearchVagueDialog;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.view.listener.AdDialogListener;

/**
 * 搜索关键词弹窗的事件监听，点击后跳转搜索页
 */
class KeywordSearchClickListener implements AdDialogListener{
    final MainActivity activity;
    final String keyword;
    final SearchVagueDialog dialogAction;
    KeywordSearchClickListener(MainActivity activity, String keyword, SearchVagueDialog dialogAction){
        this.activity = activity;
        this.keyword = keyword;
        this.dialogAction = dialogAction;
    }

    @Override
    public void onShow() {
        AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 1);
        ErrorCodes.reportVerifyError(2, keyword);
    }

    @Override
    public void onClose() {
        AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 5);
        ErrorCodes.reportVerifyError(4, keyword);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is already gone when the search screen is launched.
        dialogAction.cancel();
        AnalyticsEvents.reportSmartSearch(activity.getApplicationContext(), 3);
        ErrorCodes.reportVerifyError(3, keyword);
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), SearchActivity.class);
        // The keyword travels under the "keyword" extra key, the same value that was reported just
        // above.
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }
}
