/*
 * Login screen that takes an 11-digit phone number plus either a password or an SMS code, with
 * cbox choosing the mode (checked means password). Watchers keep phoneValid, pswFilled and
 * smsFilled up to date, and updateLoginButton enables login only when the phone is valid and a
 * secret is filled. doLogin checks the agreement box, hashes a password in password mode, and
 * passes phone, mode and secret to LoginCnameCallback on TaskRunner. The network, database and
 * countdown work reports back through helper classes that receive this activity. On back, the
 * login state and user are returned as JSON with result code 789.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.dialog.LoginDialog;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.TaskRunner;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class LoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.login_back)
    ImageView mBack;
    @BindView(R2.id.login_phone_clear)
    ImageView phoneClear;
    @BindView(R2.id.login_phone)
    EditText phone;
    @BindView(R2.id.login_psw_clear)
    ImageView pswClear;
    @BindView(R2.id.login_psw)
    EditText psw;
    @BindView(R2.id.login_smscode)
    EditText smscode;
    @BindView(R2.id.login_smscode_get)
    TextView sendSmsBtn;
    @BindView(R2.id.login_cbox)
    CheckBox cbox;
    @BindView(R2.id.login_btn)
    Button login;
    @BindView(R2.id.login_reg_btn)
    TextView reg;
    @BindView(R2.id.login_psw_layout)
    RelativeLayout pswLayout;
    @BindView(R2.id.login_sms_layout)
    RelativeLayout smsLayout;
    @BindView(R2.id.login_arguments)
    TextView argument;
    @BindView(R2.id.privacy_chbox)
    CheckBox checkBox;
    private LoginDialog loadingDialog;
    /**
     * Read by updateLoginButton together with phoneValid; this class never assigns pswFilled or
     * smsFilled itself.
     */
    boolean pswFilled;
    boolean smsFilled;
    private boolean phoneValid;
    /**
     * onBackPressed reports this flag and adds the user JSON only when it is true.
     */
    boolean loggedIn = false;
    UserBean user;
    private TextWatcher pswWatcher = new PswTextWatcher(this);
    private TextWatcher smsWatcher = new SmsTextWatcher(this);
    private UserRepository userRepository;

    /**
     * Registered only on the phone field, so this re-evaluates the login button after each phone
     * edit, once onTextChanged has already updated phoneValid.
     */
    @Override
    public void afterTextChanged(Editable et) {
        updateLoginButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The login time is stamped in epoch milliseconds before saving, and LoginSubscriber receives
     * the save result.
     */
    void saveUser(UserBean user) {
        user.setLoginTime(System.currentTimeMillis());
        userRepository.saveWithCallback(user, new LoginSubscriber(this));
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // onDestroy closes the repository only if it was created here.
        userRepository = new UserRepository();
    }

    @Override
    protected void initData() {
        super.initData();
        // Sizes derive from viewportWidth with integer division. For example, a width of 80 gives
        // a margin of 10, a 48-square back image, 26-square clear icons and a 72-high login
        // button.
        int margin = viewportWidth / 8;
        int imgHeight = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(imgHeight, imgHeight);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(margin, margin, margin, margin);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(margin, margin, margin, margin);

        // This one params object is shared by both clear icons.
        RelativeLayout.LayoutParams paramsXh = new RelativeLayout.LayoutParams(viewportWidth / 3, viewportWidth / 3);
        paramsXh.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramsXh.addRule(RelativeLayout.CENTER_VERTICAL);
        // The phone field gets this activity as its watcher, so onTextChanged and afterTextChanged
        // here see only phone edits.
        phone.requestFocus();
        phone.addTextChangedListener(this);
        phoneClear.setLayoutParams(paramsXh);

        psw.addTextChangedListener(pswWatcher);
        pswClear.setLayoutParams(paramsXh);

        smscode.addTextChangedListener(smsWatcher);

        RelativeLayout.LayoutParams csParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewportWidth / 2);
        csParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        csParams.addRule(RelativeLayout.CENTER_VERTICAL);
        sendSmsBtn.setLayoutParams(csParams);
        sendSmsBtn.setOnClickListener(this);
        // The SMS button stays unclickable until onTextChanged sees exactly 11 characters.
        sendSmsBtn.setClickable(false);

        cbox.setText("使用短信验证码登录");
        cbox.setPadding(20, 5, 20, 5);
        // The listener is registered after this call, so setChecked(true) does not run
        // switchLoginMode.
        cbox.setChecked(true);
        cbox.setOnCheckedChangeListener(this);

        int height = (int) (0.9 * viewportWidth);
        LinearLayout.LayoutParams loginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        loginParams.setMargins(viewportWidth / 2, viewportWidth, viewportWidth / 2, 0);
        login.setLayoutParams(loginParams);
        login.setOnClickListener(this);
        login.setClickable(false);

        LinearLayout.LayoutParams regParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        regParams.setMargins(viewportWidth / 2, viewportWidth / 3, viewportWidth / 2, 0);
        reg.setLayoutParams(regParams);
        GradientDrawable d = new GradientDrawable();
        // A corner radius equal to the full height makes both ends of the register button fully
        // rounded.
        d.setCornerRadius(height);
        d.setStroke(3, getResources().getColor(R.color.custom_theme));
        reg.setBackground(d);

        argument.setText(getString(R.string.login_register_argument_b, getString(R.string.my_app_name)));
    }

    // Hashes the input, reverses the result and hashes it again
    private String encryptPassword(String str) {
        // The string is built by concatenating characters from last to first. For example, if the
        // first hash were "a1b2", the second hash would be taken of "2b1a".
        char[] cs = AppUtils.hash(str).toCharArray();
        String security = "";
        for (int i = cs.length - 1; i >= 0; i--) {
            security += cs[i];
        }
        return AppUtils.hash(security);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This dispatches on resultCode, not requestCode. Result 890 with a true "state" is passed
        // on to the caller and finishes; null data or a false state are ignored.
        switch (resultCode) {
            case 890:
                if (data == null) return;
                // This local variable shadows the loggedIn field, which stays unchanged here.
                boolean loggedIn = data.getBooleanExtra("state", false);
                if (loggedIn) {
                    setResult(890, data);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The loading dialog is closed before the result is set and the activity finishes.
        dismissLoading();
        Intent intent = new Intent();
        // The caller receives requestCode 3001 as an extra inside result code 789.
        intent.putExtra("requestCode", 3001);
        intent.putExtra("state", loggedIn);
        if (loggedIn) {
            intent.putExtra("bean", JSON.toJSONString(user));
        }
        setResult(789, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switchLoginMode(isChecked);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_smscode_get) {
            smscode.requestFocus();
            sendSmsCode();
        } else if (id == R.id.login_btn) {
            phone.clearFocus();
            smscode.clearFocus();
            doLogin();
        }
    }

    @OnClick({R2.id.login_back, R2.id.login_phone_clear, R2.id.login_psw_clear, R2.id.login_reg_btn, R2.id.login_arguments})
    public void onClicked(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.login_back) {
            // Unlike onBackPressed, this finishes without setting any result.
            finish();
        } else if (id == R.id.login_phone_clear) {
            phone.setText("");
        } else if (id == R.id.login_psw_clear) {
            psw.setText("");
        } else if (id == R.id.login_reg_btn) {
            intent = new Intent(this, RegisterActivity.class);
            startActivityForResult(intent, 3002);
        } else if (id == R.id.login_arguments) {
            intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("link", "file:////android_asset/announce.html");
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userRepository != null)
            userRepository.close();
    }

    final void requestLogin(String phone, int mode, String city, String secret) {
        // ApiClient.login takes the secret before the city, the reverse of this method's parameter
        // order. Mode 1 means password and mode 0 means SMS, as set in doLogin.
        ApiClient.login(phone, mode, secret, city, new LoginCallback(this));
    }

    @Override
    public void onTextChanged(CharSequence et, int arg1, int arg2, int arg3) {
        // Only the length is checked: "13800138000" passes, while ten characters or eleven letters
        // still count by length alone. An empty text argument leaves the button label as it is.
        int len = et.length();
        boolean valid = len == 11;
        phoneValid = valid;
        setSendSmsButton(valid, "");
    }

    private void switchLoginMode(boolean isChecked) {
        if (isChecked) {
            smsLayout.setVisibility(View.GONE);
            pswLayout.setVisibility(View.VISIBLE);
            cbox.setText("使用短信验证码登录");
        } else {
            pswLayout.setVisibility(View.GONE);
            smsLayout.setVisibility(View.VISIBLE);
            cbox.setText("使用密码登录");
        }
    }

    void setSendSmsButton(boolean valid, String text) {
        // The label changes only for non-empty text; the colour and clickability always follow
        // valid (darkgray when enabled, grey when disabled).
        if (!TextUtils.isEmpty(text)) {
            sendSmsBtn.setText(text);
        }
        sendSmsBtn.setTextColor(valid ? getResources().getColor(R.color.darkgray) : getResources().getColor(R.color.grey));
        sendSmsBtn.setClickable(valid);
    }

    final void dismissLoading() {
        // Does nothing if no dialog was created yet or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    private void doLogin() {
        // The loading dialog is shown before the agreement check, so a failed check must dismiss
        // it again.
        showLoading();
        String phoneStr = phone.getText().toString();
        String secret;
        int mode;
        // Checked sends mode 1 with the hashed password; unchecked sends mode 0 with the raw SMS
        // code.
        if (cbox.isChecked()) {
            mode = 1;
            secret = encryptPassword(psw.getText().toString());
        } else {
            mode = 0;
            secret = smscode.getText().toString();
        }
        if (!checkBox.isChecked()) {
            dismissLoading();
            AppUtils.showToast("请阅读底部用户协议并勾选“同意”按钮");
            return;
        }
        // LoginCnameCallback receives the phone, mode and secret and is run through TaskRunner.
        TaskRunner.execute(new LoginCnameCallback(this, phoneStr, mode, secret));
    }

    private void sendSmsCode() {
        // The 59-step countdown is bound to DESTROY so it stops with the activity, and the SMS
        // request is sent at the same time with the app name.
        AppUtils.countdown(59, new SmsCountdownObservable(this)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
        ApiClient.sendSms(phone.getText().toString(), getApplicationContext().getString(R.string.my_app_name), new LoginSmsCallback(this));
    }

    final void updateLoginButton() {
        // For example, an 11-character phone with only the password filled enables the button at
        // full alpha; a 10-character phone keeps it disabled at 0.6.
        if (phoneValid && (pswFilled || smsFilled)) {
            login.setClickable(true);
            login.setAlpha(1);
        } else {
            login.setClickable(false);
            login.setAlpha(0.6f);
        }
    }

    private void showLoading() {
        // Each call creates a new dialog and replaces the reference, so dismissLoading closes only
        // the latest one.
        loadingDialog = new LoginDialog(this);
        loadingDialog.show();
    }

}
