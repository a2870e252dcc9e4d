/*
 * Decrypts Base64 text that was AES-encrypted in CFB mode without padding, using either a
 * caller-supplied key or a built-in one. Any failure, including null input, is printed and returns
 * an empty string.
 */
package com.priravio.app.core.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static String decryptWithDefaultKey(String content) {
        return decryptAes("AES_KEY_16_BYTES", content);
    }

    public static String decryptAes(String key, String content) {
        try {
            byte[] decode = Base64.decode(content.getBytes(), 1);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher instance = Cipher.getInstance("AES/CFB/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE; the IV is a new byte array one cipher block long.
            instance.init(2, secretKeySpec, new IvParameterSpec(new byte[instance.getBlockSize()]));
            return new String(instance.doFinal(decode), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
