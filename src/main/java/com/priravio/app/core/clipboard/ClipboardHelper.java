/*
 * Static helpers that write, clear and read the system clipboard, plus a parser that pulls a
 * search keyword out of copied share text. All clipboard methods share one cached
 * ClipboardManager, which initManager fills lazily from the first Context it is given. getClipText
 * clears the clipboard after a successful read, so the same text is returned only once.
 */
package com.priravio.app.core.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardHelper {

    //剪切板管理器
    private static ClipboardManager clipboardManager;

    /**
     * 解析查询关键字
     * @param clipText 剪切板内容
     * @return 查询关键字
     */
    public static String parseText(String clipText){
        // Extraction runs only when the text starts with 【, contains one of the marker substrings,
        // contains 】 and contains both delimiters. clipText must not be null, because calling
        // startsWith on null throws.
        if (clipText.startsWith("【")){
            if (clipText.contains("淘♂寳♀") || clipText.contains("淘寳") || clipText.contains("寳")){
                if (clipText.contains("】")){
                    if (clipText.contains("这段描述")){
                        if (clipText.contains("后到")){
                            // Returns the text between the first 这段描述 and the first 后到 after it.
                            // For example, "【x寳】这段描述ABC后到Y" splits into ["【x寳】", "ABC后到Y"], and
                            // element [1] then splits into ["ABC", "Y"], giving "ABC". If 后到
                            // appears only before 这段描述, the whole remainder after 这段描述 is
                            // returned.
                            return clipText.split("这段描述", -1)[1].split("后到", -1)[0];
                        }
                    }
                }
            }
        }
        // Any text that is not parsed comes back wrapped in "$#$#$" on both ends. This lets a
        // caller tell it apart from an extracted keyword.
        return "$#$#$" + clipText + "$#$#$";
    }

    /**
     * 清空剪切板
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        initManager(context);
        // Clears by writing an empty plain-text clip. Unlike copyText, an exception here is not
        // caught and reaches the caller.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    /**
     * 向剪切板写内容
     *
     * @param context
     * @param text
     */
    public static void copyText(Context context, String text) {
        // Exceptions are swallowed, so a failed copy gives the caller no signal.
        try {
            initManager(context);
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        } catch (Exception e) {
        }
    }

    /**
     * 从剪切板读内容
     *
     * @param context
     */
    public static String getClipText(Context context) {
        try {
            String clipText = "";
            initManager(context);
            // Only the first item of the primary clip is read. A missing clip, an empty clip or a
            // null text all fall through to the empty-string return.
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                if (!TextUtils.isEmpty(text)) {
                    // Once the text is captured, the clipboard is overwritten with an empty clip,
                    // so a second call returns "" until something new is copied.
                    clipText = text.toString();
                    //读取之后清空剪切板
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                    return clipText;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty string covers both "nothing usable on the clipboard" and "an exception was
        // thrown".
        return "";
    }

    /**
     * 获取剪切板管理器
     *
     * @param context
     */
    private static void initManager(Context context) {
        // The manager is fetched only once, and the Context from that first call supplies the
        // service for every later call.
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }
}
