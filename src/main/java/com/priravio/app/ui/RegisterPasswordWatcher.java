/*
 * Watches the register password field, updating its validity flag and re-checking the form after
 * each edit.
 */
package com.priravio.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.priravio.app.core.util.AppUtils;

class RegisterPasswordWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterPasswordWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Valid means 6 to 16 characters with at least one digit and one letter, e.g. "abc123"
        // passes, while "abcdef" and "abc12" fail.
        this.activity.passwordValid = AppUtils.matches("(?=^.{6,16}$)(?=.*\\d)(?=.*[A-Za-z]).*$", charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.onDone();
    }
}
