/*
 * Builds a user header cell from the tg_my_header_style2 layout. The constructor sizes a
 * background image, a wallet row, an avatar, a phone label and tixianBtn from one base unit, and
 * gives them rounded GradientDrawable backgrounds. cellInited sends clicks from the phone label,
 * tixianBtn and the whole view to the Tangram cell. postBindView then fills images and texts from
 * the cell's params, with the login flag choosing the avatar URL, phone text and balance.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.center.R;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;

public class MyHeaderStyle2View extends LinearLayout implements ITangramViewLifeCycle {
    /**
     * Field initializers run right after super(), so the layout is already inflated into this view
     * when the constructor body looks up its children.
     */
    private View rootView = LinearLayout.inflate(getContext(), R.layout.tg_my_header_style2, this);
    private Context context;

    /**
     * Base unit for every size below, read from DeviceInfo; statusBarHeight comes from AppUtils
     * instead, so the two need not match.
     */
    int baseSize;
    int statusBarHeight;
    int screenWidth;

    private View holder;
    private ImageView arcLayout;
    private ImageView icon;
    private TextView phone;
    private LinearLayout walletContent;
    private TextView money;
    private TextView tixianBtn;

    public MyHeaderStyle2View(Context context) {
        this(context, null);
    }

    public MyHeaderStyle2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderStyle2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = BaseApplication.getScreenWidth();
        baseSize = DeviceInfo.getInstance().statusBarHeight;
        statusBarHeight = AppUtils.getStatusBarHeight(getContext());

        // The shared spacing scales with the base unit, e.g. baseSize 72 gives a margin of 24.
        int margin = baseSize/3;

        holder = rootView.findViewById(R.id.my_holder);
        arcLayout = rootView.findViewById(R.id.my_arc_layout);
        icon = rootView.findViewById(R.id.my_icon);
        phone = rootView.findViewById(R.id.my_phone);
        walletContent = rootView.findViewById(R.id.my_qianbao_content);
        money = rootView.findViewById(R.id.my_money);
        tixianBtn = rootView.findViewById(R.id.my_tixian_btn);

        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(-1, 0);
        holder.setLayoutParams(params0);

        arcLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int)(baseSize * 2.6)));

        // The wallet row starts below the status bar and ends where the background ends. With
        // baseSize 72 and a 72 px status bar, the background is (int)187.2 = 187 px tall and the
        // row is 115 px, and 72 + 115 = 187.
        int walletHeight = (int)(baseSize * 2.6) - statusBarHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, walletHeight);
        layoutParams.setMargins(margin, statusBarHeight, margin, 0);
        walletContent.setGravity(Gravity.CENTER_VERTICAL);
        walletContent.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(baseSize * 1.4), (int)(baseSize * 1.4));
        icon.setLayoutParams(layoutParams1);
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setSize((int)(baseSize * 1.6), (int)(baseSize * 1.6));
        // As a background, the drawable is stretched to the icon's 1.4 * baseSize square. A radius
        // of 0.8 * baseSize is more than half a side, so the outline is fully rounded.
        gradientDrawable1.setCornerRadius((int)(baseSize *0.8));
        gradientDrawable1.setStroke(1, getResources().getColor(R.color.black_trans_11));
        gradientDrawable1.setColor(Color.WHITE);
        icon.setBackground(gradientDrawable1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(margin, 0, 0, 0);
        // With margin 24, integer division gives 8 px left and right and 3 px top and bottom.
        phone.setPadding(margin/3, margin/7, margin/3, margin/7);
        phone.setLayoutParams(layoutParams2);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius((int)(baseSize *0.9));
        gradientDrawable2.setColor(Color.WHITE);
        phone.setBackground(gradientDrawable2);
        phone.setTextColor(Color.RED);

        tixianBtn.setTextColor(Color.WHITE);
        tixianBtn.setPadding(margin/2, margin/5, margin/2, margin/5);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setCornerRadius(5);
        gradientDrawable3.setColor(getResources().getColor(R.color.black_trans_22));
        gradientDrawable3.setStroke(2, Color.WHITE);
        tixianBtn.setBackground(gradientDrawable3);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // Tags 0 and 2 let the cell's click handling tell the phone label and tixianBtn apart from
        // a click on the whole view.
        phone.setTag(0);
        phone.setOnClickListener(cell);
        tixianBtn.setTag(2);
        tixianBtn.setOnClickListener(cell);
        setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        String loginImgUrl = cell.optStringParam("loginImgUrl");
        String logoutImgUrl = cell.optStringParam("logoutImgUrl");
        String bgImgUrl = cell.optStringParam("bgImgUrl");

        // The background image gets no rounded corners, since all four corner flags are false.
        GlideImageLoader.loadUrlWithCornerFlags(context, bgImgUrl, false, false, false, false, arcLayout);
        // Any nonzero login value counts as logged in.
        boolean hasLogin = cell.optIntParam("login") == 0 ? false : true;
        icon.setEnabled(!hasLogin);
        // The phone label is enabled only while logged out. A disabled view takes its touches
        // without firing its click listener, so the label only reacts as the login prompt.
        phone.setEnabled(!hasLogin);
        if (hasLogin) {
            GlideImageLoader.loadUrlWithCornerRadius(context, loginImgUrl, baseSize, true, true, true, true, icon);
            phone.setText(cell.optStringParam("phone"));
            // The balance comes from the points param through AppUtils.formatMoney, with the 元
            // suffix added.
            money.setText(AppUtils.formatMoney(cell.optLongParam("points")) + "元");
        } else {
            // The logged-out state sets the logoutImgUrl avatar, a login prompt and a fixed zero
            // balance, so nothing from an earlier logged-in bind remains.
            GlideImageLoader.loadUrlWithCornerRadius(context, logoutImgUrl, baseSize, true, true, true, true, icon);
            phone.setText("立即登录/注册");
            money.setText("0.0元");
        }
    }
}
