/*
 * Listens for dialog button clicks for a SearchResultActivity, and onClick takes no action for any
 * value of which.
 */
package com.priravio.app.ui;

import android.content.DialogInterface;

class SearchResultDialogListener implements DialogInterface.OnClickListener {
    final SearchResultActivity activity;

    SearchResultDialogListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
