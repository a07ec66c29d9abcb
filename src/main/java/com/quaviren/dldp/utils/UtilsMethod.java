/*
 * Puts text on the system clipboard as a plain-text clip with no label, replacing whatever clip
 * was there.
 */
package com.quaviren.dldp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class UtilsMethod {

    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
