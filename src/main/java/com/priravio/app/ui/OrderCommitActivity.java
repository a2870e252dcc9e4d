/*
 * Screen where a logged-in user enters an order number and submits it with an order type.
 * initScreenSize loads pid and utoken from the stored user. initData sizes and styles the back
 * button, input box, submit button, notice text and type selector from viewportWidth and
 * screenWidth, and registers the focus and radio listeners. Clicks arrive in onClick, where submit
 * validates the input and login values, calls ApiClient.addOrder with an
 * OrderCommitResultCallback, and hides the keyboard. The UserRepository opened in initScreenSize
 * is closed in onDestroy.
 */
package com.priravio.app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.CenteredImageSpan;

public class OrderCommitActivity extends BaseActivity implements View.OnFocusChangeListener , RadioGroup.OnCheckedChangeListener{

    @BindView(R2.id.order_com_back)
    ImageView mBack;
    @BindView(R2.id.order_comit_oid_layout)
    RelativeLayout oidLayout;
    @BindView(R2.id.order_comit_oid)
    EditText oidEdtxt;
    @BindView(R2.id.order_comit_alt)
    TextView alt;
    @BindView(R2.id.order_comit_sub)
    Button subBtn;
    @BindView(R2.id.order_comit_expa)
    TextView expa;
    @BindView(R2.id.order_comit_expd)
    TextView expd;

    @BindView(R2.id.order_comit_type_group)
    RadioGroup comitGroup;
    @BindView(R2.id.order_comit_menu_tb)
    RadioButton orderCommitBtb;
    @BindView(R2.id.order_comit_menu_pdd)
    RadioButton orderCommitBpdd;


    /**
     * Opened in initScreenSize and closed in onDestroy; it is used only to read the current user
     * once.
     */
    private UserRepository userHelper;
    private InputMethodManager inputMethodManager;
    /**
     * pid and utoken stay null when no user is stored, which makes submitOrder stop with the
     * login-expired toast.
     */
    private String pid;
    private String utoken;

    /**
     * Stays 0 until a radio button changes, because onCheckedChanged runs only on a change.
     */
    private int orderType;//提交订单的类型 0:淘宝 1:拼多多

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_commit;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Fetches the input method service if initScreenSize has not set it, then shows or hides the
     * soft keyboard for oidEdtxt.
     */
    private void setKeyboardVisible(boolean isShow) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) OrderCommitActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (isShow) {
            inputMethodManager.showSoftInput(oidEdtxt,InputMethodManager.SHOW_FORCED);
        } else {
            inputMethodManager.hideSoftInputFromWindow(oidEdtxt.getWindowToken(), 0);
        }
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        inputMethodManager = (InputMethodManager) OrderCommitActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        userHelper = new UserRepository();
        UserBean bean = userHelper.findUser();
        if (bean != null) {
            pid = bean.getPid();
            utoken = bean.getUtoken();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //返回按钮
        int ml = viewportWidth / 8;
        int decW = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(decW, decW);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(ml, ml, ml, ml);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(ml, ml, ml, ml);
        //编辑框
        LinearLayout.LayoutParams oid_params = new LinearLayout.LayoutParams((int) (0.7 * screenWidth), viewportWidth);
        oid_params.gravity = Gravity.CENTER_HORIZONTAL;
        oid_params.setMargins(0, viewportWidth, 0, 0);
        oidLayout.setLayoutParams(oid_params);
        GradientDrawable oid_drawable = new GradientDrawable();
        // Corner radius and stroke width are fixed pixel values and do not scale with the screen.
        oid_drawable.setCornerRadius(20);
        oid_drawable.setStroke(3, getResources().getColor(R.color.red));
        oidLayout.setBackground(oid_drawable);
        oidEdtxt.setOnFocusChangeListener(this);
        //提交按钮
        LinearLayout.LayoutParams sub_params = new LinearLayout.LayoutParams(screenWidth/3, (int) (0.8 * viewportWidth));
        sub_params.gravity = Gravity.CENTER_HORIZONTAL;
        sub_params.setMargins(0, viewportWidth, 0, viewportWidth);
        subBtn.setLayoutParams(sub_params);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius((float) (viewportWidth * 0.8));
        drawable.setColor(getResources().getColor(R.color.red));
        subBtn.setBackground(drawable);

        //说明文本
        String textStr = "icon " + getString(R.string.order_comit_expa);
        SpannableString span = new SpannableString(textStr);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_notice);
        // The icon is a square of one third viewportWidth; setBounds gives it its drawn size
        // inside the span.
        drawable2.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable2);
        span.setSpan(centeredImageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        expa.setText(span);

        // setFlags replaces the paint flags, so expd draws underlined and anti-aliased.
        expd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        LinearLayout.LayoutParams comitparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewportWidth*4/5);
        // Margins are left 1/5, top 4/25, right 4/25 and bottom 1/5 of viewportWidth; e.g. 100
        // gives 20, 16, 16 and 20, with a height of 80.
        comitparams.setMargins(viewportWidth*4/20,viewportWidth*4/25,viewportWidth*4/25,viewportWidth*4/20);
        comitGroup.setLayoutParams(comitparams);
        comitGroup.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if(id == R.id.order_comit_menu_tb){
            AppUtils.log("淘宝");
            orderType =0;
        }else if(id == R.id.order_comit_menu_pdd){
            orderType =1;
            AppUtils.log("拼多多");
        }
    }

    /**
     * Reached through the debouncing listeners set in OrderCommitActivity_ViewBinding. Submit
     * hides the keyboard even when validation stops the request.
     */
    @OnClick({R2.id.order_com_back,R2.id.order_comit_sub,R2.id.order_comit_expd})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.order_com_back) {
            finish();
        } else if (id == R.id.order_comit_sub) {
            submitOrder();
            setKeyboardVisible(false);
        } else if(id == R.id.order_comit_expd) {
            String netUrl = AppUtils.getOrderGuideUrl();
            AppUtils.startWebActivity(this, H5Activity.class,"获取订单号",netUrl,true);
        }
    }

    /**
     * 提交订单号
     */
    private void submitOrder() {
        // Checks an empty order number first, then missing login values, and calls addOrder only
        // when both checks pass. orderType is sent as a string such as "0", and the reply is
        // handled later by OrderCommitResultCallback. TextUtils.isEmpty catches only zero length,
        // so input of spaces passes.
        String oid = oidEdtxt.getText().toString();
        //1 验证
        if (TextUtils.isEmpty(oid)) {
            AppUtils.showToast("请填写订单号");
            return;
        }
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(utoken)) {
            AppUtils.showToast("登录已失效,请重新登录");
            return;
        }
        //2 提交
        ApiClient.addOrder(oid, pid, utoken, orderType+"", new OrderCommitResultCallback(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initScreenSize did not run.
        if (userHelper != null) {
            userHelper.close();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            oidEdtxt.setHint("");
        }else {
            oidEdtxt.setHint(getString(R.string.order_comit_hint));
        }
    }
}
