/*
 * Dialog button handler that starts LoginActivity from SearchResultActivity with request code
 * 3001, so the result returns to that activity under that code; the button index is ignored.
 */
package com.priravio.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class SearchResultLoginListener implements DialogInterface.OnClickListener {

    final SearchResultActivity activity;

    SearchResultLoginListener(SearchResultActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 3001);
    }
}
