/*
 * Keeps LoginActivity.smsFilled in step with the SMS code field and refreshes the login button
 * after every edit.
 */
package com.priravio.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SmsTextWatcher implements TextWatcher {
    final LoginActivity activity;

    SmsTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag turns true at four or more characters: "123" gives false and "1234" gives true.
        // afterTextChanged runs after this method, so updateLoginButton sees the new value.
        activity.smsFilled = s.length() >= 4;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButton();
    }
};
