/*
 * About screen: sizes the back icon and logo, shows the app version and resource texts, and opens
 * the agreement and privacy pages in HtmlActivity. Tapping the icon rapidly shows the build
 * details in a toast and copies them to the clipboard. Tap timing lives in clickTimes, which
 * persists across onClick calls.
 */
package com.priravio.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.AppUtils;

public class InfoActivity extends BaseActivity {

    @BindView(R2.id.info_icon)
    ImageView mIcon;

    @BindView(R2.id.info_ver)
    TextView mVersion;

    @BindView(R2.id.info_back)
    ImageView mBack;

    @BindView(R2.id.info_content_title)
    TextView mTitle;

    @BindView(R2.id.info_content_phone)
    TextView mPhone;

    @BindView(R2.id.info_content_email)
    TextView mEmail;

    @BindView(R2.id.info_content_agreement)
    TextView mAgreement;

    @BindView(R2.id.info_content_privacy)
    TextView mPrivacy;

    @BindView(R2.id.info_btm)
    TextView mBeian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
    }

    /**
     * Returns an empty string if the package lookup throws, so the label then reads just "Ver:".
     */
    private String getVersionName() {
        String versionName = "";
        try {
            Context context = BaseApplication.getAppContext();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void initData() {
        super.initData();
        int padding = viewportWidth / 8;
        int width = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(layoutParams);
        mBack.setPadding(padding, padding, padding, padding);

        // The logo is a square 3/2 of viewportWidth, e.g. 120x120 for 80.
        LinearLayout.LayoutParams logoParam = new LinearLayout.LayoutParams(viewportWidth * 3 / 2, viewportWidth * 3 / 2);
        mIcon.setLayoutParams(logoParam);
        mVersion.setText("Ver:" + getVersionName());
        mTitle.setText(getString(R.string.abt_title));
        mPhone.setText(getString(R.string.abt_phone));
        mBeian.setText(getString(R.string.abt_copyright));
        mAgreement.setText(getString(R.string.abt_agreement));
        mPrivacy.setText(getString(R.string.abt_privacy));
    }

    /**
     * The last six icon tap times, oldest at index 0; zeros until six taps have happened.
     */
    long clickTimes[] = new long[6];

    @OnClick({R2.id.info_back, R2.id.info_content_agreement, R2.id.info_content_privacy, R2.id.info_icon})
    public void onClick(View view) {
        if (view.getId() == R.id.info_back) {
            finish();
        } else if (view.getId() == R.id.info_content_agreement) {
            // Both pages are bundled asset files opened by HtmlActivity; the titles mean "user
            // agreement" and "privacy policy".
            Intent agreement = new Intent(this, HtmlActivity.class);
            agreement.putExtra("title", "用户协议");
            agreement.putExtra("link", "file:////android_asset/announce.html");
            startActivity(agreement);
        } else if (view.getId() == R.id.info_content_privacy) {
            Intent privacy = new Intent(this, HtmlActivity.class);
            privacy.putExtra("title", "隐私政策");
            privacy.putExtra("link", "file:////android_asset/private.html");
            startActivity(privacy);
        } else if (view.getId() == R.id.info_icon) {
            // six taps on the icon within one second show and copy the build info
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            // Taps at 0, 150 … 750 ms leave index 0 at 0, and 0 ≥ 750 − 1000 fires. Before six
            // taps index 0 is still zero, which never passes.
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            if (clickTimes[0] >= SystemClock.uptimeMillis() - 1000) {
                // Reset so the next trigger needs six fresh taps.
                clickTimes = new long[6];
                StringBuilder builder = new StringBuilder();
                builder.append("TemplateId: ").append(AppUtils.getTemplateId());
                builder.append("\nDevelopVersion: 6.7");
                builder.append("\nRID: ").append(AppUtils.getRid()).append(" Package: ").append(AppUtils.getAppPackageName());
                // Only the value 1 counts as on, and the extra lines are added only then.
                boolean adSwitch = AppUtils.getAdSwitch(this) == 1;
                builder.append("\nAD Swtich: ").append(adSwitch);
                if (adSwitch) {
                    builder.append("\nCSJ-ID:  TX-ID: ");
                    builder.append("\nSHA1: ").append(AppUtils.getSha1(this));
                }
                // The clipboard gets the details without the "copied to clipboard" note, which is
                // appended only for the toast.
                AppUtils.copyToClipboard(this, builder.toString());
                builder.append("\t\t\t\t\t\t\t\t\t").append("已复制到剪切板").append("\n\n");
                Toast.makeText(this, builder.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
