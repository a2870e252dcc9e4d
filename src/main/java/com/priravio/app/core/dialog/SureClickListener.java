/*
 * Click listener that asks its GoodsDialog to request a link, whatever view is clicked.
 */
package com.priravio.app.core.dialog;

import android.view.View;

class SureClickListener implements View.OnClickListener {
    final GoodsDialog dialog;

    SureClickListener(GoodsDialog goodsDialog) {
        this.dialog = goodsDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.requestLink();
    }
}
