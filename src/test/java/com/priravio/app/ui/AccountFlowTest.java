package com.priravio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.priravio.app.testing.StandInBackend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.testing.StandInBackend;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in by SMS code or password, change the password, log out and log off (which removes the account), against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Before
    public void setUp() throws Exception {
        StandInBackend.install();
    }

    /**
     * Lets pending replies and looper work finish, and restarts RxJava's schedulers so countdowns
     * don't tick into the next test.
     */
    @After
    public void settle() throws InterruptedException {
        StandInBackend.settle();
    }

    /**
     * StandInBackend.waitFor moves the looper clock 100 ms a step, for at most 3000 steps. Result
     * codes seen here: 890 register, 789 login, 900 settings, 999 change.
     */
    static Intent finished(Activity activity, int resultCode) throws InterruptedException {
        waitFor(activity::isFinishing);
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    /**
     * Fills in phone, the server's code and password, ticks the agreement, and expects result 890
     * with state true and the user as JSON in "bean".
     */
    static UserBean register(String phone, String password) throws InterruptedException {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        reg.phone.setText(phone);
        reg.sendSmsBtn.performClick();
        waitFor(() -> reg.smscode.length() > 0);   // the code the server sent, filled in after 5 s
        reg.psw.setText(password);
        reg.checkBox.setChecked(true);
        // Asserted rather than assumed, because performClick runs the listener even on a view that
        // is not clickable.
        assertTrue(reg.reg.isClickable());
        reg.reg.performClick();
        Intent data = finished(reg, 890);
        assertTrue(data.getBooleanExtra("state", false));
        return JSON.parseObject(data.getStringExtra("bean"), UserBean.class);
    }

    @Test
    public void registerThenLogInWithTheServersCodeAndLogOut() throws Exception {
        UserBean registered = register("13800000101", "abc12345");
        // Registration leaves this user stored in UserRepository.
        assertEquals(registered.getPid(), new UserRepository().findUser().getPid());

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With an empty phone, the click ends in the empty-phone toast.
        again.reg.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        again.phone.setText("13800000101");
        again.smscode.setText("1234");
        again.psw.setText("abc");
        // pswClear empties the password field.
        again.pswClear.performClick();
        assertEquals(0, again.psw.length());
        again.psw.setText("abc12345");
        again.checkBox.setChecked(true);
        again.reg.performClick();
        waitFor(() -> "用户已存在,请直接登录".equals(ShadowToast.getTextOfLatestToast()));   // code -4
        assertFalse(again.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.cbox.setChecked(false);   // log in with an SMS code
        login.phone.setText("13800000101");
        login.checkBox.setChecked(true);
        // With no code entered yet, login stays not clickable.
        assertFalse(login.login.isClickable());
        login.sendSmsBtn.performClick();
        waitFor(() -> login.smscode.length() > 0);
        String code = login.smscode.getText().toString();

        // Picks a code sure to differ from the real one: "111111" if the server sent "000000",
        // "000000" otherwise.
        login.smscode.setText(code.equals("000000") ? "111111" : "000000");
        login.login.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.smscode.setText(code);
        login.login.performClick();
        Intent data = finished(login, 789);
        assertTrue(data.getBooleanExtra("state", false));
        assertEquals(registered.getPid(), JSON.parseObject(data.getStringExtra("bean"), UserBean.class).getPid());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out returns 900 with logout true; the stored user's removal is waited for, not
        // checked at once.
        setting.loginBtn.performClick();
        assertTrue(finished(setting, 900).getBooleanExtra("logout", false));
        waitFor(() -> new UserRepository().findUser() == null);
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        UserBean user = register("13800000102", "abc12345");
        // Opened as SettingChangeActivity expects, with type 0 and the new account's pid and
        // utoken.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingChangeActivity.class)
                .putExtra("type", 0).putExtra("pid", user.getPid()).putExtra("utoken", user.getUtoken());
        SettingChangeActivity change = Robolectric.buildActivity(SettingChangeActivity.class, intent).setup().get();
        change.phoneEdit.setText("13800000102");
        change.smsSend.performClick();
        waitFor(() -> change.smsEdit.length() > 0);
        change.newEdit.setText("xyz98765");
        change.subtn.performClick();
        assertTrue(finished(change, 999).getBooleanExtra("state", false));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phone.setText("13800000102");
        login.psw.setText("xyz98765");
        login.checkBox.setChecked(true);
        // cbox is left untouched here, so login takes the password and is clickable once phone,
        // password and agreement are set.
        assertTrue(login.login.isClickable());
        login.login.performClick();
        Intent data = finished(login, 789);
        assertTrue(data.getBooleanExtra("state", false));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.logoffBtn.performClick();
        // Confirms log-off in the dialog that the log-off button opens.
        ShadowDialog.getLatestDialog().findViewById(com.priravio.app.core.R.id.d_logoff_sure).performClick();
        assertTrue(finished(setting, 900).getBooleanExtra("logout", false));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());   // the server removed the account

        // the phone is answered as never registered, and registers anew
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.phone.setText("13800000102");
        again.psw.setText("xyz98765");
        again.checkBox.setChecked(true);
        again.login.performClick();
        waitFor(() -> "用户不存在,请先注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // The same phone registers again and gets a pid other than the removed account's.
        assertNotEquals(user.getPid(), register("13800000102", "abc12345").getPid());
    }
}
