/*
 * Watches the SMS code field on the register screen and marks the code valid at four or more
 * characters, e.g. "123" fails and "1234" passes.
 */
package com.priravio.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterLengthWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterLengthWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.smsCodeValid = charSequence.length() >= 4;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextWatcher calls onTextChanged before afterTextChanged, so onDone sees the updated
        // flag.
        this.activity.onDone();
    }
}
