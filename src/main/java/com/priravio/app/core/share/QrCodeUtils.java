/*
 * Turns a string into a QR code bitmap and, when a logo is given, stamps the logo over its centre.
 * createQrCode encodes the text with ZXing and copies the module matrix into an ARGB pixel array.
 * It then passes the bitmap to overlayBitmap, which draws the logo onto a new bitmap. Empty input
 * or any exception yields null.
 */
package com.priravio.app.core.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 叠加两张bitmap，用于在二维码图片上叠加logo
     */
    protected static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlayBitmap) {
        if (bitmap == null) return null;
        if (overlayBitmap == null) {
            return bitmap;
        }
        int w_bg = bitmap.getWidth();
        int h_bg = bitmap.getHeight();
        int w_fg = overlayBitmap.getWidth();
        int h_fg = overlayBitmap.getHeight();
        // A zero-sized background gives null. A zero-sized logo returns the background unchanged,
        // which also keeps scaleSize from dividing by zero.
        if (w_bg == 0 || h_bg == 0) return null;
        if (w_fg == 0 || h_fg == 0) return bitmap;
        // The logo is scaled to a fifth of the background width: a 500 px code and a 200 px logo
        // give 500 / 5 / 200 = 0.5, so the logo is drawn 100 px wide.
        float scaleSize = 1.0f * w_bg / 5 / w_fg;
        Bitmap newmap = Bitmap.createBitmap(w_bg, h_bg, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newmap);
            // The background is drawn before the scale is applied, so it stays full size.
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            // Scaling about the centre keeps the logo centred: it is drawn from x = 150 to 350 in
            // unscaled space, which maps to 250 + 0.5 × (150 − 250) = 200 through 300.
            canvas.scale(scaleSize, scaleSize, w_bg/2, h_bg/2);
            canvas.drawBitmap(overlayBitmap, (w_bg - w_fg) / 2, (h_bg - h_fg) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            newmap = null;
            e.getStackTrace();
        }
        return newmap;
    }

    /**
     * 生成带logo的二维码
     * @param qrCodeStr 二维码内容
     * @param width 二维码宽度
     * @param height 二维码高度度
     * @param logo logo
     */
    public static Bitmap createQrCode(String qrCodeStr, int width, int height, Bitmap logo) {
        Bitmap bitmap;
        try{
            if(TextUtils.isEmpty(qrCodeStr) || qrCodeStr.length() < 1){
                return null;
            }
            //图像数据转换，使用了矩阵转换
            Map<EncodeHintType, Object> hintsMap = new HashMap<>();
            hintsMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets the code still decode with part of it hidden, such as under the logo;
            // margin 1 keeps a quiet zone one module wide.
            hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hintsMap.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(qrCodeStr, BarcodeFormat.QR_CODE, width, height, hintsMap);
            int[] pixels = new int[width * height];

            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Dark modules become opaque black and light ones fully transparent, so
                        // whatever lies behind the bitmap shows through. Pixels are row-major, at
                        // index y × width + x.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0x00ffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            //配置logo
            bitmap = overlayBitmap(bitmap, logo);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
