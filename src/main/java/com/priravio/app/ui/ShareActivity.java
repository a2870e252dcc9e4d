/*
 * Shows a fixed share image loaded from the app's assets above a row of share buttons, sizing the
 * header, image area and icons from viewportWidth and screenHeight supplied by BaseActivity. Each
 * share button first makes sure the asset image exists as a PNG in a picture directory, writing it
 * on demand through saveAssetImage and saveBitmap, then hands the file or control to ShareUtils.
 * Every successful write is passed to scanMediaFile so the media scanner indexes the new file.
 * Storage permissions are checked when views are initialised and again on every restart, and a
 * dialog appears whenever the write permission is refused.
 */
package com.priravio.app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.share.ShareUtils;
import com.priravio.app.core.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class ShareActivity extends BaseActivity {

    @BindView(R2.id.share_header_layout)
    RelativeLayout       headLayout;
    @BindView(R2.id.share_back)
    ImageView            mBack;
    @BindView(R2.id.share_img_layout)
    RelativeLayout       imgLayout;
    @BindView(R2.id.share_img)
    ImageView            img;
    @BindView(R2.id.share_hinta)
    TextView             hinta;
    @BindView(R2.id.share_hintb)
    TextView             hintb;
    @BindView(R2.id.share_qq)
    TextView             qq;
    @BindView(R2.id.share_qzone)
    TextView             qzone;
    @BindView(R2.id.share_save)
    TextView             save;
    @BindView(R2.id.share_wx)
    TextView             wx;
    @BindView(R2.id.share_pyq)
    TextView             pyq;
    /**
     * Built in initScreenSize from AppUtils.encode of the package name plus the date as
     * yyyy_MM_dd, then .png. The name therefore follows the date the activity was set up, and the
     * share methods write a fresh file whenever no file with that name exists yet.
     */
    private String fileName = "";

    /**
     * Created in initScreenSize; until then checkPermissions returns without doing anything.
     */
    private RxPermissions permissions;

    //需要的危险权限
    private String[] permissionNames = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    // 存储权限已授予
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE    = 0x01;

    // 存储权限被拒绝且不再询问
    private static final int PERMISSION_DENIED_FOREVER = -1;

    /**
     * 0 means not yet granted or refused but still askable, PERMISSION_WRITE_EXTERNAL_STORAGE
     * means granted, and PERMISSION_DENIED_FOREVER means refused with no further prompts;
     * showPermissionDialog picks its text and button from this value.
     */
    int storagePermissionState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        super.initViews();
        checkPermissions();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Must run before checkPermissions can act, since that method returns early while
        // permissions is null.
        permissions = new RxPermissions(this);
        fileName = AppUtils.encode(getPackageName() + AppUtils.formatDate("yyyy_MM_dd")) + ".png";
    }

    @Override
    protected void initData() {
        super.initData();
        // The header spans the full width and is viewportWidth tall.
        headLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, viewportWidth));
        // The back button is a square 3/5 of viewportWidth with margins and padding of 1/8; e.g.
        // viewportWidth 200 gives a 120-pixel box with 25-pixel margins and padding, leaving a
        // 70-pixel area for the icon.
        int margin = viewportWidth / 8;
        int backSize = viewportWidth *3/5;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(backSize,backSize);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(margin, margin, margin, margin);
        mBack.setLayoutParams(params);
        mBack.setPadding(margin, margin, margin, margin);

        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        // The image area gets what remains of 80% of the screen after the header and status bar;
        // e.g. screenHeight 2000, viewportWidth 200 and a 60-pixel status bar give 1600 - 200 - 60
        // = 1340 pixels.
        imgLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, (int) ((double) screenHeight * (double) 0.8 -
                (double) viewportWidth - statusBarHeight)));
        //载入图片
        Bitmap bitmap;
        InputStream in = null;
        // Any failure opening or decoding the asset is only logged, leaving the image view empty;
        // the finally block closes the stream whether or not it was opened.
        try {
            in = getAssets().open("share.png");
            bitmap = BitmapFactory.decodeStream(in);
            img.setImageBitmap(bitmap);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Vertical margins of viewportWidth/4 keep the image off the top and bottom of its
            // area, and its height fills what is left between them.
            imgParams.setMargins(0, viewportWidth / 4, 0, viewportWidth / 4);
            img.setLayoutParams(imgParams);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        String str = "";
        // Repeated concatenation builds a line of screenWidth/2 dashes, e.g. 540 dashes for
        // screenWidth 1080.
        for (int n = 0; n < screenWidth / 2; n++) {
            str += '-';
        }
        hinta.setText(str);
        hintb.setText("立即分享");

        // Each button gets its icon drawn above its label at viewportWidth pixels square.
        setButtonIcon(qq, "QQ", R.mipmap.ic_share_qq, viewportWidth);
        setButtonIcon(qzone, "空间", R.mipmap.ic_share_qzone, viewportWidth);
        setButtonIcon(save, "保存", R.mipmap.ic_share_save, viewportWidth);
        setButtonIcon(wx, "微信", R.mipmap.ic_share_wechat, viewportWidth);
        setButtonIcon(pyq, "朋友圈", R.mipmap.ic_share_moment, viewportWidth);
    }

    /**
     * All six clicks route through this method. Any exception from a share, including an
     * IOException from opening the asset, is caught and logged so a failed action does not end the
     * activity.
     */
    @OnClick({R2.id.share_back, R2.id.share_qq, R2.id.share_qzone, R2.id.share_save, R2.id
            .share_wx, R2.id.share_pyq})
    public void onClick(View view){
        try {
            int id = view.getId();
            if (id == R.id.share_back) {
                finish();
            } else if (id == R.id.share_qq) {
                shareToQq();
            } else if (id == R.id.share_qzone) {
                shareToQzone();
            } else if (id == R.id.share_save) {
                // Saving always rewrites the file, even when one with today's name already exists,
                // and the toast appears only when saveAssetImage reports success.
                if (saveAssetImage()) {
                    AppUtils.showMessage("图片已保存到相册");
                }
            } else if (id == R.id.share_wx) {
                shareToWechat();
            } else if (id == R.id.share_pyq) {
                shareToMoments();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bounds are set explicitly because setCompoundDrawables draws with the drawable's existing
     * bounds, unlike the WithIntrinsicBounds variant; without them the icon would have zero size.
     */
    private void setButtonIcon(TextView btn, String text, int drawableId, int iconSize) {
        Drawable icon = getResources().getDrawable(drawableId);
        icon.setBounds(0, 0, iconSize, iconSize);
        btn.setCompoundDrawables(null, icon, null, null);
        btn.setCompoundDrawablePadding(5);
        btn.setText(text);
    }

    /**
     * Reuses the saved file if it is a regular file, otherwise writes it first and returns
     * silently if writing fails. When ShareUtils.isQzoneInstalled is false it calls
     * ShareUtils.launchQq instead of sharing. Errors are caught here instead of being thrown to
     * onClick.
     */
    private void shareToQzone() {
        try {
            File image = new File(getShareDir(), fileName);
            if (!image.exists() || !image.isFile()) {
                if (!saveAssetImage()) {
                    return;
                }
            }
            if (ShareUtils.isQzoneInstalled(this)) {
                ShareUtils.shareImageToQzone(this,
                        image,
                        "[" + getString(R.string.my_app_name) + "]");
            } else {
                ShareUtils.launchQq(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same check-then-write step as the other share methods; an IOException from opening
     * the asset propagates to onClick.
     */
    private void shareToWechat() throws IOException {
        File image = new File(getShareDir(), fileName);
        if (!image.exists() || !image.isFile()) {
            if (!saveAssetImage()) {
                return;
            }
        }
        ShareUtils.shareImageToWeChat(this, image, true);
    }

    /**
     * Makes sure the image file exists, then calls ShareUtils.launchWeChat, which receives only
     * the activity.
     */
    private void shareToMoments() throws IOException {
        File image = new File(getShareDir(), fileName);
        if (!image.exists() || !image.isFile()) {
            if (!saveAssetImage()) {
                return;
            }
        }
        ShareUtils.launchWeChat(this);
    }

    /**
     * Same check-then-write step, then passes the file to ShareUtils.shareImageToQq.
     */
    private void shareToQq() throws IOException {
        File image = new File(getShareDir(), fileName);
        if (!image.exists() || !image.isFile()) {
            if (!saveAssetImage()) {
                return;
            }
        }
        ShareUtils.shareImageToQq(this, image, true);
    }

    /**
     * 保存图片到手机图库成功后更新图库
     */
    static MediaScannerConnection scanConnection = null;

    /**
     * The MIME type comes from the text after the last dot, e.g. /x/a.png gives png and then
     * image/png; with no dot the whole path is used as the extension. One static connection is
     * kept: the first call creates and connects it with a MediaScanClient for this file, later
     * calls scan directly while it is connected, and otherwise use the static one-shot
     * MediaScannerConnection.scanFile. The application context keeps the static connection from
     * holding the activity.
     */
    public static void scanMediaFile(Context context, String filepath) {
        String extension = filepath.substring(filepath.lastIndexOf(".") + 1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (scanConnection == null) {
            scanConnection = new MediaScannerConnection(context.getApplicationContext(), new MediaScanClient(filepath, mimeType));
            try {
                scanConnection.connect();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (scanConnection.isConnected()) {
            scanConnection.scanFile(filepath, mimeType);
        } else {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filepath}, new String[]{mimeType}, null);
        }
    }

    /**
     * Always decodes share.png from assets and writes it to getShareDir()/fileName, overwriting
     * any existing file, then returns the result of saveBitmap. Opening the asset can throw an
     * IOException to the caller, and the stream is closed either way.
     */
    private boolean saveAssetImage() throws IOException {
        InputStream in = getAssets().open("share.png");
        try {
            return saveBitmap(BitmapFactory.decodeStream(in),
                    new File(getShareDir(), fileName));
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Accepts null so it can sit in finally blocks where the stream may never have been opened;
     * close errors are only logged.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as PNG, where the quality value 100 has no effect because PNG is lossless.
     * Any write error returns false, including the NullPointerException from a null bitmap after a
     * failed decode. The second close in finally covers the error path. Scanning runs only after a
     * successful write, and a failed scan still returns true.
     */
    private boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fos);
        }

        try {
            scanMediaFile(this, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 判断权限是否都已通过授权
     */
    final void checkPermissions() {
        if (permissions == null) return;
        boolean isAllGranted = true;
        for (String perm : permissionNames) {
            // The &= keeps the result false once any permission is missing.
            isAllGranted &= permissions.isGranted(perm);
        }
        if (!isAllGranted) {
            // The 10 ms timer gives ensureEach an upstream emission to start the request, and one
            // result per permission arrives on the main thread. Only the write-permission result
            // changes the state or shows the dialog; the read-permission result is only logged.
            Observable.timer(10, TimeUnit.MILLISECONDS)
                    .compose(permissions.ensureEach(permissionNames))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(permission -> {
                        AppUtils.log("权限名称:" + permission.name + ",申请结果:" + permission.granted + ",other:" + permission.shouldShowRequestPermissionRationale);
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // After a refusal, shouldShowRequestPermissionRationale true means the
                            // system will still prompt, so the state goes to 0; false means never
                            // ask again.
                            if (permission.granted) {
                                // 同意了
                                storagePermissionState = PERMISSION_WRITE_EXTERNAL_STORAGE;
                            } else {
                                // 第一次拒绝，第二次拒绝不再询问
                                storagePermissionState = permission.shouldShowRequestPermissionRationale ? 0 : PERMISSION_DENIED_FOREVER;
                                showPermissionDialog();
                            }
                        }
                    });
        } else {
            AppUtils.log("all permission is granted.");
        }
    }

    /**
     * Prefers DCIM/Camera on external storage when that directory already exists; otherwise it
     * falls back to an image directory at the storage root and creates it if needed. If mkdirs
     * cannot create it, the later write in saveBitmap fails and returns false.
     */
    private File getShareDir() {
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
            dir = new File(imagePath);
            if(!dir.exists()||!dir.isDirectory()){
                dir.mkdirs();
            }
        }
        return dir;
    }

    /**
     * 根据授权状态显示提示框
     */
    private void showPermissionDialog() {
        // The dialog cannot be cancelled, so the user must pick one of its two buttons. State 0
        // gets the ask-again text and button; any other state gets the go-to-settings text and
        // button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        String describe;
        if (storagePermissionState == 0) {
            describe = "当前应用缺少【存储】权限，分享功能无法正常使用。\n\n请重新授予所需权限";
        } else {
            describe = "当前应用缺少【存储】权限，分享功能无法正常使用。\n\n请点击“设置”-“应用权限”-打开所需权限";
        }
        builder.setMessage(describe);
        builder.setCancelable(false);
        final String btnLabel = storagePermissionState == 0 ? "重新授权" : "前往设置";
        builder.setPositiveButton(btnLabel,new PermissionDialogPositiveListener(this));
        builder.setNegativeButton("关闭", new ShareExitDialogListener(this));

        builder.show();
    }

    @Override
    protected void onRestart() {
        // Re-checking on every return, e.g. after leaving system settings, notices a newly granted
        // permission and requests a still-missing one again.
        super.onRestart();
        checkPermissions();
    }
}
