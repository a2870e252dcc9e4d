/*
 * Adds and subtracts floats through BigDecimal values built from each float's decimal string, so
 * the arithmetic runs on the printed digits before rounding back to float. subtractAll chains
 * subtract2 over its varargs, and formatFloat drops a trailing ".0".
 */
package com.priravio.app.core.util;

import java.math.BigDecimal;

public class FloatMathUtils {

    /**
     * 提供（相对）精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static float add2(float v1,float v2){
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();
    }

    // 依次从base中减去vs中的各个值
    public static float subtractAll(float base, float... vs){
        float result = base;
        // With no values to subtract, base is returned as is.
        for(float v : vs){
            result = subtract2(result, v);
        }
        return result;
    }

    public static String formatFloat(float v){
        String vm = Float.toString(v);
        // Float.toString gives 12.0f as "12.0", which is trimmed to "12", while 12.5f stays
        // "12.5".
        if(vm.endsWith(".00") || (vm.endsWith(".0"))) {
            vm = vm.substring(0, vm.indexOf(".")); // 保留整数
        }
        return vm;
    }

    /**
     * 提供（相对）精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static float subtract2(float v1,float v2){
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }
}
