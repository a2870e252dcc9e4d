/*
 * Runs a lucky-wheel draw screen. It sizes its views from screen measurements and makes sure a
 * stored or freshly logged-in user with a pid and token exists, then requests prize data through
 * ApiClient.requestActBag with mode 0. A spin click starts the wheel animation and requests a draw
 * with mode 1, but only with chances left and at least five seconds after the last spin.
 * showSpinResult holds the stop until five seconds after the spin began, then stops the wheel and
 * attaches an end listener. Package-visible helpers show a prize dialog, save a record and submit
 * an exchange, and onDestroy closes the three repositories opened at start.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.bean.rotary.PrizeBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.dialog.RotaryLoginDialog;
import com.priravio.app.core.dialog.RotaryPrizeDialog;
import com.priravio.app.core.db.CopPrizeRepository;
import com.priravio.app.core.db.PrizeRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.rotary.LuckyRotaryView;

import java.util.List;

public class LuckyRotaryActivity extends BaseActivity {

    /**
     * Static, so one Handler is shared by every instance; the delayed wheel stop is posted through
     * it and checks isFinishing before touching views.
     */
    static Handler handler = new Handler();
    @BindView(R.id.rotary_back)
    ImageView mBack;
    @BindView(R.id.rotary_record)
    TextView mRecord;
    @BindView(R.id.rotary_layout)
    RelativeLayout mLayout;
    @BindView(R.id.rotary_view)
    LuckyRotaryView mRotaryView;
    @BindView(R.id.rotary_btn)
    ImageView mBtn;
    @BindView(R.id.rotary_bottom_layout)
    RelativeLayout btmLayout;
    @BindView(R.id.rotary_msg)
    TextView msgView;

    UserBean user;
    PrizeBean prizeBean;
    PrizeRepository exchangeService;
    CopPrizeRepository recordService;
    private UserRepository userStore;
    /**
     * Draws left. It starts at 0, so onClicked refuses spins until it is raised, and
     * updateRemainingText prints it.
     */
    int chanceCount = 0;
    /**
     * Time in ms when the current spin began; it drives both the five-second click throttle and
     * the stop delay in showSpinResult.
     */
    private long lastSpinTime;
    /**
     * Slot the wheel is told to stop on in showSpinResult.
     */
    int targetIndex = 0;
    /**
     * Eight slots each for the wheel's images and names, pushed to the wheel by refreshRotaryData.
     */
    String[] images = new String[8];
    String[] names = new String[8];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_rotary;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Repositories are created before checkLogin, which reads userStore.
        userStore = new UserRepository();
        exchangeService = new PrizeRepository();
        recordService = new CopPrizeRepository();
        checkLogin();
    }

    @Override
    protected void initData() {
        super.initData();

        // Example: viewportWidth 40 gives padding 5 and a 24-pixel square back button, padded 5 on
        // each side and with 5-pixel margins.
        int padding = viewportWidth / 8;
        int backSize = viewportWidth * 3 / 5;

        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(backSize, backSize);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(padding, padding, padding, padding);

        mRecord.setText(" 抽奖记录");

        int corner = viewportWidth / 3;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two left corners are rounded, by viewportWidth / 3.
        gradientDrawable.setCornerRadii(new float[]{corner, corner, 0, 0, 0, 0, corner, corner});
        gradientDrawable.setColor(Color.parseColor("#50000000"));
        mRecord.setBackground(gradientDrawable);

        RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(viewportWidth * 3 / 2, viewportWidth / 2);
        rParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rParams.setMargins(0, corner, 0, 0);
        mRecord.setLayoutParams(rParams);

        // The wheel container is a square 4/5 of the screen wide. The spin button is a third of
        // that width after removing y on each side. For example, screenWidth 1000 and
        // viewportWidth 60 give 800, y 20 and a 253-pixel button.
        int layoutWidth = screenWidth * 4 / 5;
        int y = viewportWidth / 3;
        LinearLayout.LayoutParams lpnw = new LinearLayout.LayoutParams(layoutWidth, layoutWidth);
        lpnw.gravity = Gravity.CENTER_HORIZONTAL;
        mLayout.setLayoutParams(lpnw);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 7);
        btmLayout.setLayoutParams(layoutParams1);

        updateRemainingText();

        int size = (layoutWidth - y * 2) / 3;
        RelativeLayout.LayoutParams drParams = new RelativeLayout.LayoutParams(size, size);
        drParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBtn.setLayoutParams(drParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        try {
            // Login result, with resultCode not checked. Success needs state true and a bean extra
            // that parses to a UserBean, which becomes the current user before prize data is
            // fetched. Any other outcome falls through to the failure toast.
            if (requestCode == 3006) {
                if (data.getBooleanExtra("state", false)) {
                    String userBean = data.getStringExtra("bean");
                    if (!TextUtils.isEmpty(userBean)) {
                        user = JSON.parseObject(userBean, UserBean.class);
                        if (user != null) {
                            fetchPrizes();
                            return;
                        }
                    }
                }
                Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
            } else if (requestCode == 4001 && resultCode == 4002) {
                if (data.hasExtra("url") && data.hasExtra("state")) {
                    String url = data.getStringExtra("url"); // pick up url from intent

                    int i = data.getIntExtra("state", -1);
                    if (i == 1 && !TextUtils.isEmpty(url)) {
                        AppUtils.openUrl(getApplicationContext(), url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rotary_back, R.id.rotary_record, R.id.rotary_btn})
    public void onClicked(View v) {
        if (v.getId() == R.id.rotary_back) {
            // close current activity
            finish();
        } else if (v.getId() == R.id.rotary_record) {
            Intent i = new Intent(this, LuckyRotaryRecordActivity.class);
            i.putExtra("phone", user == null ? "" : user.getPhone());
            startActivity(i);
        } else if (v.getId() == R.id.rotary_btn) {
            if (user == null) {
                // Ensure the user is logged in before spinning
                checkLogin();
                return;
            }
            // Order of checks: no chances left wins over the throttle. Within five seconds of the
            // last spin only the wait toast shows, and after that a click is ignored while the
            // wheel is still turning.
            if (chanceCount <= 0) {
                Toast.makeText(getApplicationContext(), "今日机会已用完", Toast.LENGTH_SHORT).show();
            } else if ((System.currentTimeMillis() - lastSpinTime) >= 5000L) {
                if (!mRotaryView.isRotating()) {
                    // Stamped before starting, so showSpinResult measures from this moment.
                    lastSpinTime = System.currentTimeMillis();
                    mRotaryView.startRotate();
                    requestSpin();
                }
            } else {
                Toast.makeText(LuckyRotaryActivity.this, "请稍等,正在抽奖", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the stored user; a missing user or an empty pid or token shows the login dialog instead
     * of fetching prizes.
     */
    private void checkLogin() {
        user = userStore.findUser();
        if (user == null) {
            showLoginDialog();
            return;
        }
        String pid = user.getPid();
        String utoken = user.getUtoken();
        if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(utoken)) {
            fetchPrizes();
        } else {
            showLoginDialog();
        }
    }

    private void fetchPrizes() {
        // Mode 0 here loads the prize data, while requestSpin uses mode 1 for a draw. This
        // requires user to be non-null.
        ApiClient.requestActBag(0, user.getPid(), user.getUtoken(), new PrizeDataCallback(this));
    }

    // pushes the prize images and names to the wheel
    final void refreshRotaryData() {
        // Each array is pushed only if it is present and non-empty and the wheel view is still
        // bound.
        if (images != null && images.length > 0) {
            if (mRotaryView != null) {
                mRotaryView.setImages(images);
            }
        }
        if (names != null && names.length > 0) {
            if (mRotaryView != null) {
                mRotaryView.setNames(names);
            }
        }
    }

    private void requestSpin() {
        if (user == null) {
            AppUtils.showToast("登录失效,请重新登录");
            checkLogin(); // force a new login
            return;
        }
        String pid = user.getPid();
        String utoken = user.getUtoken();
        if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(utoken)) {
            // The wheel is already turning when this runs, because onClicked calls startRotate
            // first.
            ApiClient.requestActBag(1, pid, utoken, new LotteryDrawCallback(this));
        } else {
            AppUtils.showToast("登录失效,请重新登录");
        }
    }

    // stops the wheel no earlier than 5 seconds after the spin started
    final void showSpinResult(boolean cashPrize, int prizeIndex) {
        // Waits out the rest of five seconds since lastSpinTime: 1200 ms elapsed gives a 3800 ms
        // delay, and 6000 ms elapsed gives 0.
        long delta = System.currentTimeMillis() - lastSpinTime;
        long delay = delta < 5000L ? 5000L - delta : 0;
        handler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            try {
                // Stops on the targetIndex field, not on prizeIndex; prizeIndex and cashPrize go
                // only to the end listener set after the stop call.
                mRotaryView.stopRotate(targetIndex); // end animation with target index
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRotaryView.setGameListener(new RotaryEndListener(this, cashPrize, prizeIndex));
        }, delay);
    }

    // shows the prize at the given index in a dialog
    final void showCouponDialog(int index) {
        if (prizeBean != null) {
            List<CopPrize> arr = prizeBean.getCouponData();
            if (arr != null && arr.size() > 0) {
                // index must be within the coupon list; get throws otherwise, and nothing here
                // catches it.
                CopPrize cp = arr.get(index);
                if (cp != null) {
                    RotaryPrizeDialog dialog = new RotaryPrizeDialog(this, cp);
                    dialog.setListener(new PrizeAdListener(this, cp, dialog));
                    dialog.show();
                }
            }
        }
    }

    void savePrize(int state, CopPrize cp) {
        // Stamps the record with the given state and the current local time before saving it.
        cp.setState(state);
        cp.setDtime(AppUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        recordService.save(cp);
    }

    final void submitExchange() {
        if (user != null) {
            String phone = user.getPhone();
            // Requires prizeBean to be set whenever a user exists. The current chanceCount is sent
            // along with the prize type fields and amount.
            exchangeService.savePrize(phone, chanceCount, prizeBean.getCtype(), prizeBean.getLtype(), prizeBean.getZmoney());
        }
    }

    // shows how many draws are left today
    final void updateRemainingText() {
        if (msgView != null) {
            // Example: chanceCount 3 gives text whose characters 6 and 7 are the 3 and the
            // following 次, and the span colours them opaque yellow. With a two-digit count, the
            // span covers just the digits.
            String part1 = "您今日剩余 " + chanceCount + "次 抽奖机会";
            SpannableString ss = new SpannableString(part1);
            ss.setSpan(new ForegroundColorSpan(0xFFFFFF00), 6, 8, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            msgView.setText(ss);
        }
    }

    // asks the user to log in
    private void showLoginDialog() {
        RotaryLoginDialog dialog = new RotaryLoginDialog(this);
        dialog.setListener(new LoginPromptListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a screen destroyed before its repositories were created.
        if (userStore != null) {
            userStore.close();
        }
        if (exchangeService != null) {
            exchangeService.close();
        }
        if (recordService != null) {
            recordService.close();
        }
    }
}
