/*
 * Stand-in for the GDT (Tencent) ad SDK's AdData: what a loaded ad says about itself.
 */
package com.qq.e.comm.pi;

public interface AdData {

    int getAdPatternType();
}
