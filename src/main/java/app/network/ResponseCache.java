/*
 * Lazily created singleton that stores response strings in a DiskLruCache under a "responses" folder,
 * preferring the external cache directory. Keys are MD5 hex digests of the caller's key, and each
 * entry uses only value index 0. get tells no cache available (null) apart from a miss or read
 * error (empty string), and put does nothing when the cache could not be opened.
 */
package app.network;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ResponseCache {
    private DiskLruCache diskCache;

    private volatile static ResponseCache instance = null;

    private ResponseCache() {
        File cacheDir = cacheDir(UserInstance.applicationContext, "responses");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // return 免缓存
        if (cacheDir.getUsableSpace() <= 10 * 1024 * 1024) return;
        // Reached only when more than 10 MiB is free. Otherwise, or if open throws, diskCache
        // stays null for the life of the singleton and caching stays off until the process
        // restarts.
        try {
            diskCache = DiskLruCache.open(cacheDir,
                    AppUtils.getVersionCode(UserInstance.applicationContext),
                    1,
                    10 * 1024 * 1024
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns lowercase hex with two digits per byte, so the 16-byte digest gives 32 characters;
     * e.g. byte 0x0A is below 0x10, so 0 is written and then a, giving 0a. If MD5 or UTF-8 is
     * unavailable, the raw key is used instead.
     */
    private static String md5(String msg) {
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            // 计算后获得字节数组
            byte[] bytes = md.digest(msg.getBytes("utf-8"));

            // 把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                int i = b & 0xff;
                if (i < 0x10) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(i));
            }
            return builder.toString();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * The external cache dir is used when available, and the internal one is the fallback.
     */
    private File cacheDir(Context context, String uniqueName) {
        if (context.getExternalCacheDir() != null) {
            String cachePath = context.getExternalCacheDir().getAbsolutePath();
            return new File(cachePath + File.separator + uniqueName);
        }
        String cachePath = context.getCacheDir().getAbsolutePath();
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static ResponseCache getInstance() {

        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache();
                }
            }
        }
        return instance;
    }


    /**
     * Reads the whole entry in 1 KiB chunks and decodes it with the platform default charset,
     * matching put's getBytes.
     */
    public String get(String key) {
        if (diskCache == null) return null;
        DiskLruCache.Snapshot snap = null;
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            String md5Key = md5(key);
            snap = diskCache.get(md5Key);
            if (snap == null) return "";

            fis = (FileInputStream) snap.getInputStream(0);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            byte[] data = baos.toByteArray();
            return new String(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Encodes with the platform default charset. A null editor skips the write without error, and
     * the cache is flushed after every commit.
     */
    public void put(String key, String response) {
        if (diskCache == null) return;
        OutputStream os = null;
        try {
            String md5Key = md5(key);
            DiskLruCache.Editor edit = diskCache.edit(md5Key);
            if (edit != null) {
                os = edit.newOutputStream(0);
                os.write(response.getBytes());
                os.flush();
                edit.commit();
                diskCache.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
