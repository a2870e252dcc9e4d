/*
 * Builds a share poster for one product. It reads the product as JSON and a share channel from the
 * launching intent. layoutViews fills imageLayout with an image banner, a title with a store icon,
 * prices, coupon, sales count and a QR code of the product link. Drawing cache is turned on for
 * imageLayout so that, when the bottom button is released, saveShareImage can take it as a bitmap
 * and pass it to ShareBaobeiSaveObserver. The channel sets the button's icon, colour and label,
 * and onDestroy recycles both bitmaps.
 */
package com.priravio.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.LoadingDialog;
import com.priravio.app.core.share.QrCodeUtils;
import com.priravio.app.core.share.ShareUtils;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.BannerImageLoader;
import com.priravio.app.core.view.CenteredImageSpan;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareBaobeiActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Static, so one scanner connection is shared by every instance of this activity.
     */
    static MediaScannerConnection scanConnection;

    /**
     * Stays null when the intent has no "bean" extra. layoutViews reads it without a null check.
     */
    private WareBean ware;
    private List<String> imageUrls = new ArrayList<>();

    @BindView(R.id.detail_share_back)
    ImageView mBack;
    @BindView(R.id.detail_share_placehold)
    View plachHolder;

    @BindView(R.id.detail_share_image_layout)
    LinearLayout imageLayout;
    @BindView(R.id.detail_share_covers)
    Banner loopBanner;
    @BindView(R.id.detail_share_title)
    TextView title;
    @BindView(R.id.detail_share_price_layout)
    RelativeLayout priceLayout;
    @BindView(R.id.detail_share_price)
    TextView price;
    @BindView(R.id.detail_share_sprice)
    TextView sprice;
    @BindView(R.id.detail_share_coupon)
    TextView coupon;
    @BindView(R.id.detail_share_sales)
    TextView sales;
    @BindView(R.id.detail_share_ewm_layout)
    RelativeLayout ewmLayout;
    @BindView(R.id.detail_share_erweima)
    ImageView erweima;
    @BindView(R.id.detail_share_btn_layout)
    FrameLayout btnLayout;
    @BindView(R.id.detail_share_btn)
    TextView shareBtn;
    @BindView(R.id.detail_share_indicator)
    FrameLayout indicator;
    @BindView(R.id.detail_share_ind_text)
    TextView indText;
    @BindView(R.id.detail_share_getCouponText)
    TextView getCouponText;

    /**
     * Zero-based index of the banner page currently shown. updateIndicator shows it plus one.
     */
    private int currentPage;//当前页码
    /**
     * 0 selects the chat-friend share, 1 selects moments, and any other value selects saving to
     * the album.
     */
    int channel;//分享渠道

    private LoadingDialog loadingDialog;

    private Bitmap qrBitmap;
    /**
     * Holds the drawing cache of imageLayout, set in saveShareImage.
     */
    Bitmap shareBitmap;
    private int imageWidth;
    File savedFile = null;

    public static void scanMediaFile(Context context, String path) {
        // The MIME type comes from the text after the last dot. A path with no dot uses the whole
        // path as the extension.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1));
        // The first call creates and connects the shared connection, passing the path and type to
        // ShareBaobeiMediaScanner. Later calls scan through that connection once it is connected;
        // otherwise they fall back to a one-off static scan with no callback.
        if (scanConnection == null) {
            MediaScannerConnection scanner = new MediaScannerConnection(context.getApplicationContext(), new ShareBaobeiMediaScanner(path, mimeType));
            scanConnection = scanner;
            try {
                scanner.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scanConnection.isConnected()) {
            scanConnection.scanFile(path, mimeType);
        } else {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{mimeType}, null);
        }
    }

    //把图片以PNG格式写入文件并通知媒体库扫描
    // A file that cannot be written is passed on, so the save is not reported as done.
    final void saveBitmap(Bitmap bitmap, File file) throws IOException {
        // The file is written as lossless PNG at quality 100. Any failure is logged and rethrown
        // to the caller.
        try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            scanMediaFile(this, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_baobei;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // The poster is 90% of the screen width, for example 972 px on a 1080 px screen.
        imageWidth = (int) (screenWidth * 0.9);

        Intent intent = getIntent();
        if (intent != null) {
            String wareStr = intent.getStringExtra("bean");
            if (!TextUtils.isEmpty(wareStr))
                ware = JSON.parseObject(wareStr, WareBean.class, Feature.InitStringFieldAsEmpty);
            channel = intent.getIntExtra("channel", 0);
        }
        if (ware != null) {
            // The image list falls back to the single sicon image. If both are absent, imageUrls
            // stays an empty list, not null.
            if (ware.getSmallImages() != null)
                imageUrls = ware.getSmallImages();
            else {
                String image = ware.getSicon();
                if (!TextUtils.isEmpty(image))
                    imageUrls.add(image);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // With viewportWidth 100, the back button is 60 px square with 12 px margins and padding
        // (integer division of 100 by 8).
        int backMargin = viewportWidth / 8;
        int buttonSize = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(backMargin, backMargin, backMargin, backMargin);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(backMargin, backMargin, backMargin, backMargin);

        // Must run before the indicator code below, because it loads imageUrls into the banner.
        layoutViews();

        int icon;
        int color;
        String text;
        if (channel == 0) {
            icon = R.mipmap.ic_share_wechat_white;
            color = R.color.greenb;
            text = "分享给微信好友";
        } else if (channel == 1) {
            icon = R.mipmap.ic_share_moments;
            color = R.color.blue;
            text = "分享到朋友圈";
        } else {
            icon = R.mipmap.ic_share_save_white;
            color = R.color.redb;
            text = "保存到相册";
        }

        btnLayout.setBackgroundColor(getResources().getColor(color));
        // The button bar is one viewportWidth tall and pinned to the bottom. The placeholder in
        // layoutViews has the same height.
        FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth);
        btnParams.gravity = Gravity.BOTTOM;
        btnLayout.setLayoutParams(btnParams);
        Drawable drawable = getResources().getDrawable(icon);
        drawable.setBounds(0, 0, viewportWidth / 2, viewportWidth / 2);
        shareBtn.setCompoundDrawables(drawable, null, null, null);
        shareBtn.setCompoundDrawablePadding(15);
        shareBtn.setText(text);

        // The page indicator is hidden when there are zero or one images.
        if (imageUrls == null || imageUrls.size() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            int statusBarHeight = AppUtils.getStatusBarHeight(this);
            int margin = viewportWidth / 2;
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewportWidth / 2);
            indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Puts the indicator below the status bar at 1.5 times viewportWidth from the top.
            indicatorParams.setMargins(0, statusBarHeight + viewportWidth + margin, 0, 0);
            indicator.setLayoutParams(indicatorParams);
            indicator.setPadding(20, 5, 20, 5);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#90000000"));
            // The radius equals the indicator's height (viewportWidth / 2), which gives
            // pill-shaped ends.
            gradientDrawable.setCornerRadius(margin);
            indicator.setBackground(gradientDrawable);

            updateIndicator();
        }
    }

    private void layoutViews() {
        int margins = viewportWidth / 4;
        int halfSize = margins / 2;
        int width = imageWidth;
        int bannerMargin = 10;

        //更新图片区域
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageParams.setMargins(0, bannerMargin, 0, bannerMargin);
        imageLayout.setLayoutParams(imageParams);

        //更新图片轮播区域
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(width, width);
        loopBanner.setLayoutParams(bannerParams);
        //设置banner样式
        loopBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        loopBanner.setImageLoader(new BannerImageLoader());
        //设置轮播的动画效果
        loopBanner.setBannerAnimation(Transformer.Default);
        //设置页面切换监听
        loopBanner.setOnPageChangeListener(this);
        loopBanner.setImages(imageUrls);
        //banner设置方法全部调用完毕时最后调用
        loopBanner.start();

        //更新标题区域
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(margins, halfSize, margins, halfSize);
        title.setLayoutParams(titleParams);

        // mtype 0 and 1 each select their own store icon; any other value selects the third icon.
        int type = ware.getMtype();
        Drawable drawable;
        if (type == 0) {
            drawable = getResources().getDrawable(R.mipmap.taobao);
        } else if (type == 1) {
            drawable = getResources().getDrawable(R.mipmap.tmall);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_pinduoduo);
        }
        int iconSize = viewportWidth / 4;
        drawable.setBounds(0, 0, iconSize, iconSize);
        SpannableString spm = new SpannableString("icon " + ware.getSname());
        // The drawable replaces the four characters "icon". The following space stays as a gap
        // before the product name.
        spm.setSpan(new CenteredImageSpan(drawable), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spm);

        //更新价格区域
        LinearLayout.LayoutParams priceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceLayoutParams.setMargins(margins, 0, margins, 0);
        priceLayout.setLayoutParams(priceLayoutParams);

        float couponFee = ware.getCoupon();
        float pri = ware.getSprice();
        // Shown price is sprice minus coupon, formatted by FloatMathUtils.
        String px = FloatMathUtils.formatFloat(FloatMathUtils.subtract2(pri, couponFee));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("￥");
        spannableStringBuilder.append(px);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(22, true);
        int point = px.indexOf(".");
        if (point >= 0) {
            // Builder indices start one after the currency sign. For "12.5" the point is at px
            // index 2, so the 22dp span covers builder indices 1 to 3, "12.", and the decimals
            // keep the normal size.
            spannableStringBuilder.setSpan(absoluteSizeSpan, 1, point + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder.setSpan(absoluteSizeSpan, 1, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A whole number such as "12" is enlarged in full, then ".0" is added outside the
            // span, because the span's end is exclusive.
            spannableStringBuilder.append(".0");
        }
        price.setText(spannableStringBuilder);

        String sp;
        // With no coupon the original price comes from syprice; with a coupon it is sprice, the
        // price before the discount.
        if (couponFee <= 0) {
            sp = String.valueOf(ware.getSyprice());
        } else {
            sp = pri + "";
        }
        sprice.setText((type == 0 ? "淘宝" : "天猫价") + sp);
        TextPaint paint = sprice.getPaint();
        // setFlags replaces every paint flag, so anti-aliasing is set again together with
        // strike-through.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线

        if (couponFee > 0) {
            coupon.setVisibility(View.VISIBLE);
            // With viewportWidth 100 the coupon badge is 120 by 40 px, at the right edge and
            // centred vertically.
            int couponWidth = (int) (viewportWidth * 1.2);
            int h = couponWidth / 3;
            RelativeLayout.LayoutParams couponParams = new RelativeLayout.LayoutParams(couponWidth, h);
            couponParams.addRule(RelativeLayout.CENTER_VERTICAL);
            couponParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            coupon.setLayoutParams(couponParams);
            coupon.setText("券￥" + FloatMathUtils.formatFloat(couponFee));
        } else {
            // INVISIBLE keeps the badge's space, so the price row does not shift.
            coupon.setVisibility(View.INVISIBLE);
        }

        sales.setText(ware.getSales() + "人已领券");
        LinearLayout.LayoutParams salesParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        salesParams.setMargins(margins, bannerMargin, 0, bannerMargin);
        sales.setLayoutParams(salesParams);

        //更新二维码
        LinearLayout.LayoutParams ewmParams = new LinearLayout.LayoutParams(imageWidth / 2, imageWidth / 2);
        ewmParams.gravity = Gravity.CENTER_HORIZONTAL;
        ewmParams.setMargins(0, halfSize, 0, 0);
        ewmLayout.setLayoutParams(ewmParams);

        String shortLink = ware.getCrslink();
        // The short link is preferred and the long link is the fallback. With neither, no QR code
        // is drawn and qrBitmap stays null.
        if (TextUtils.isEmpty(shortLink))
           shortLink = ware.getCrllink();
        if (!TextUtils.isEmpty(shortLink)) {
           int qrSize = imageWidth / 2;
           qrBitmap = QrCodeUtils.createQrCode(shortLink, qrSize, qrSize, null);
           erweima.setImageBitmap(qrBitmap);
           // For a store type other than 0 or 1, the caption under the QR code is replaced.
           if (type != 0 && type != 1) {
              AppUtils.printLog("执行");
              getCouponText.setText("微信长按识别图中二维码抢卷");
           }
        }

        // Drawing cache is turned on here so that saveShareImage can read imageLayout as a bitmap
        // later.
        imageLayout.setDrawingCacheEnabled(true);
        imageLayout.buildDrawingCache();

        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth);
        plachHolder.setLayoutParams(bottomParams);

    }

    private void updateIndicator() {
        // For example, first page of three shows "1/3".
        indText.setText("左右滑动选择封面 " + (currentPage + 1) + "/" + imageUrls.size());
    }

    @OnClick(R.id.detail_share_back)
    public void onClick(View v) {
        finish();
    }

    @OnTouch(R.id.detail_share_btn_layout)
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getBackground().setAlpha(150);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getBackground().setAlpha(255);
                saveShareImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    private void saveShareImage() {
        Observable
                .create((ObservableOnSubscribe<Integer>) emitter -> {
                    showLoading();
                    shareBitmap = imageLayout.getDrawingCache();
                    if (shareBitmap == null) {
                        AppUtils.showToast("分享图片失败了");
                        // A null drawing cache shows a toast and ends the stream with an error
                        // instead of emitting a value.
                        emitter.onError(null);
                    } else {
                        emitter.onNext(0);
                    }
                })
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ShareBaobeiSaveObserver(this));
    }

    private void showLoading() {
        // Each call creates a new dialog. dismissLoading cancels only the one created most
        // recently.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    final void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.cancel();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Keeps the indicator text in step with the banner page being shown.
        currentPage = arg0;
        updateIndicator();
    }

    final void shareToWechat(File file) {
        ShareUtils.shareImageToWeChat(this, file, true);
    }

    final void shareToMoments(File file) {
        ShareUtils.shareImageToWeChatMoments(this, file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both bitmaps are recycled and set to null, so a second pass skips them. Errors during
        // recycling are logged only.
        try {
            if (qrBitmap != null) {
                qrBitmap.recycle();
                qrBitmap = null;
            }
            if (shareBitmap != null) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
