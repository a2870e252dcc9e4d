/*
 * Default user header cell built from tg_my_header. It has a tall background image with the phone
 * label centred near its top and the avatar centred below it. A wallet card at 90% of the screen
 * width starts inside the background and runs past its lower edge. All sizes come from one base
 * unit read from DeviceInfo. cellInited routes clicks to the Tangram cell, and postBindView fills
 * the avatar, phone text and three amounts according to the login flag.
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

public class MyHeaderView extends LinearLayout implements ITangramViewLifeCycle {
    /**
     * Field initializers run right after super(), so the children exist when the constructor body
     * looks them up.
     */
    private View rootView = LinearLayout.inflate(getContext(), R.layout.tg_my_header, this);
    private Context context;

    int baseSize;
    int screenWidth;

    private View holder;
    private ImageView arcLayout;
    private ImageView icon;
    private TextView phone;
    private LinearLayout walletContent;
    private TextView money;
    private TextView soonMoney;
    private TextView totalMoney;
    private TextView tixianBtn;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = BaseApplication.getScreenWidth();
        baseSize = DeviceInfo.getInstance().statusBarHeight;

        int margin = baseSize/3;

        holder = rootView.findViewById(R.id.my_holder);
        arcLayout = rootView.findViewById(R.id.my_arc_layout);
        icon = rootView.findViewById(R.id.my_icon);
        phone = rootView.findViewById(R.id.my_phone);
        walletContent = rootView.findViewById(R.id.my_qianbao_content);
        money = rootView.findViewById(R.id.my_money);
        soonMoney = rootView.findViewById(R.id.my_soon_money);
        totalMoney = rootView.findViewById(R.id.my_total_money);
        tixianBtn = rootView.findViewById(R.id.my_tixian_btn);

        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(-1, 0);
        holder.setLayoutParams(params0);

        arcLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, baseSize * 4));

        // With baseSize 72 and a 1080 px screen, the card is 972 by 201 px and its top sits 187 px
        // down. It therefore ends at 388 px, 100 px below the 288 px background.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(0.9 * screenWidth), (int)(baseSize * 2.8));
        // The left margin is 4 px more and the right 4 px less than margin, which shifts the card
        // 4 px right while keeping their sum at 2 * margin.
        layoutParams.setMargins(margin + 4, (int)(baseSize * 2.6), margin - 4, 0);
        walletContent.setPadding(margin, margin, margin, 0);
        walletContent.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
        // The phone label spans the full width with centred text, placed one baseSize below the
        // top.
        layoutParams2.setMargins(0, baseSize, 0, 0);
        phone.setLayoutParams(layoutParams2);
        phone.setGravity(Gravity.CENTER_HORIZONTAL);
        phone.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int)(baseSize * 1.8), (int)(baseSize * 1.8));
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // BELOW only takes effect while my_phone is a sibling in the same RelativeLayout; the
        // avatar sits margin/2 under the label.
        layoutParams1.addRule(RelativeLayout.BELOW, R.id.my_phone);
        layoutParams1.setMargins(0, margin/2, 0, 0);
        icon.setLayoutParams(layoutParams1);
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setSize(baseSize * 2, baseSize * 2);
        // Radius 0.9 * baseSize is half of the 1.8 * baseSize icon side, so the stretched
        // background draws as a circle; setSize only sets the intrinsic size.
        gradientDrawable1.setCornerRadius((int)(baseSize *0.9));
        gradientDrawable1.setStroke(1, getResources().getColor(R.color.black_trans_11));
        gradientDrawable1.setColor(Color.WHITE);
        icon.setBackground(gradientDrawable1);

        tixianBtn.setTextColor(Color.RED);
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

        GlideImageLoader.loadUrlWithCornerFlags(context, bgImgUrl, false, false, false, false, arcLayout);
        // Any nonzero login value counts as logged in.
        boolean hasLogin = cell.optIntParam("login") == 0 ? false : true;
        icon.setEnabled(!hasLogin);
        // The phone label is enabled only while logged out; a disabled view takes its touches
        // without firing its click listener.
        phone.setEnabled(!hasLogin);
        if (hasLogin) {
            GlideImageLoader.loadUrlWithCornerRadius(context, loginImgUrl, baseSize, true, true, true, true, icon);
            phone.setText(cell.optStringParam("phone"));
            money.setText(AppUtils.formatMoney(cell.optLongParam("points")));
            soonMoney.setText(AppUtils.formatMoney(cell.optLongParam("soon")));
            totalMoney.setText(AppUtils.formatMoney(cell.optLongParam("total")));
        } else {
            // When logged out, each amount gets a fixed 0.0, so none keeps a value from an earlier
            // bind.
            GlideImageLoader.loadUrlWithCornerRadius(context, logoutImgUrl, baseSize, true, true, true, true, icon);
            phone.setText("立即登录/注册");
            money.setText("0.0");
            soonMoney.setText("0.0");
            totalMoney.setText("0.0");
        }
    }
}
