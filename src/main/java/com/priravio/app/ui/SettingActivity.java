/*
 * Account settings screen that shows the stored user and lets them open the password or WeChat-ID
 * change form, log in or out, and ask for account deregistration. The user is read from
 * UserRepository in initScreenSize, and isLoggedIn gates the actions that need a pid and token.
 * Change forms are started with request codes 3004 and 3005 and answer with result code 999, which
 * onActivityResult turns into resultStateChanged and an updated WeChat hint. The back, logout and
 * go-to-login exits each finish with result code 900 and extras telling the caller which of them
 * happened.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.dialog.LogoffDialog;
import com.priravio.app.core.util.AppUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_back)
    ImageView mBack;          //返回
    @BindView(R.id.setting_psw_layout)
    RelativeLayout pswLayout; //修改密码容器
    @BindView(R.id.setting_text_psw)
    TextView pswText;         //修改密码文本
    @BindView(R.id.setting_psw_arrow)
    ImageView pswArrow;       //修改密码箭头
    @BindView(R.id.setting_wechat_layout)
    RelativeLayout wechatLayout; //修改微信容器
    @BindView(R.id.setting_text_wechata)
    TextView wechatTexta;        //修改微信文本
    @BindView(R.id.setting_text_wechatb)
    TextView wechatTextb;        //微信文本提示
    @BindView(R.id.setting_wechat_arrow)
    ImageView wechatArrow;       //修改微信箭头
    @BindView(R.id.setting_login_btn)
    TextView loginBtn;    //登录
    @BindView(R.id.setting_logoff_btn)
    TextView logoffBtn;   //注销

    /**
     * Success flag from the last change form that returned; onBackPressed forwards it to the
     * caller as the "state" extra.
     */
    private boolean resultStateChanged = false; //是否修改成功(用于传递结果)


    /**
     * Opened in initScreenSize and closed in onDestroy; logout uses it to delete the stored user
     * by pid.
     */
    private UserRepository userRepository;

    //用户
    private UserBean user;


    /**
     * 是否已登录
     */
    private boolean isLoggedIn() {
        // A session counts only if the user exists and both pid and utoken are non-empty, so a
        // user with a pid but an empty token is treated as logged out.
        if (user == null) {
            return false;
        }
        if (TextUtils.isEmpty(user.getPid())) {
            return false;
        }
        if (TextUtils.isEmpty(user.getUtoken())) {
            return false;
        }
        return true;
    }

    final void requestLogoff() {
        // Sends phone, pid and token to the logout API, and LogoutCallback, which holds this
        // activity, handles the response. The user's getters are called directly, so user must be
        // non-null here.
        ApiClient.logout(user.getPhone(), user.getPid(), user.getUtoken(), new LogoutCallback(this));

    }


    //注销登录
    final void logout(){
        //删除用户数据
        try {
            if(userRepository != null) {
                // Removes the stored user row by pid; the null check covers a repository that was
                // never created.
                userRepository.deleteUser(user.getPid());
            }
            // Clearing user makes isLoggedIn false for later clicks, and the button label goes
            // back to the login text.
            user = null;
            loginBtn.setText(getString(R.string.setting_btn_logina));


            //返回结果
            Intent intent = new Intent();
            // Result 900 with reqcode 3003 and logout=true tells the caller that the session
            // ended.
            intent.putExtra("reqcode", 3003);
            intent.putExtra("logout",true);
            setResult(900,intent);
        }catch (Exception e){
            e.printStackTrace();
        }
        // This sits outside the try, so the screen closes even if deletion or building the result
        // throws; in that case setResult is skipped.
        finish();
    }


    /**
     * 显示注销对话框
     */
    private void showLogoffDialog() {
        LogoffDialog logoffDialog = new LogoffDialog(this);
        logoffDialog.setListener(new SettingDialogListener(this,logoffDialog));
        logoffDialog.show();
    }



    // 跳转到登录
    private void goToLogin(){
        Intent intent = new Intent();
        // state=false and login=true under result 900 set this exit apart from the back path,
        // which sends reqcode 3003, and from logout, which sends logout=true.
        intent.putExtra("state", false);
        intent.putExtra("login", true);
        setResult(900,intent);
        finish();
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }



    @Override
    protected void initScreenSize() {
        super.initScreenSize();

        userRepository = new UserRepository();
        // Loads the stored user once for this screen; isLoggedIn and the WeChat hint check both
        // handle a null user.
        user = userRepository.findUser();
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

        double pw = 0.4;


        //箭头
        int arrowSize = (int)(viewportWidth*pw);
        RelativeLayout.LayoutParams arrowLP = new RelativeLayout.LayoutParams(arrowSize, arrowSize);
        arrowLP.addRule(RelativeLayout.CENTER_VERTICAL);
        arrowLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // This one LayoutParams object is applied to both arrows below, so any change to it
        // affects both.
        arrowLP.setMargins(0,0,viewportWidth/2,0);


        //修改密码
        pswText.setText("修改密码");
        // RelativeLayout params are used here but LinearLayout params for the WeChat text,
        // matching the parent each text view sits in.
        RelativeLayout.LayoutParams pswTextLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,viewportWidth);
        pswTextLP.setMargins(viewportWidth/2,0,0,0);
        pswText.setLayoutParams(pswTextLP);
        Drawable drawablePsw = getResources().getDrawable(R.mipmap.ic_set_psw);
        // setCompoundDrawables draws with the bounds as set, so the icon must be sized first; it
        // takes the arrow size.
        drawablePsw.setBounds(0, 0, arrowSize, arrowSize);
        pswText.setCompoundDrawables(drawablePsw, null, null, null);
        pswText.setCompoundDrawablePadding(20);
        pswArrow.setLayoutParams(arrowLP);


        //修改微信
        wechatTexta.setText("修改微信号");
        LinearLayout.LayoutParams wechatTextaLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,viewportWidth);
        wechatTextaLP.setMargins(viewportWidth/2,0,20,0);
        wechatTexta.setLayoutParams(wechatTextaLP);
        Drawable drawableWechat = getResources().getDrawable(R.mipmap.ic_set_wechat);
        drawableWechat.setBounds(0, 0, arrowSize, arrowSize);
        wechatTexta.setCompoundDrawables(drawableWechat, null, null, null);
        wechatTexta.setCompoundDrawablePadding(20);
        // The hint keeps its layout text when there is no user or no stored WeChat ID.
        if(user != null && !TextUtils.isEmpty(user.getWechat())){
            wechatTextb.setText(getString(R.string.setting_wechat_my,user.getWechat()));
        }
        wechatArrow.setLayoutParams(arrowLP);


        //登录按钮
        if(isLoggedIn()){
            loginBtn.setText(getString(R.string.setting_btn_loginb));
        } else{
            loginBtn.setText(getString(R.string.setting_btn_logina));
        }

        // The button is 80% of the screen width, for example 864 px on a 1080 px screen, and one
        // viewport unit tall.
        LinearLayout.LayoutParams loginBtnLP = new LinearLayout.LayoutParams((int)(screenWidth*0.8),viewportWidth );
        loginBtnLP.setMargins(0,0,0,viewportWidth/4);
        loginBtnLP.gravity = Gravity.CENTER_HORIZONTAL;
        loginBtn.setLayoutParams(loginBtnLP);
        GradientDrawable loginBtnShape = new GradientDrawable();
        loginBtnShape.setCornerRadius(20);
        loginBtnShape.setColor(getResources().getColor(R.color.red));
        // Alpha 200 out of 255 leaves the red fill slightly translucent.
        loginBtnShape.setAlpha(200);
        loginBtn.setBackground(loginBtnShape);


        //注销按钮
        logoffBtn.setLayoutParams(loginBtnLP);
        GradientDrawable logoffBtnShape = new GradientDrawable();
        logoffBtnShape.setCornerRadius(20);
        logoffBtnShape.setColor(getResources().getColor(R.color.white));
        logoffBtnShape.setStroke(2,getResources().getColor(R.color.lightgray));
        logoffBtn.setBackground(logoffBtnShape);

    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 999 from a change form is handled. The request code is not checked, so
        // both 3004 and 3005 land here, and data is expected to be present with this code.
        if(resultCode == 999){
            // The flag is overwritten on each return, so a later unsuccessful change resets what
            // onBackPressed reports.
            resultStateChanged = data.getBooleanExtra("state",false);
            if(resultStateChanged) { //修改成功
                int type = data.getIntExtra("type",-1);
                // Only a WeChat change (type 1) updates visible text; a password change just shows
                // the toast.
                if (type == 1) {
                    wechatTextb.setText(getString(R.string.setting_wechat_my,data.getStringExtra("wechat")));
                }
                AppUtils.showToast("修改成功");
            }
        }
    }


    @Override
    public void onBackPressed() {
        //返回结果
        Intent intent = new Intent();
        // The result is always 900 with reqcode 3003, and state tells the caller whether the last
        // change succeeded.
        intent.putExtra("reqcode",3003);
        intent.putExtra("state",resultStateChanged);
        setResult(900,intent);
        // finish() is called directly instead of super.onBackPressed(), and the caller receives
        // the result set above.
        finish();

    }



    @OnClick({R.id.setting_back,R.id.setting_psw_layout,R.id.setting_wechat_layout,R.id.setting_login_btn,R.id.setting_logoff_btn})
    public void onClick(View v){
        Intent intent = null;

        switch (v.getId()){
            //返回
            case R.id.setting_back:
                // The on-screen back arrow reuses the back-key path, so the result is set the same
                // way.
                onBackPressed();
                break;
            //修改密码
            case R.id.setting_psw_layout:
                if(isLoggedIn()) {
                    intent = new Intent(this, SettingChangeActivity.class);
                    intent.putExtra("type", 0);
                    // pid and token are passed along so the change form can call the API itself.
                    // Type 0 selects the password form, and the form echoes 3004 back as its
                    // reqcode.
                    intent.putExtra("pid", user.getPid());
                    intent.putExtra("utoken", user.getUtoken());
                    startActivityForResult(intent, 3004);
                }else {
                    AppUtils.showToast("登录已失效,请重新登录");
                }
                break;
            //修改微信
            case R.id.setting_wechat_layout:
                if(isLoggedIn()) {
                    intent = new Intent(this, SettingChangeActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("pid", user.getPid());
                    intent.putExtra("utoken", user.getUtoken());
                    startActivityForResult(intent, 3005);
                }else {
                    AppUtils.showToast("登录已失效,请重新登录");
                }
                break;
            //登录
            case R.id.setting_login_btn:
                // One button toggles its role: it logs out when a session exists and otherwise
                // closes with a login request.
                if(isLoggedIn()) {
                    logout();
                }else {
                    goToLogin();
                }
                break;
            //注销
            case R.id.setting_logoff_btn:
                // Shows the confirmation dialog without checking isLoggedIn first.
                showLogoffDialog();
                break;
        }

    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the repository opened in initScreenSize; the null check covers a destroy that
        // happens before it was created.
        if(userRepository != null){
            userRepository.close();
        }
    }
}
