/*
 * Supplies the text action mode for DetailActivity's title, inflating menu_text with select-all
 * and copy items. The menu reference is captured in onPrepareActionMode and closed after a copy,
 * so copying relies on prepare having run first.
 */
package com.priravio.app.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.util.AppUtils;

class TextActionCallback implements ActionMode.Callback {

    final DetailActivity activity;
    private Menu menu;
    TextActionCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        // Select-all only marks the title view as selected. Copy trims the whole title text, not a
        // partial selection, before putting it on the clipboard.
        if (itemId == R.id.detail_title_select_all) {
            activity.titleText.setSelected(true);
        } else if (itemId == R.id.detail_title_copy) {
            String content = activity.titleText.getText().toString().trim();
            ClipboardHelper.copyText(activity.getApplicationContext(), content);
            AppUtils.showToast("已复制到剪切板");
            menu.close();
        }
        // Returning true reports every click as handled, including ids other than the two above.
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater mi = mode.getMenuInflater();
        mi.inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        this.menu = menu;
        return true;
    }
}
