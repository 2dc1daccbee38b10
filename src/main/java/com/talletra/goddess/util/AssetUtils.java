/*
 * Text files of the app's assets, and trimming of a folder of the app's external files to its
 * newest entries.
 */
package com.talletra.goddess.util;

import android.content.Context;

import com.talletra.goddess.libbase.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AssetUtils {
    private AssetUtils() {
    }

    /** The asset's text (UTF-8), or null when it can't be read. */
    public static String readAssetText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("AssetUtils", e);
            return null;
        }
    }

    public static String readAsset(Context context, String fileName) {
        return readAssetText(context, fileName);
    }

    /** Deletes the oldest files of the external files folder dirType beyond the newest maxCount. */
    public static void trimExternalFiles(Context context, String dirType, int maxCount) {
        File dir = context.getExternalFilesDir(dirType);
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null || files.length <= maxCount) {
            return;
        }
        Arrays.sort(files, new LastModifiedComparator());
        for (int i = 0; i < files.length - maxCount; i++) {
            files[i].delete();
        }
    }
}
