/*
 * Form that changes either the login password (type 0) or the WeChat ID (type 1) after SMS
 * verification. initScreenSize reads type, pid and utoken from the launching intent, and initData
 * builds the labels and hints from type. The SMS button starts a 59-step countdown tied to the
 * activity lifecycle and requests a code. Submit validates phone, code and new value, hashes a
 * password and sends everything to ApiClient.updateCredential. On the back key the form returns
 * result 999 with state, plus type, the matching reqcode and the new value when state is true.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 账户设置修改(密码和微信)
 */
public class SettingChangeActivity extends BaseActivity {


    @BindView(R.id.set_change_back)
    ImageView mBack;      //返回键
    @BindView(R.id.set_change_title)
    TextView title;       //标题
    @BindView(R.id.set_change_phone_text)
    TextView phoneText;     //手机号文本
    @BindView(R.id.set_change_phone)
    EditText phoneEdit;     //手机号
    @BindView(R.id.set_change_sms_text)
    TextView smsText;       //验证码文本
    @BindView(R.id.set_change_sms)
    EditText smsEdit;       //验证码
    @BindView(R.id.set_change_sms_get)
    TextView smsSend;      //发送验证码
    @BindView(R.id.set_change_powe_text)
    TextView newText;       //新密码(微信号)文本
    @BindView(R.id.set_change_powe)
    EditText newEdit;       //新密码(微信号)
    @BindView(R.id.set_change_alt)
    TextView altText;       //密码(微信号)提示
    @BindView(R.id.set_change_sub)
    TextView subtn;         //提交


    /**
     * 密码:0  微信号:1
     */
    int type ;
    /**
     * Holds the value last submitted. For a password this is the hashed form, so the psw extra
     * returned on back is hashed too.
     */
    String newValue; //新值
    /**
     * onBackPressed reads this to decide whether type, reqcode and the new value are added to the
     * result.
     */
    boolean stateChanged = false; //是否修改成功

    String pid;     //用户pid
    private String utoken;  //用户Token
    UserRepository userRepository;


    /**
     * 加密密码
     */
    private String encryptPassword(String password) {
        // Hashes, reverses the characters of that hash, then hashes again. For example, a first
        // hash "ab12" becomes "21ba" before the second hash, and the same input always yields the
        // same output.
        char[] chs = AppUtils.hash(password).toCharArray();
        StringBuilder psw = new StringBuilder("");
        for (int i = chs.length-1; i >= 0; i--) {
            psw.append(chs[i]);
        }
        return AppUtils.hash(psw.toString());
    }



    void setSmsButtonState(boolean state,String text) {
        // Turning off clickability blocks new requests. The text color shows the state: blue when
        // enabled, gray otherwise.
        smsSend.setClickable(state);
        smsSend.setText(text);
        smsSend.setTextColor(getResources().getColor(
                (state ? R.color.blueb : R.color.gray)));
    }
    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        String phone = phoneEdit.getText().toString();
        // Only length is checked, so any text of 11 or more characters passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            AppUtils.showToast("请正确填写手机号");
            return;
        }

        // Without credentials the method returns silently, with no toast and no countdown.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(utoken)) {
            return;
        }

        // The countdown starts before the SMS request, whatever the request's outcome.
        // bindUntilEvent ends it when the activity is destroyed, so the observer stops touching
        // views after that.
        AppUtils.countdown(59, new SmsCountdownObserver(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();

        // The app name from resources is sent with the phone number, and SmsCodeCallback handles
        // the response.
        ApiClient.sendSms(phone, getApplicationContext().getString(R.string.my_app_name), new SmsCodeCallback(this));


    }

    /**
     * 提交修改
     */
    private void submitChange() {
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            AppUtils.showToast("请正确填写手机号");
            return;
        }

        String smsCode = smsEdit.getText().toString();
        // Codes shorter than 4 characters are rejected; longer ones pass without further checks.
        if (TextUtils.isEmpty(smsCode) || smsCode.length() < 4) {
            AppUtils.showToast("请正确填写验证码");
            return;
        }

        // The value is stored in the field before validation, so a rejected value stays in
        // newValue.
        newValue = newEdit.getText().toString();
        if (TextUtils.isEmpty(newValue)) {
            AppUtils.showToast("请填写" + (type == 0 ? "密码" : "微信号"));
            return;
        }

        //密码
        if (type == 0 && !AppUtils.matches("(?=^.{6,16}$)(?=.*\\d)(?=.*[A-Za-z]).*$", newValue)) {
            AppUtils.showToast("密码格式不正确");
            return;
        }

        // This check comes after input validation, so the user sees input errors first; missing
        // credentials end the method silently.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(utoken)) {
            return;
        }

        //密码加密
        if (type == 0) {
            // Only the hashed password is sent and kept in newValue.
            newValue = encryptPassword(newValue);
        }

        //提交修改
        ApiClient.updateCredential(phone, smsCode, type, newValue, pid, utoken, new SettingChangeCallback(this));



    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_change;
    }


    @Override
    protected void initScreenSize() {
        super.initScreenSize();

        //获取数据
        Intent intent = getIntent();
        if(intent != null){
            // A missing type defaults to -1, which sets no title and labels the form as WeChat,
            // since only 0 counts as password.
            type = intent.getIntExtra("type",-1);
            pid = intent.getStringExtra("pid");
            utoken = intent.getStringExtra("utoken");
        }

        // Created here and closed in onDestroy.
        userRepository = new UserRepository();

    }

    @Override
    protected void initData() {
        super.initData();

        //返回
        int space = viewportWidth/8;
        int backSize = viewportWidth*3/5;
        RelativeLayout.LayoutParams backLP = new RelativeLayout.LayoutParams(backSize,backSize);
        backLP.addRule(RelativeLayout.CENTER_VERTICAL);
        backLP.setMargins(space,space,space,space);
        mBack.setLayoutParams(backLP);
        mBack.setPadding(space,space,space,space);


        //标题
        if(type == 0){
            title.setText("修改登录密码");
        } else if(type == 1){
            title.setText("修改微信号");
        }

        //手机号
        LinearLayout.LayoutParams phoneLayoutParams = new LinearLayout.LayoutParams(screenWidth/4,viewportWidth);
        phoneLayoutParams.setMargins(viewportWidth/2,0,0,0);
        phoneText.setLayoutParams(phoneLayoutParams);
        phoneText.setText("手机号");
        phoneEdit.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2,viewportWidth));

        //验证码
        smsText.setLayoutParams(phoneLayoutParams);
        smsText.setText("验证码");
        // The code field and the send button each take one third of the screen width.
        smsEdit.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/3,viewportWidth));
        smsSend.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/3,viewportWidth));
        setSmsButtonState(true,"获取验证码");


        //设置新密码(微信号)
        String typeStr = (type == 0 ? "密码" : "微信");
        newText.setLayoutParams(phoneLayoutParams);
        newText.setText("设置新"+typeStr);
        newEdit.setHint("输入新的"+typeStr);
        newEdit.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2,viewportWidth));
        if(type == 0){
            altText.setText("提示:密码"+getString(R.string.reg_psw_hint));
        }else if(type == 1){
            altText.setText("提示:为保证能够正常提现,请填写真实常用微信号");
        }

        //提交
        subtn.setText("确认绑定");
        LinearLayout.LayoutParams subLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth);
        subLP.setMargins(viewportWidth,viewportWidth,viewportWidth,0);
        subtn.setLayoutParams(subLP);
        GradientDrawable subBtnShape = new GradientDrawable();
        subBtnShape.setColor(getResources().getColor(R.color.red));
        // A corner radius equal to the button height rounds both ends fully.
        subBtnShape.setCornerRadius(viewportWidth);
        subBtnShape.setAlpha(200);
        subtn.setBackground(subBtnShape);
    }



    @Override
    public void onBackPressed() {
        //返回结果
        Intent intent = new Intent();
        intent.putExtra("state", stateChanged);

        // type, reqcode and the new value are added only after a successful change, and reqcode
        // matches the request code SettingActivity used (3004 or 3005).
        if (stateChanged) {
            intent.putExtra("type",type);
            if(type == 0){ //密码
                intent.putExtra("reqcode",3004);
                intent.putExtra("psw",newValue);
            } else if(type == 1){ //微信
                intent.putExtra("reqcode",3005);
                intent.putExtra("wechat",newValue);
            }
        }
        // Result 999 is the code that SettingActivity.onActivityResult looks for.
        setResult(999,intent);
        finish();
    }


    @OnClick({R.id.set_change_back,R.id.set_change_sms_get,R.id.set_change_sub})
    public void onClick(View v){
        switch (v.getId()){
            //返回
            case R.id.set_change_back:
                finish();
                break;
            //获取验证码
            case R.id.set_change_sms_get:
                requestSmsCode();
                break;
            //提交
            case R.id.set_change_sub:
                submitChange();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the repository created in initScreenSize.
        if(userRepository != null){
            userRepository.close();
        }
    }
}
