/*
 * Measures and clears the app's cached files. clearAllCaches deletes internal cache, WebView data
 * and chart caches on a background thread, and when external storage is mounted it also deletes
 * external cache and file directories and calls Glide. getTotalCacheSize sums a similar set of
 * directories plus Glide's photo cache and formats the total through formatFileSize.
 * trimExternalFiles caps how many files a directory holds by sorting them with
 * LastModifiedComparator and deleting the older half. deleteFileRecursive and getFolderSize walk
 * directory trees depth-first.
 */
package com.talletra.goddess.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.talletra.goddess.libbase.view.image.GlideApp;

import astro.AstroSettingsStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 缓存工具类
 *
 */
public class CacheUtils {

    /**
     * 清除缓存
     */
    public static void clearAllCaches(final Context context) {
        // Runs on a new thread and returns at once, so a getTotalCacheSize call made right
        // afterwards may still count files that are about to be deleted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Removes the cache directory itself as well as its contents, because
                // deleteFileRecursive deletes the directory it is given.
                deleteFileRecursive(context.getCacheDir());
                clearWebViewData(context);
                // 本地存储缓存
                AstroSettingsStore.clearLocalSettings();
                // External directories are touched only when storage is fully mounted.
                if (isExternalStorageMounted()) {
                    deleteFileRecursive(context.getExternalCacheDir());
                    deleteFileRecursive(context.getExternalFilesDir("shareDir"));
                    deleteFileRecursive(context.getExternalFilesDir("apk"));
                    deleteFileRecursive(new File(context.getExternalCacheDir(), "takephoto_cache"));

                    // glide缓存
                    GlideApp.get(context).clearDiskCache();
                }
            }
        }).start();
    }

    /**
     * 清除WebView缓存
     */
    public static void clearWebViewData(Context context) {
        // WebView 缓存文件
        try {
            // Both database names are attempted; deleteDatabase just returns false when a name
            // does not exist.
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        File appCacheDir = new File(context.getFilesDir().getAbsolutePath() + "/webcache");
        if (appCacheDir.exists()) {
            deleteFileRecursive(appCacheDir);
        }
    }

    /**
     * 递归删除文件
     */
    public static boolean deleteFileRecursive(File file) {
        // Returns false for a null or nonexistent file, so false can mean either "nothing there"
        // or "deletion failed".
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteFileRecursive(new File(file, children[i]));
                    // Stops at the first child that cannot be deleted and leaves the remaining
                    // children and the directory in place, so a false result can mean the tree was
                    // only partly removed.
                    if (!success) {
                        return false;
                    }
                }
            }
            // A plain file, or a directory whose children were all removed, is deleted here; the
            // result of this delete becomes the method's result.
            return file.delete();
        }
        return false;
    }

    /**
     * 外部（Android/data/包名/files）目录下文件数超过上限时，删除较旧的一半文件
     */
    public static void trimExternalFiles(Context context, String virtualDirName, int maxNumbers) {
        // Example: with maxNumbers 10 and 11 entries in the directory, the list is sorted oldest
        // first and 11 / 2 = 5 entries are deleted, leaving 6.
        File dir = context.getExternalFilesDir(virtualDirName);
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        // A count equal to maxNumbers keeps every file.
        if (files.length <= maxNumbers) {
            return;
        }
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            fileList.add(files[i]);
        }
        Collections.sort(fileList, new LastModifiedComparator());
        // 保留较新的一半文件
        for (int i = 0; i < fileList.size() / 2; i++) {
            fileList.get(i).delete();
        }
    }

    /**
     * 读取Assets下的文件
     */
    public static String readAssetText(Context context, String fileName) {
        // Lines are appended without line breaks and decoded with the platform default charset. If
        // an IOException occurs, the text read so far is returned, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager
                    .open(fileName), Charset.defaultCharset()))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     */
    public static long getFolderSize(File file) {
        // Sums file lengths, recursing into subdirectories. A path that lists as null or empty,
        // such as a plain file or a missing path, contributes 0; any exception stops the walk and
        // keeps the partial sum.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList == null || fileList.length <= 0) {
                return size;
            }
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 将字节数格式化为带单位的字符串
     *
     * @param filePath 字节数
     * @return 带B、K、M、G、T的字符串
     */
    public static String formatFileSize(double filePath) {
        // Each unit is 1024 times the previous one. Values below 1024 print as a double, so 500
        // gives "500.0B". Higher units are rounded half-up to two decimals, so 1536 gives "1.50K"
        // and 3 × 1024³ gives "3.00G".
        double fileS = filePath;
        if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1024 * 1024) {
            fileS = fileS / 1024;
            return new BigDecimal(Double.toString(fileS))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        } else if (fileS < 1024 * 1024 * 1024) {
            fileS = fileS / (1024 * 1024);
            return new BigDecimal(Double.toString(fileS))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        } else if (fileS < 1024L * 1024 * 1024 * 1024) {
            fileS = fileS / (1024 * 1024 * 1024);
            return new BigDecimal(Double.toString(fileS))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        } else {
            fileS = fileS / (1024L * 1024 * 1024 * 1024);
            return new BigDecimal(fileS)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
        }
    }

    /**
     * 获取APP缓存文件大小
     *
     * @return 字符串的大小结果
     */
    public static String getTotalCacheSize(Context context) {
        // Sums internal cache, then three external locations only when storage is mounted, and
        // always adds Glide's photo cache directory.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (isExternalStorageMounted()) {
            cacheSize += getFolderSize(context.getExternalFilesDir("shareDir"));
            cacheSize += getFolderSize(context.getExternalFilesDir("apk"));
            cacheSize += getFolderSize(new File(context.getExternalCacheDir(), "takephoto_cache"));
        }
        cacheSize += getFolderSize(GlideApp.getPhotoCacheDir(context));
        return formatFileSize(cacheSize);
    }

    /**
     * SD卡是否可用
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        String status = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(status);
    }
}
