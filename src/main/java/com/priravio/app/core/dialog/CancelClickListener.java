/*
 * Click listener that cancels the GoodsDialog it was built with, whatever view is clicked.
 */
package com.priravio.app.core.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final GoodsDialog dialog;

    CancelClickListener(GoodsDialog goodsDialog) {
        this.dialog = goodsDialog;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any view it is attached to cancels the dialog.
        this.dialog.cancel();
    }
}
