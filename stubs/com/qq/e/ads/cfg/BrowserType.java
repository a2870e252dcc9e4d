/*
 * Stand-in for the GDT (Tencent) ad SDK's BrowserType: how an ad's landing page opens.
 */
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default
}
