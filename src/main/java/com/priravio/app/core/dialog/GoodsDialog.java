package com.priravio.app.core.dialog;

import android.content.Context;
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

    WareBean ware;
    private RelativeLayout advContainer;
    private LoadingDialog loadingDialog;

    public GoodsDialog(Context context, WareBean w) {
        super(context, w);
    }

    private void copyToClipboard(String crslink) {
        AppUtils.copyToClipboard(getContext(), crslink);
    }

    final void requestLink() {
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
                openLink();
                dismissAndClose();
            }

            @Override
            public void onConvert(ConvertBean bean) {
                String tbk_pwd = bean.getTbk_pwd();
                String coupon_short_url = bean.getCoupon_short_url();
                String coupon_click_url = bean.getCoupon_click_url();

                ware.setCrtoken(tbk_pwd);
                ware.setCrslink(coupon_short_url);
                ware.setCrllink(coupon_click_url);

                copyToClipboard(coupon_short_url);
                dismissAndClose();

                if (!coupon_short_url.startsWith("https://s.click.taobao.com")) {
                    AnalyticsEvents.reportConvert(
                            SyncObjectServerFacade.getApplicationContext(),
                            sid,
                            coupon_short_url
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
        super.initArgs(args);
        ware = (WareBean) args[0];
    }

    /**
     * 添加广告内容
     */
    public void addContent(View view) {
        try {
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
        RelativeLayout.LayoutParams lp_c = new RelativeLayout.LayoutParams(cnw, -2);
        lp_c.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.setLayoutParams(lp_c);

        GradientDrawable sureBg = new GradientDrawable();
        sureBg.setColor(getResources().getColor(R.color.yellow));
        sureBg.setCornerRadius(density / 2);
        int margin = density / 6;
        int width = (int) (screenWidth * 0.8);
        int ww = (width - margin * 4) / 2;

        TextView go = findView(R.id.d_go_tb_sure);
        int height = density * 8 / 10;
        LinearLayout.LayoutParams lp_go = new LinearLayout.LayoutParams(ww, height);
        lp_go.setMargins(margin, 0, margin, margin);
        go.setLayoutParams(lp_go);
        go.setBackground(sureBg);
        go.setOnClickListener(new SureClickListener(this));

        GradientDrawable cancelBg = new GradientDrawable();
        cancelBg.setColor(-1);
        cancelBg.setCornerRadius(density / 2);
        cancelBg.setStroke(4, getResources().getColor(R.color.yellow));

        TextView notice = findView(R.id.d_go_tb_close);
        notice.setLayoutParams(lp_go);
        notice.setBackground(cancelBg);
        notice.setTextColor(getResources().getColor(R.color.yellow));
        notice.setOnClickListener(new CancelClickListener(this));

        GradientDrawable cir = new GradientDrawable();
        cir.setColor(-1);
        cir.setCornerRadius(20);
        cir.setStroke(2, getContext().getResources().getColor(R.color.red));

        FrameLayout cover = findView(R.id.d_go_tb_img_layout);
        int half = -density * 5 / 2 / 2;
        LinearLayout.LayoutParams lp_cover = new LinearLayout.LayoutParams(-2, -2);
        lp_cover.setMargins(0, half, 0, 0);
        lp_cover.gravity = Gravity.CENTER_HORIZONTAL;
        cover.setPadding(2, 2, 2, 2);

        GradientDrawable im_bg = new GradientDrawable();
        im_bg.setColor(-1);
        im_bg.setCornerRadius(20);
        im_bg.setStroke(2, getContext().getResources().getColor(R.color.red));
        cover.setBackground(im_bg);
        cover.setLayoutParams(lp_cover);

        ImageView img = findView(R.id.d_go_tb_img);
        int m_ww = density * 5 / 2;
        int m_wh = density * 5 / 2;
        img.setLayoutParams(new FrameLayout.LayoutParams(m_ww, m_wh));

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
                advContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
