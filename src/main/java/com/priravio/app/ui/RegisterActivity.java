/*
 * Runs the sign-up screen. It sizes the header, clear icons, SMS button and register button from
 * the inherited viewportWidth, and it enables registration only when the phone, password and code
 * flags are all true. The SMS button starts a 59-step countdown tied to the activity lifecycle and
 * asks ApiClient for a code. The register button validates the fields, hashes the password twice
 * and hands the values to TaskRunner. Back navigation always returns a result intent that carries
 * loggedIn.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.dialog.LoginDialog;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.util.TaskRunner;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.db.UserRepository;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    @BindView(R.id.reg_back)
    ImageView mBack;
    @BindView(R.id.reg_phone)
    EditText phone;
    @BindView(R.id.reg_phone_clear)
    ImageView phoneClear;
    @BindView(R.id.reg_psw)
    EditText psw;
    @BindView(R.id.reg_psw_clear)
    ImageView pswClear;
    @BindView(R.id.reg_smscode)
    EditText smscode;
    @BindView(R.id.reg_smscode_get)
    TextView sendSmsBtn;
    @BindView(R.id.reg_btn)
    Button reg;

    @BindView(R.id.reg_arguments)
    TextView argument;
    @BindView(R.id.reg_cb)
    CheckBox checkBox;

    /**
     * onDone reads this flag together with phoneValid and smsCodeValid. This class never sets this
     * flag or smsCodeValid to true itself, so both stay false unless other classes in the package
     * change them.
     */
    boolean passwordValid = false;
    private LoginDialog loadingDialog;
    /**
     * This is true only while the phone field holds exactly 11 characters, as set in
     * onTextChanged.
     */
    private boolean phoneValid;
    boolean smsCodeValid = false;

    /**
     * It is created in initScreenSize and closed in onDestroy, and login uses it to save the user.
     */
    private UserRepository userService;
    UserBean user;
    /**
     * This decides whether onBackPressed attaches the user JSON. It is package-private, so other
     * classes in this package can set it along with user.
     */
    boolean loggedIn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        userService = new UserRepository();
    }

    @Override
    protected void initData() {
        super.initData();
        // Sizes use integer division on viewportWidth. A width of 40 gives margins and padding of
        // 5 and a back icon 24 square.
        int horizontal = viewportWidth / 8;
        int vertical = horizontal;
        int backSize = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(backSize, backSize);
        backLp.addRule(RelativeLayout.CENTER_VERTICAL);
        backLp.setMargins(horizontal, vertical, horizontal, vertical);
        mBack.setLayoutParams(backLp);
        mBack.setPadding(horizontal, vertical, horizontal, vertical);

        // A width of 40 gives 13 here, because 40 / 3 truncates. Both clear icons receive this one
        // LayoutParams object.
        int clearSize = viewportWidth / 3;
        RelativeLayout.LayoutParams clearLp = new RelativeLayout.LayoutParams(clearSize, clearSize);
        clearLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clearLp.addRule(RelativeLayout.CENTER_VERTICAL);
        phone.requestFocus();

        // Only the phone field uses this activity as its watcher, so onTextChanged and
        // afterTextChanged see phone text alone.
        phone.addTextChangedListener(this);
        phoneClear.setLayoutParams(clearLp);
        psw.addTextChangedListener(pswWatcher);
        pswClear.setLayoutParams(clearLp);
        smscode.addTextChangedListener(smsCodeWatcher);

        RelativeLayout.LayoutParams getLp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewportWidth / 2);
        getLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        getLp.addRule(RelativeLayout.CENTER_VERTICAL);
        sendSmsBtn.setLayoutParams(getLp);
        sendSmsBtn.setOnClickListener(this);
        // The button stays disabled until onTextChanged sees an 11-character phone number.
        sendSmsBtn.setClickable(false);

        // The height is 0.9 of viewportWidth, cast to int, so a width of 40 gives 36. The side
        // margins are half the width, and the top and bottom margins are the full width.
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (viewportWidth * 0.9));
        btnLp.setMargins(viewportWidth / 2, viewportWidth, viewportWidth / 2, viewportWidth);
        reg.setLayoutParams(btnLp);
        reg.setOnClickListener(this);
        argument.setText(getString(R.string.login_register_argument_b, getString(R.string.my_app_name)));
    }

    @OnClick({R.id.reg_back, R.id.reg_phone_clear, R.id.reg_psw_clear, R.id.reg_arguments, R.id.reg_login})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.reg_back:
                onBackPressed();
                break;
            case R.id.reg_login:
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.reg_phone_clear:
                phone.setText("");
                break;
            case R.id.reg_psw_clear:
                psw.setText("");
                break;
            case R.id.reg_arguments:
                Intent intent = new Intent(RegisterActivity.this, HtmlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("link", "file:////android_asset/announce.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because userService is only assigned in initScreenSize.
        if (userService != null) userService.close();
    }

    /**
     * This always closes any loading dialog and finishes with result code 890 and a requestCode
     * extra of 3002. The bean extra is present only when loggedIn is true, so a caller must check
     * state before reading it.
     */
    @Override
    public void onBackPressed() {
        hideLoading();
        Intent data = new Intent();
        data.putExtra("requestCode", 3002);
        data.putExtra("state", loggedIn);
        if (loggedIn) data.putExtra("bean", JSON.toJSONString(user));
        setResult(890, data);
        finish();
    }

    private void login(UserBean bean) {
        // The login time is set before saving, and RegisterSubscriber receives the result of
        // saveWithCallback.
        bean.setLoginTime(System.currentTimeMillis());
        userService.saveWithCallback(bean, new RegisterSubscriber(this));
    }

    // Lets the separate listener classes reach the private methods.
    static void saveLogin(RegisterActivity activity, UserBean bean) {
        activity.login(bean);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * A length of 11 sets phoneValid and enables the SMS button, while 10 or 12 characters grey it
     * out. The empty text leaves the button label unchanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        phoneValid = s.length() == 11;
        updateSendButton(phoneValid, "");
    }

    @Override
    public void afterTextChanged(Editable s) {
        onDone();
    }

    /**
     * This listens only to the SMS button and the register button, which initData wires to this
     * activity. Each branch checks the fields in order and stops with a toast at the first empty
     * one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_smscode_get: {
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    AppUtils.showToast("手机号不能为空");
                } else {
                    smscode.requestFocus();
                    requestSmsCode();
                }
            }
            break;
            case R.id.reg_btn: {
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    AppUtils.showToast("手机号不能为空");
                } else if (TextUtils.isEmpty(smscode.getText().toString())) {
                    AppUtils.showToast("请填写验证码");
                } else if (TextUtils.isEmpty(psw.getText().toString())) {
                    AppUtils.showToast("请输入密码");
                } else {
                    phone.clearFocus();
                    smscode.clearFocus();
                    doRegister();
                }
            }
            break;
        }
    }

    /**
     * Field initializers run at construction, so both watchers already exist when initData
     * attaches them.
     */
    private TextWatcher smsCodeWatcher = new RegisterLengthWatcher(this);
    private TextWatcher pswWatcher = new RegisterPasswordWatcher(this);

    //update send sms button status
    private void updateSendButton(boolean enabled, String text) {
        // An empty text keeps the current label, so callers that only toggle state pass "".
        if (!TextUtils.isEmpty(text)) sendSmsBtn.setText(text);
        sendSmsBtn.setTextColor(enabled ?
                getResources().getColor(R.color.darkgray) : getResources().getColor(R.color.grey));
        sendSmsBtn.setClickable(enabled);
    }

    static void setSendSmsButton(RegisterActivity activity, boolean enabled, String text) {
        activity.updateSendButton(enabled, text);
    }

    private void requestSmsCode() {
        // The countdown is bound to DESTROY, so its stream ends when the activity is destroyed.
        // The SMS request is sent right after the countdown starts.
        AppUtils.countdown(59, new RegisterSmsCountdown(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
        ApiClient.sendSms(phone.getText().toString(),
                getApplicationContext().getString(R.string.my_app_name), new RegisterSmsCallback(this));
    }

    /**
     * It is non-private so other classes in the package can start the register call.
     * RegisterLoginCallback receives the reply.
     */
    final void submitRegister(String phone, String password, String smsCode, String city) {
        ApiClient.register(phone, password, smsCode, city,
                new RegisterLoginCallback(this));
    }

    final void onDone() {
        // 手机号、验证码(4位以上)和符合规则的密码都填好后才能注册
        if (phoneValid && passwordValid && smsCodeValid) {
            reg.setClickable(true);
            reg.setAlpha(1);
        } else {
            reg.setClickable(false);
            reg.setAlpha(0.6f);
        }
    }

    /**
     * This hashes the password, reverses the characters of that hash and hashes the reversed
     * string. For example, if the first hash were "abc", the second pass would hash "cba".
     */
    private String encodePassword(String s) {
        final char[] chars = AppUtils.hash(s).toCharArray();
        StringBuilder r = new StringBuilder();
        for (int i = chars.length - 1; i >= 0; i--) {
            r.append(chars[i]);
        }
        return AppUtils.hash(r.toString());
    }

    /**
     * This shows the loading dialog first and then checks the phone, the hashed password, the code
     * and the agreement checkbox. Only when all of them pass does it hand the three values to
     * RegisterCallback on TaskRunner.
     */
    private void doRegister() {
        showLoading();
        String p = phone.getText().toString();
        String psw2 = encodePassword(psw.getText().toString());
        String smsCode = smscode.getText().toString();
        if (TextUtils.isEmpty(p)) {
            AppUtils.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(psw2)) {
            AppUtils.showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            AppUtils.showToast("未填写验证码");
            return;
        }
        if (!checkBox.isChecked()) {
            hideLoading();
            AppUtils.showToast("请阅读底部用户协议并勾选“同意”按钮");
            return;
        }
        TaskRunner.execute(new RegisterCallback(this, p, psw2, smsCode));
    }

    private void showLoading() {
        loadingDialog = new LoginDialog(this);
        loadingDialog.show();
    }

    /**
     * This may run before any dialog exists or after it has closed, because both cases are
     * checked.
     */
    final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.cancel();
    }
}
