/*
 * Variant user header cell built from tg_my_header_style3. The constructor sizes a background
 * image, a taller wallet area, an avatar and the phone label from one base unit. postBindView
 * fills the avatar, the phone text and three amounts (points, soon, total) from the cell's params.
 * cellInited must have run for clicks on the phone label, tixianBtn or the whole view to reach the
 * Tangram cell. Amounts carry no currency suffix here, and the logged-out state shows 0.0 in each.
 */
package com.priravio.app.center.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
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

public class MyHeaderStyle3View extends LinearLayout implements ITangramViewLifeCycle {
    /**
     * Field initializers run right after super(), so the children exist when the constructor body
     * looks them up.
     */
    private View rootView = LinearLayout.inflate(getContext(), R.layout.tg_my_header_style3, this);
    private Context context;

    int baseSize;
    int statusBarHeight;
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

    public MyHeaderStyle3View(Context context) {
        this(context, null);
    }

    public MyHeaderStyle3View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderStyle3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = BaseApplication.getScreenWidth();
        // Base unit for every size below, read from DeviceInfo; statusBarHeight comes from
        // AppUtils, so the two need not match.
        baseSize = DeviceInfo.getInstance().statusBarHeight;
        statusBarHeight = AppUtils.getStatusBarHeight(getContext());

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

        arcLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, baseSize * 3));

        // The wallet area reaches past the background's bottom. With baseSize 72 and a 72 px
        // status bar, the background is 216 px tall, while the area spans 72 + 288 = 360 px.
        int walletHeight = baseSize * 5 - statusBarHeight;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, walletHeight);
        layoutParams.setMargins(margin, statusBarHeight, margin, 0);
        walletContent.setPadding(margin, margin, margin, 0);
        walletContent.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int)(baseSize * 1.6), (int)(baseSize * 1.6));
        icon.setLayoutParams(layoutParams1);
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setSize((int)(baseSize * 1.8), (int)(baseSize * 1.8));
        // The icon is 1.6 * baseSize wide, so a radius of 0.8 * baseSize is exactly half a side
        // and the stretched background draws as a circle.
        gradientDrawable1.setCornerRadius((int)(baseSize *0.8));
        gradientDrawable1.setStroke(1, getResources().getColor(R.color.black_trans_11));
        gradientDrawable1.setColor(Color.WHITE);
        icon.setBackground(gradientDrawable1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(margin, 0, 0, 0);
        phone.setLayoutParams(layoutParams2);
        phone.setTextColor(Color.BLACK);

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
            // Each amount is a long param run through AppUtils.formatMoney, with no suffix.
            money.setText(AppUtils.formatMoney(cell.optLongParam("points")));
            soonMoney.setText(AppUtils.formatMoney(cell.optLongParam("soon")));
            totalMoney.setText(AppUtils.formatMoney(cell.optLongParam("total")));
        } else {
            // When logged out, all three amounts get a fixed 0.0, so none keeps a value from an
            // earlier bind.
            GlideImageLoader.loadUrlWithCornerRadius(context, logoutImgUrl, baseSize, true, true, true, true, icon);
            phone.setText("点击登录");
            money.setText("0.0");
            soonMoney.setText("0.0");
            totalMoney.setText("0.0");
        }
    }
}
