/*
 * Stand-in for the GDT (Tencent) ad SDK's ADSize: the size asked for an express ad.
 */
package com.qq.e.ads.nativ;

public class ADSize {

    public ADSize(int width, int height) {
    }
}
