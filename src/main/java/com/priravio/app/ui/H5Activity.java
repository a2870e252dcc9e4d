/*
 * Shows a web page in a WebView inside an activity whose header, refresh button and image saving
 * are switched by intent extras read in initScreenSize and applied in initData. Page JavaScript
 * calls into the app through the JsBridge object registered as "base", which opens other screens,
 * reports device values or starts a rewarded-video flow. Results go back to the page through
 * callJs, which builds a call to a named JS function. Long-pressing an image can offer to save it:
 * Glide loads the bitmap and saveBitmap writes it to external storage as PNG.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.adv.tencent.NVideoActivity;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.dialog.BottomMenuDialog;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.core.util.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class H5Activity extends BaseActivity implements View.OnLongClickListener {
    @BindView(R.id.h5_page_head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.h5_page_back)
    ImageView mBack;
    @BindView(R.id.h5_page_title)
    TextView mTitle;

    @BindView(R.id.h5_page_refresh)
    ImageView mRefresh;
    @BindView(R.id.h5_page_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.h5_page_webview)
    WebView mWebView;
    /**
     * Load progress shown by the bar; it starts at 5 rather than 0 so a small part of the bar is
     * visible as soon as loading begins.
     */
    int progress = 5;
    private String pageTitle;
    private String pageLink;
    /**
     * Defaults used when the intent lacks the matching extra; initData reads these flags to decide
     * which controls appear.
     */
    private boolean refreshEnabled = true;
    private boolean redirectEnabled = false;
    private boolean saveImageEnabled = false;

    protected WebViewClient webViewClient = new H5WebViewClient(this);

    /**
     * Writes the bitmap as a PNG into DCIM/Camera on external storage, or into an "image" folder
     * at the storage root when that camera folder is absent, creating it if needed. An existing
     * file with the same name is overwritten.
     */
    void saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        String cameraDirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File dir = new File(cameraDirPath);
        // fall back to the /image folder when the camera folder is missing
        if (!dir.exists() || !dir.isDirectory()) {
            String imageDirName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
            dir = new File(imageDirName);
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
        }
        File imageFile = new File(dir, fileName);
        // The stream is closed in the finally block even when compress or flush throws; the
        // exception then propagates and the success toast is skipped.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        AppUtils.showToast("保存成功");
    }

    /**
     * Uses reflection to replace the WebView's private zoom controller with one whose zoom
     * controls hold no child views, so no zoom buttons appear. The cast to ZoomControls also sits
     * inside the try.
     */
    private void removeZoomControls(View webView) {
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController zoomButtonsController = new ZoomButtonsController(webView);
            ((ZoomControls) zoomButtonsController.getZoomControls()).removeAllViews();
            field.set(webView, zoomButtonsController);
        } catch (Exception e) {
            // reflection failures are ignored
        }
    }

    /**
     * Takes the file name from the last "/" segment of the URL, so "a/b/pic.png" becomes
     * "pic.png"; a query string stays part of that name. The catch only covers setting up the
     * request, for example a null URL failing in split. The bitmap arrives later in
     * H5BitmapSaveTarget.
     */
    final void saveImage(final String imgUrl) {
        try {
            String[] fileParts = imgUrl.split("/");
            String fileName = fileParts[fileParts.length - 1];
            Glide.with(this).asBitmap().load(imgUrl).into(new H5BitmapSaveTarget(this, fileName));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast("保存失败");
        }
    }

    /**
     * Opens a bottom menu whose listener receives this activity, the image URL and the dialog
     * itself.
     */
    private void showSaveImageDialog(final String imgUrl) {
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this);
        bottomMenuDialog.setListener(new H5ButtonListener(this, imgUrl, bottomMenuDialog));
        bottomMenuDialog.show();
    }

    /**
     * Methods the page reaches through the "base" object. They are called from the page's
     * JavaScript on a thread other than the UI thread, which is why openTaoBao and search post
     * their work with runOnUiThread.
     */
    private class JsBridge {
        @JavascriptInterface
        public int getVcode() {
            return AppUtils.getVersionCode();
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            return AppUtils.getStatusBarHeight(H5Activity.this);
        }

        /**
         * Single-argument form: the callback gets no data, so obj is passed as an empty string.
         */
        @JavascriptInterface
        public void videoAd(String functionName) {
            startVideoAd(functionName, "");
        }

        @JavascriptInterface
        public void videoAd(String obj, String functionName) {
            startVideoAd(functionName, obj);
        }

        /**
         * Opens another instance of this activity for url. Channel 0 passes the title for the
         * header; any other channel passes a "fullScreen" flag instead. A null or empty url does
         * nothing.
         */
        @JavascriptInterface
        public void open(String url, String title, int channel) {
            if (!AppUtils.isEmpty(url)) {
                Intent intent = new Intent(H5Activity.this, H5Activity.class);
                intent.putExtra("link", url);
                if (channel == 0) {
                    intent.putExtra("title", title);
                } else {
                    intent.putExtra("fullScreen", true);
                }
                H5Activity.this.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void openTaoBao(String url) {
            H5Activity.this.runOnUiThread(() -> AppUtils.openTaoBao(H5Activity.this, url));
        }

        @JavascriptInterface
        public void search(String keyword, int channel) {
            H5Activity.this.runOnUiThread(() -> {
                Intent intent = new Intent(H5Activity.this, SearchActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("platformType", channel);
                H5Activity.this.startActivity(intent);
            });
        }

        @JavascriptInterface
        public void detail(String zkItemId, int interactType) {
            Intent intent = new Intent(H5Activity.this, DetailActivity.class);
            intent.putExtra("sid", zkItemId);
            intent.putExtra("shop_type", interactType);
            H5Activity.this.startActivity(intent);
        }

        /**
         * Same as the two-argument detail, but also sends id as a float extra under "fcode".
         */
        @JavascriptInterface
        public void detail(String zkItemId, int id, int interactType) {
            Intent intent = new Intent(H5Activity.this, DetailActivity.class);
            intent.putExtra("sid", zkItemId);
            intent.putExtra("fcode", (float) id);
            intent.putExtra("shop_type", interactType);
            H5Activity.this.startActivity(intent);
        }

        /**
         * Shortcut for detail with interactType 0.
         */
        @JavascriptInterface
        public void toDetail(String zkItemId) {
            detail(zkItemId, 0);
        }

        @JavascriptInterface
        public void openCategoryItem(int categoryId, String title) {
            Intent intent = new Intent(H5Activity.this, SearchResultActivity.class);
            intent.putExtra("materialId", categoryId);
            intent.putExtra("materialName", title);
            H5Activity.this.startActivity(intent);
        }

        /**
         * Same as the two-argument form plus the platform type, which SearchResultActivity
         * receives under "platformType".
         */
        @JavascriptInterface
        public void openCategoryItem(int categoryId, String title, int channel) {
            Intent intent = new Intent(H5Activity.this, SearchResultActivity.class);
            intent.putExtra("materialId", categoryId);
            intent.putExtra("materialName", title);
            intent.putExtra("platformType", channel);
            H5Activity.this.startActivity(intent);
        }
    }

    /**
     * When the ad switch equals 1 and a video activity is chosen, that activity starts with
     * request code 4001 and carries the JS callback name, plus obj only when it is non-empty.
     * Otherwise the callback is invoked at once through callJs with obj.
     */
    private void startVideoAd(final String functionName, String obj) {
        if (AppUtils.getAdSwitch(this) == 1) {
            int count = SpUtils.getInt(this, "insp_video_flag");
            Intent intent = null;
            if (count < 2 && !TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(this, CVideoActivity.class);
            } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(this, NVideoActivity.class);
            }
            if (intent != null) {
                intent.putExtra("callback", functionName);
                if (!TextUtils.isEmpty(obj)) {
                    intent.putExtra("obj", obj);
                }
                startActivityForResult(intent, 4001);
                return;
            }
        }
        callJs(functionName, obj);
    }

    /**
     * Resets the bar to 5 before loading so it does not keep showing the previous page's value,
     * then reloads pageLink only when it is non-empty.
     */
    private void reloadPage() {
        progress = 5;
        updateProgress();
        mProgressBar.setVisibility(View.VISIBLE);
        if (mWebView != null) {
            if (!TextUtils.isEmpty(pageLink)) {
                mWebView.loadUrl(pageLink);
            }
        }
    }

    /**
     * Guarded because the bar may already have been cleared by unbinding.
     */
    final void updateProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Builds a call with obj pasted in unquoted as the argument text: functionName "done" with obj
     * "{a:1}" gives "javascript:done({a:1})", and an empty obj gives "done()". Evaluation is
     * posted to the UI thread because the WebView must be used there, and the result is discarded.
     */
    protected void callJs(String functionName, String obj) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        if (mWebView != null) {
            runOnUiThread(() -> mWebView.evaluateJavascript("javascript:" + functionName + "(" + obj + ")", value -> {}));
        }
    }

    @OnClick({R.id.h5_page_back, R.id.h5_page_refresh})
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.h5_page_back) {
                finish();
            } else if (id == R.id.h5_page_refresh) {
                reloadPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each extra overwrites its field only when present, so a missing extra keeps the field
     * default.
     */
    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("title")) {
                pageTitle = intent.getStringExtra("title");
            }
            if (intent.hasExtra("link")) {
                pageLink = intent.getStringExtra("link");
            }
            AppUtils.log("link=" + pageLink);
            if (intent.hasExtra("refresh")) {
                refreshEnabled = intent.getBooleanExtra("refresh", true);
            }
            if (intent.hasExtra("redirect")) {
                redirectEnabled = intent.getBooleanExtra("redirect", false);
            }
            if (intent.hasExtra("saveimage")) {
                saveImageEnabled = intent.getBooleanExtra("saveimage", false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * With redirect off, the header is shown and its sizes are derived from viewportWidth: for 80,
     * padding is 80/8 = 10 and the back button is 80*3/5 = 48 square. The refresh button,
     * viewportWidth/3 square and aligned right, appears only when refresh is enabled. With
     * redirect on, the whole header is hidden.
     */
    @Override
    protected void initData() {
        super.initData();
        if (!redirectEnabled) {
            headLayout.setVisibility(View.VISIBLE);
            int padding = viewportWidth / 8;
            int btnSize = viewportWidth * 3 / 5;
            RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
            btnParams.addRule(RelativeLayout.CENTER_VERTICAL);
            btnParams.setMargins(padding, padding, padding, padding);
            mBack.setLayoutParams(btnParams);
            mBack.setPadding(padding, padding, padding, padding);
            mTitle.setText(pageTitle);
            if (refreshEnabled) {
                RelativeLayout.LayoutParams refreshParams = new RelativeLayout.LayoutParams(viewportWidth / 3, viewportWidth / 3);
                refreshParams.setMargins(0, 40, 50, 40);
                refreshParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                refreshParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mRefresh.setLayoutParams(refreshParams);
                mRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            headLayout.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewportWidth, viewportWidth);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(viewportWidth / 2, 30, viewportWidth / 2, 0);
        // The progress bar follows the refresh flag, so pages opened without refresh show neither
        // the button nor the bar.
        if (this.refreshEnabled) {
            this.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            this.mProgressBar.setVisibility(View.GONE);
        }

        removeZoomControls(mWebView);
        // JavaScript is required for the bridge; caching is off so each load fetches the page
        // again.
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);// 适配
        settings.setSupportZoom(false);// 设置缩放
        settings.setBuiltInZoomControls(true);// 设置使用内置缩放机制
        // Registers the bridge under the name "base", which is the object name the page's
        // JavaScript must use.
        mWebView.addJavascriptInterface(new JsBridge(), "base");
        mWebView.setOnLongClickListener(this);
        mWebView.loadUrl(pageLink);
        mWebView.setWebViewClient(webViewClient);
    }

    /**
     * Acts only when image saving is enabled and the press hit an image or an image inside a link;
     * getExtra then gives the image URL. Returning true consumes the long press so the WebView's
     * own handling does not run; every other case returns false.
     */
    @Override
    public boolean onLongClick(View v) {
        if (saveImageEnabled) {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                showSaveImageDialog(result.getExtra());
                return true;
            }
        }
        return false;
    }
}
