/*
 * Shows a screen that points the user to a WeChat official account; its views are sized from
 * screen measurements, and both buttons open CVideoActivity. The copy button starts it with
 * request code 4001. When that returns 4002 with state 1, the account name is copied to the
 * clipboard, a toast confirms it and WeChat is launched. Whatever result arrives, the screen
 * finishes afterwards, and the back button finishes right after launching the video screen.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.share.ShareUtils;
import com.priravio.app.core.util.AppUtils;

/**
 * 抽奖活动 - 关注微信公众号
 */
public class LuckyRotaryKefuActivity extends BaseActivity {

    @BindView(R.id.rotary_kefu_back)
    ImageView mBack;
    @BindView(R.id.rot_kf_wechat)
    TextView msg;
    @BindView(R.id.rot_kf_copy)
    TextView copyBtn;
    private UserRepository userStore;
    private UserBean user;
    /**
     * Text copied to the clipboard on a successful result.
     */
    private String wechatAccount = "示例公众号";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_rotary_kefu;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // The repository is opened here and closed in onDestroy.
        userStore = new UserRepository();
        user = userStore.findUser();
    }

    @Override
    protected void initData() {
        super.initData();

        int padding = viewportWidth / 8;
        int backSize = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(padding, padding, padding, padding);

        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        msgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The message sits horizontally centred with its top at half the screen height.
        msgParams.setMargins(0, screenHeight / 2, 0, 0);
        msg.setLayoutParams(msgParams);
        msg.setText(getString(R.string.setting_rotary_alt));

        // The button is a third of the screen wide and a third as tall as it is wide, placed about
        // two-thirds down. For example, screenWidth 900 and screenHeight 1800 give 300 by 100 at a
        // top margin of 1206.
        int w = screenWidth / 3;
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(w, w / 3);
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnParams.topMargin = (int) (screenHeight * 0.67);
        copyBtn.setLayoutParams(btnParams);
        copyBtn.setText("立即领取");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 4001 request returning 4002 with state 1 triggers the copy; clipboard or launch
        // errors are printed and skipped.
        if (requestCode == 4001 && resultCode == 4002 && data != null) {
            if (data.hasExtra("state")) {
                if (data.getIntExtra("state", -1) == 1) {
                    try {
                        ClipboardHelper.copyText(getApplicationContext(), wechatAccount);
                        AppUtils.showToast("微信公众号已复制");
                        ShareUtils.launchWeChat(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs for every result, including a failed or cancelled one, so returning here always
        // closes this screen.
        finish();
    }

    @OnClick({R.id.rotary_kefu_back, R.id.rot_kf_copy})
    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.rotary_kefu_back) {
            // Back does not simply close: it opens the video screen first, without waiting for a
            // result.
            startActivity(new Intent(this, CVideoActivity.class));
            finish();
        } else if (id == R.id.rot_kf_copy) {
            startActivityForResult(new Intent(this, CVideoActivity.class), 4001);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userStore != null) {
            userStore.close();
        }
    }
}
