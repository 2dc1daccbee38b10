/*
 * Downloads an image from a URL and writes it into the device's picture storage, reporting the
 * outcome through SaveCallback. Construction starts the download at once. The Retrofit callback
 * hands the response stream to an RxJava chain, which creates the destination and copies the
 * bytes. On older Android versions the chain then registers the file with the media store, and
 * finally it closes both streams. Before Android 10 the file goes to the app's external pictures
 * directory, and savedFile carries its location from the copy step to the registration step. From
 * Android 10 a MediaStore entry is inserted and written through its URI.
 */
package com.talletra.goddess.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.api.AppApi;
import app.network.RetrofitClient2;

import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;
import com.talletra.goddess.libbase.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageSaver2 {
    //直接下载图片到相册
    private Context context;
    /**
     * Set only on the pre-Android-10 path in createOutputStream and read by the following doOnNext
     * step, so registration depends on the copy having run first in the same chain.
     */
    private File savedFile;
    private SaveCallback callback;

    public ImageSaver2(Context context, String url, SaveCallback callback) {
        this.context = context;
        this.callback = callback;
        download(url);
    }

    public interface SaveCallback {
        void onSaveResult(boolean isSuccess);
    }

    public void download(final String url) {
        // When external storage is not mounted the method returns without invoking the callback.
        if (!CacheUtils.isExternalStorageMounted()) {
            com.talletra.goddess.libbase.utils.LogUtils.d("TAG", "sd card unmount");
            return;
        }
        RetrofitClient2 retrofitClient = new RetrofitClient2(null);
        retrofitClient.getRetrofit().create(AppApi.class)
                .downloadResponseBody(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response or an empty body skips saving and reports false.
                if (response.isSuccessful() && response.body() != null) {
                    InputStream is = response.body().byteStream();
                    // The name is everything after the last slash, including any query string. A
                    // URL without a slash yields the whole URL, since lastIndexOf returns -1 and
                    // the substring starts at 0.
                    final String fileName = url.substring(url.lastIndexOf("/") + 1);
                    saveToGallery(is, fileName);
                } else {
                    callback.onSaveResult(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onSaveResult(false);
            }
        });
    }
    /**
     * 写入并保存InputStream到相册
     *
     * @param is       输入流
     * @param fileName 文件名
     */
    private void saveToGallery(final InputStream is, String fileName) {
        // flatMap performs the whole copy inside createOutputStream, so when doOnNext runs the
        // bytes are already written and flushed. Success is reported from the subscribe consumer,
        // and any exception in the chain reaches the error consumer as false.
        Observable.just(fileName)
                .flatMap(name -> createOutputStream(is, name))
                .doOnNext(new Consumer<OutputStream>() {
                    @Override
                    public void accept(OutputStream os) throws Exception {
                        //刷新相册
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            long current = System.currentTimeMillis();
                            //通知媒体库更新文件夹
                            ContentValues values = new ContentValues();
                            ContentResolver resolver = context.getContentResolver();
                            // DATA holds the absolute path so the media store can index a file
                            // kept in the app directory. DATE_TAKEN is in milliseconds while
                            // DATE_ADDED and DATE_MODIFIED are in seconds, hence the division by
                            // 1000.
                            values.put(MediaStore.Images.ImageColumns.DATA, savedFile.getAbsolutePath());
                            values.put(MediaStore.Images.ImageColumns.TITLE, savedFile.getName());
                            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, savedFile.getName());
                            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, current);
                            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, current / 1000);
                            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, current / 1000);
                            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (null != uri) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                context.sendBroadcast(intent);
                            }
                        }
                    }
                })
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(os -> closeStreams(is, os), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onSaveResult(false);
                        throwable.printStackTrace();
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 新建OutputStream
     *
     * @param is       输入流
     * @param fileName 文件名
     * @throws Exception 可能产生的异常
     */
    private ObservableSource<OutputStream> createOutputStream(InputStream is, String fileName) throws Exception {
        OutputStream os = null;
        //Android 10 以下写入应用外部图片目录,否则写入媒体库
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String photoPath = null;
            LogUtils.i("======Environment.getExternalStorageState()===="+Environment.getExternalStorageState());
            // The app-specific pictures directory is used when storage is mounted or not
            // removable. If neither holds, photoPath stays null and no stream is created.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                photoPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
            if (photoPath != null) {
                File dataDir = new File(photoPath);
                if (!dataDir.exists() || !dataDir.isDirectory()) {
                    dataDir.mkdirs();
                }
                savedFile = new File(dataDir, fileName);
                os = new FileOutputStream(savedFile);
            }
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, fileName);
            String mimeType = URLConnection.guessContentTypeFromName(fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : "image/png");
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
            // RELATIVE_PATH places the entry under the shared Pictures folder. insert may return
            // null, leaving os null.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                os = contentResolver.openOutputStream(uri);
            }
        }
        if (os != null) {
            // Copies in 128 KiB (131072-byte) chunks until read returns -1, then flushes before
            // the stream is passed on.
            final byte[] buffer = new byte[1024 * 128];
            int read;
            try {
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
            } catch (Exception e) {
                os.close();
                throw e;
            }
        }
        return Observable.just(os);
    }
    /**
     * 关闭相应的流
     *
     * @param is 输入流
     * @param os 输出流
     */
    private void closeStreams(InputStream is, OutputStream os) throws Exception {
        // Success is reported before either stream is closed, and close failures are only logged,
        // so they never reach the callback.
        callback.onSaveResult(true);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
