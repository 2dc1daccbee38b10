/*
 * Camera capture into a file of the app's picture folder (shared through the app's FileProvider,
 * authority <package>.fileProvider; the result comes back under TAKE_PHOTO_REQUESTCODE), and
 * file paths of content and file Uris.
 */
package com.talletra.goddess.libbase.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TakePhotoUtils {
    public static final int TAKE_PHOTO_REQUESTCODE = 1006;

    private TakePhotoUtils() {
    }

    private static File photoDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : context.getFilesDir();
    }

    /** Starts the camera on a new file; returns the file's content Uri, or null when that fails. */
    public static Uri takePicture(Activity activity) {
        File file = new File(photoDir(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            LogUtils.e("TakePhotoUtils", e);
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_PHOTO_REQUESTCODE);
        return uri;
    }

    /** The path of the picture that takePicture's Uri names. */
    public static String parsePhotoUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = uri.getLastPathSegment();
        if (name != null) {
            File file = new File(photoDir(context), new File(name).getName());
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return getRealFilePath(context, uri);
    }

    /**
     * The file path of a file or content Uri: the media store's DATA column when it has one, else
     * a copy of the content in the cache folder. Null when the Uri can't be read.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e("TakePhotoUtils", e);
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("TakePhotoUtils", e);
            return null;
        }
    }
}
