/*
 * Stand-in for the GDT (Tencent) ad SDK's AdError: the code and message of a failed ad request.
 */
package com.qq.e.comm.util;

public class AdError {

    /** The SDK's "no ad" code. */
    private static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The error every request of the stand-in SDK ends with. */
    public static AdError noAd() {
        return new AdError(NO_AD, "no ad");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
