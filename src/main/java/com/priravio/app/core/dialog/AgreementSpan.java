/*
 * Clickable span for the policy links: it tags the tapped view with its position, then forwards
 * the tap to the owning dialog's listener.
 */
package com.priravio.app.core.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class AgreementSpan extends ClickableSpan {

    final AgreementDialog dialog;
    final int position;

    AgreementSpan(AgreementDialog dialog, int position) {
        super();
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.setTag(position);
        dialog.listener.onClick(view);
    }

    /**
     * Because super is not called, the default link colour is also skipped, and the colour comes
     * from the dialog's ForegroundColorSpan instead.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉下划线
        ds.setUnderlineText(false);
    }
}
