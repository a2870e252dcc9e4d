/*
 * Builds a sized WebP image URL: protocol-relative URLs gain "https:", a positive size adds
 * "_NxN", and "_.webp" always ends it.
 */
package com.priravio.app.core.util;

public class ImageUrlUtils {

    /**
     * 修改图片大小的后缀
     */
    public static String appendSizeSuffix(String url, int size){
        if(url.startsWith("//")) url = "https:" + url;
        if(size > 0){
            url = url + "_" + size + "x" + size;
        }
        url = url + "_.webp"; // 加入webp后缀
        return url;
    }
}
