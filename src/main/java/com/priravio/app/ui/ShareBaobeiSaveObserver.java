/*
 * Runs the save-and-share steps for the share image as a chain of numbered calls: step 0 picks the
 * output file, step 1 writes the bitmap, and step 2 shares or confirms by channel, then completes.
 * Each step calls onNext with the next number itself, and any exception stops the chain in
 * onError.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.priravio.app.core.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

class ShareBaobeiSaveObserver implements Observer<Integer> {
    final ShareBaobeiActivity activity;

    ShareBaobeiSaveObserver(ShareBaobeiActivity shareBaobeiActivity) {
        this.activity = shareBaobeiActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Integer num) {
        try {
            int next;
            if (num.intValue() == 0) {
                // An existing savedFile is reused, so later runs write to the same path.
                if (this.activity.savedFile == null) {
                    String cameraPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                    File dir = new File(cameraPath);
                    // Prefers the DCIM Camera folder; if it is missing, falls back to an image
                    // folder at the storage root, creating it if needed.
                    if (!dir.exists() || !dir.isDirectory()) {
                        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
                        dir = new File(imagePath);
                        if (!dir.exists() || !dir.isDirectory()) {
                            dir.mkdirs();
                        }
                    }
                    this.activity.savedFile = new File(dir, AppUtils.fileBaseName() + ".png");
                }
                next = 1;
            } else if (num.intValue() == 1) {
                this.activity.saveBitmap(this.activity.shareBitmap, this.activity.savedFile);
                next = 2;
            } else if (num.intValue() == 2) {
                // Channels 0 and 1 pass the file to the two share methods, and channel 2 confirms
                // the save and closes the screen; other values only complete.
                switch (this.activity.channel) {
                    case 0:
                        this.activity.shareToWechat(this.activity.savedFile);
                        break;
                    case 1:
                        this.activity.shareToMoments(this.activity.savedFile);
                        break;
                    case 2:
                        AppUtils.showToast("图片已保存到相册");
                        this.activity.finish();
                        break;
                }
                onComplete();
                return;
            } else {
                // Step numbers other than 0, 1 or 2 do nothing.
                return;
            }
            onNext(next);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            this.activity.dismissLoading();
            AppUtils.showToast("分享图片失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        this.activity.dismissLoading();
        try {
            // Broadcasting the file URI asks the media scanner to index it so it appears in the
            // gallery; any failure here is ignored.
            this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(this.activity.savedFile)));
        } catch (Exception e) {
        }
    }
}
