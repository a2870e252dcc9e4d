/*
 * Keeps LoginActivity.pswFilled in step with the password field and refreshes the login button
 * after every edit.
 */
package com.priravio.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PswTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PswTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passwords are 6 to 16 characters (the rule of RegisterActivity and SettingChangeActivity),
        // so the flag turns true at six or more characters.
        activity.pswFilled = s.length() >= 6;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButton();
    }
}
