/*
 * Shows a product card with its image, a confirm button, a close button and a slot for ad views,
 * and turns the product into a link copied to the clipboard. requestLink shows a LoadingDialog,
 * then either reuses a short link already stored on the product or asks GoodsApi to convert it. A
 * successful conversion is written back onto the product, so a later call takes the quick path.
 * Each branch ends in dismissAndClose, which empties the ad slot and closes both this dialog and
 * the loading one.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priravio.app.core.R;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.ImageUrlUtils;

import io.realm.internal.SyncObjectServerFacade;

/**
 * 商品信息转链对话框
 */
public class GoodsDialog extends BaseDialog {

    /**
     * Assigned in initArgs during the superclass constructor, before initView reads its icon. Like
     * advContainer it has no initializer, which would otherwise reset it after that constructor
     * returns.
     */
    WareBean ware;
    private RelativeLayout advContainer;
    private LoadingDialog loadingDialog;

    public GoodsDialog(Context context, WareBean ware) {
        super(context, ware);
    }

    private void copyToClipboard(String crslink) {
        AppUtils.copyToClipboard(getContext(), crslink);
    }

    final void requestLink() {
        // The loading dialog is created first so that dismissAndClose finds it. A non-empty stored
        // short link is copied and the dialog closed with no network call. Otherwise the
        // conversion starts, and postDataOper is sent right after without waiting for the reply.
        showLoading();

        String crslink = ware.getCrslink();
        if (!TextUtils.isEmpty(crslink)) {
            copyToClipboard(crslink);
            dismissAndClose();
            return;
        }

        String sid = ware.getSid();
        GoodsApi.convertHelp(sid, new ConvertCallback() {
            @Override
            public void onFailure(int code, Exception ex) {
                // On failure the fallback link chosen by openLink is copied instead, and the
                // dialog still closes.
                openLink();
                dismissAndClose();
            }

            @Override
            public void onConvert(ConvertBean bean) {
                String tbkPwd = bean.getTbk_pwd();
                String couponShortUrl = bean.getCoupon_short_url();
                String couponClickUrl = bean.getCoupon_click_url();

                // Storing the three converted values on the product makes the next requestLink
                // take the cached branch.
                ware.setCrtoken(tbkPwd);
                ware.setCrslink(couponShortUrl);
                ware.setCrllink(couponClickUrl);

                copyToClipboard(couponShortUrl);
                dismissAndClose();

                // Only short links that do not start with this prefix are reported, after the
                // copy.
                if (!couponShortUrl.startsWith("https://s.click.taobao.com")) {
                    AnalyticsEvents.reportConvert(
                            SyncObjectServerFacade.getApplicationContext(),
                            sid,
                            couponShortUrl
                    );
                }
            }
        });
        ApiClient.postDataOper(1, sid);
    }

    private void showLoading() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
    }

    final void openLink() {
        // Copies the link rather than opening it: the coupon link when the coupon is above zero,
        // and getSllink for a coupon of 0 or below.
        float coupon = ware.getCoupon();
        final String link;
        if (coupon > 0) {
            link = ware.getCllink();
        } else {
            link = ware.getSllink();
        }
        copyToClipboard(link);
    }

    public void loadImage(ImageView view, String uri, float[] corners) {
        // A null or empty URI leaves the view unchanged. Glide loads the image asynchronously,
        // centre-crops it and then rounds it with the given corner radii.
        if (TextUtils.isEmpty(uri)) return;
        uri = ImageUrlUtils.appendSizeSuffix(uri, 500);

        RequestOptions options = BaseApplication.getDefaultRequestOptions()
                .override(-1, -2)
                .centerCrop()
                .transform(new RoundedCornersTransformation(getContext(), corners));
        Glide.with(getContext()).asBitmap().load(uri).apply(options).into(view);
    }

    @Override
    protected void initArgs(Object... args) {
        // The superclass fills in the screen size and density first. args[0] must be the WareBean
        // that the constructor passed on.
        super.initArgs(args);
        ware = (WareBean) args[0];
    }

    /**
     * 添加广告内容
     */
    public void addContent(View view) {
        try {
            // advContainer stays null until initView has run. Errors such as adding a view that
            // already has a parent are printed rather than thrown.
            if (advContainer != null) {
                advContainer.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对话框高度
     */
    @Override
    protected int getHeight() {
        return screenHeight;
    }

    /**
     * 添加广告内容并显示对话框
     */
    public void addContentAndShow(View view) {
        addContent(view);
        show();
    }

    /**
     * 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.d_go_taobao;
    }

    /**
     * 对话框宽度
     */
    @Override
    protected int getWidth() {
        return screenWidth;
    }

    /**
     * 初始化当前Window
     */
    @Override
    protected void initWindow() {
        super.initWindow();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        super.initView();

        LinearLayout content = findView(R.id.d_go_tb_layout);
        int cnw = (int) (screenWidth * 0.8);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(cnw, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.setLayoutParams(contentParams);

        GradientDrawable sureBg = new GradientDrawable();
        sureBg.setColor(getResources().getColor(R.color.yellow));
        sureBg.setCornerRadius(density / 2);
        // Example with a screen width of 1080 and density 100: the margin is 16, the width 864,
        // and each button gets (864 - 4*16) / 2 = 400, since both buttons carry a left and a right
        // margin. The corner radius is 50 and the button height 80.
        int margin = density / 6;
        int width = (int) (screenWidth * 0.8);
        int ww = (width - margin * 4) / 2;

        TextView sureButton = findView(R.id.d_go_tb_sure);
        int height = density * 8 / 10;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ww, height);
        buttonParams.setMargins(margin, 0, margin, margin);
        sureButton.setLayoutParams(buttonParams);
        sureButton.setBackground(sureBg);
        sureButton.setOnClickListener(new SureClickListener(this));

        GradientDrawable cancelBg = new GradientDrawable();
        cancelBg.setColor(Color.WHITE);
        cancelBg.setCornerRadius(density / 2);
        cancelBg.setStroke(4, getResources().getColor(R.color.yellow));

        TextView closeButton = findView(R.id.d_go_tb_close);
        // The close button reuses the same params object, so both buttons share size and margins.
        closeButton.setLayoutParams(buttonParams);
        closeButton.setBackground(cancelBg);
        closeButton.setTextColor(getResources().getColor(R.color.yellow));
        closeButton.setOnClickListener(new CancelClickListener(this));

        FrameLayout cover = findView(R.id.d_go_tb_img_layout);
        // With density 100 the image is 250 square and this top margin is -125, shifting the image
        // frame up by half the image height.
        int half = -density * 5 / 2 / 2;
        LinearLayout.LayoutParams coverParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        coverParams.setMargins(0, half, 0, 0);
        coverParams.gravity = Gravity.CENTER_HORIZONTAL;
        cover.setPadding(2, 2, 2, 2);

        GradientDrawable coverBg = new GradientDrawable();
        coverBg.setColor(Color.WHITE);
        coverBg.setCornerRadius(20);
        coverBg.setStroke(2, getContext().getResources().getColor(R.color.red));
        cover.setBackground(coverBg);
        cover.setLayoutParams(coverParams);

        ImageView img = findView(R.id.d_go_tb_img);
        int imageSize = density * 5 / 2;
        img.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize));

        float[] corners = {20.0f, 20.0f, 20.0f, 20.0f};
        loadImage(img, ware.getSicon(), corners);

        advContainer = findView(R.id.d_go_tb_adv_content);
    }

    /**
     * 点击外部是否销毁对话框
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    public void dismissAndClose() {
        clearContent();
        cancel();
        // loadingDialog is created only by showLoading, so this expects requestLink to have run
        // first.
        if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * 清空广告内容
     */
    public void clearContent() {
        try {
            if (advContainer != null) {
                // Detaches every ad view; dismissAndClose calls this on each close.
                advContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
