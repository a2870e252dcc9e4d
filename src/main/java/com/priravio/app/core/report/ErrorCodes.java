/*
 * String error codes grouped by area, plus one report method per area. Each method maps a small
 * integer source index to a code and posts it with optional data through ApiClient.postCinfo. An
 * index with no case leaves the code as an empty string and still posts it. The methods share no
 * state beyond these constants.
 */
package com.priravio.app.core.report;

import com.priravio.app.core.api.ApiClient;

/*
错误码上报
*/
public class ErrorCodes {

    //1.系统报错
    public static final String SYS_40001 = "40001";
    public static final String SYS_40002 = "40002";
    public static final String SYS_40003 = "40003";
    public static final String SYS_40004 = "40004";
    public static final String SYS_40005 = "40005";
    public static final String SYS_40006 = "40006";
    public static final String SYS_40007 = "40007";
    public static final String SYS_40008 = "40008";

    //2.认证错误
    public static final String AUT_4101 = "1301";
    public static final String AUT_4102 = "1302";

    //3.网络请求错误
    public static final String NWR_5001 = "1501";
    public static final String NWR_5002 = "1502";

    //4.搜索失败
    public static final String SRCH_5001 = "1001";
    public static final String SRCH_5002 = "1002";
    public static final String SRCH_5003 = "1003";

    //5.订单查询失败
    public static final String ORDER_6001 = "1601";
    public static final String ORDER_6002 = "1602";
    public static final String ORDER_6003 = "1603";

    //6.支付异常
    public static final String PAY_5001 = "50001";
    public static final String PAY_5002 = "50002";
    public static final String PAY_5003 = "50003";
    public static final String PAY_5004 = "50004";

    //7.下载失败
    public static final String DOWN_1701 = "1701";
    public static final String DOWN_1702 = "1702";

    /**
     * 系统报错
     *
     * @param report 上报源
     */
    public static void reportSystemError(int report) {
        // Indexes 0 to 7 select SYS_40001 to SYS_40008 in order.
        String msg = "";
        switch (report) {
            case 0:
                msg = SYS_40001;
                break;
            case 1:
                msg = SYS_40002;
                break;
            case 2:
                msg = SYS_40003;
                break;
            case 3:
                msg = SYS_40004;
                break;
            case 4:
                msg = SYS_40005;
                break;
            case 5:
                msg = SYS_40006;
                break;
            case 6:
                msg = SYS_40007;
                break;
            case 7:
                msg = SYS_40008;
                break;
        }
        // System errors always post with empty data.
        ApiClient.postCinfo(msg, "");
    }

    /**
     * 订单查询错误
     *
     * @param report 上报源
     */
    public static void reportOrderError(int report, String data) {
        // Indexes 0 to 2 select ORDER_6001 to ORDER_6003, and data is passed through unchanged.
        String msg = "";
        switch (report) {
            case 0:
                msg = ORDER_6001;
                break;
            case 1:
                msg = ORDER_6002;
                break;
            case 2:
                msg = ORDER_6003;
                break;
        }
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 支付失败
     *
     * @param report 上报源
     */
    public static void reportPayError(int report, String data) {
        String msg = "";
        switch (report) {
            case 0:
                msg = PAY_5001;
                break;
            case 1:
                msg = PAY_5002;
                break;
            case 2:
                msg = PAY_5003;
                break;
            case 3:
                msg = PAY_5004;
                break;
        }
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 搜索失败
     *
     * @param report 上报源
     */
    public static void reportSearchError(int report, String data) {
        String msg = "";
        switch (report) {
            case 0:
                msg = SRCH_5001;
                break;
            case 1:
                msg = SRCH_5003;
                break;
            case 2:
                msg = SRCH_5002;
                break;
        }
        // The selected code and the caller's data go out in a single postCinfo call.
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 下载失败
     *
     * @param report 上报源
     */
    public static void reportDownloadError(int report, String data) {
        String msg = "";
        switch (report) {
            case 0:
                msg = DOWN_1701;
                break;
            case 1:
                msg = DOWN_1702;
                break;
        }
        ApiClient.postCinfo(msg, data);
    }

    // 自定义错误
    public static final String Cust_1_1 = "20001";
    /**
     * The custom codes form groups of 200xx, 201xx, 202xx, 203xx and 204xx, which
     * reportCustomError selects by a flat index.
     */
    public static final String Cust_1_2 = "20002";
    public static final String Cust_1_3 = "20003";

    public static final String Cust_2_1 = "20101";
    public static final String Cust_2_2 = "20102";

    public static final String Cust_3_1 = "20201";
    public static final String Cust_3_2 = "20202";

    public static final String Cust_4_1 = "20301";

    public static final String Cust_5_1 = "20401";

    /**
     * 自定义错误
     *
     * @param report 上报源
     */
    public static void reportCustomError(int report, String data) {
        // Indexes 0 to 8 run through the custom constants in declaration order, so index 3 gives
        // 20101 and index 8 gives 20401.
        String msg = "";
        switch (report) {
            case 0:
                msg = Cust_1_1;
                break;
            case 1:
                msg = Cust_1_2;
                break;
            case 2:
                msg = Cust_1_3;
                break;
            case 3:
                msg = Cust_2_1;
                break;
            case 4:
                msg = Cust_2_2;
                break;
            case 5:
                msg = Cust_3_1;
                break;
            case 6:
                msg = Cust_3_2;
                break;
            case 7:
                msg = Cust_4_1;
                break;
            case 8:
                msg = Cust_5_1;
                break;
        }
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 网络请求错误
     *
     * @param report 上报源
     */
    public static void reportNetError(int report, String data) {
        String msg = "";
        switch (report) {
            case 0:
                msg = NWR_5001;
                break;
            case 1:
                msg = NWR_5002;
                break;
        }
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 认证错误
     *
     * @param report 上报源
     */
    public static void reportAuthError(int report, String data) {
        String msg = "";
        switch (report) {
            case 0:
                msg = AUT_4101;
                break;
            case 1:
                msg = AUT_4102;
                break;
        }
        // Index 0 gives AUT_4101 and index 1 gives AUT_4102; other indexes post an empty code.
        ApiClient.postCinfo(msg, data);
    }

    /**
     * 校验错误
     *
     * @param report 上报源
     */
    public static void reportVerifyError(int report, String data) {
        // Verify codes are inline literals rather than constants: indexes 0 to 4 give 1401 to
        // 1405.
        String msg = "";
        switch (report) {
            case 0:
                msg = "1401";
                break;
            case 1:
                msg = "1402";
                break;
            case 2:
                msg = "1403";
                break;
            case 3:
                msg = "1404";
                break;
            case 4:
                msg = "1405";
                break;
        }
        ApiClient.postCinfo(msg, data);
    }
}
