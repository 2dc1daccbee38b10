/*
 * Downloads an update APK in the background, shows its progress in notification 0 on channel "1",
 * then launches the system installer. onHandleIntent takes the URL from the "address" extra,
 * builds the notification and calls downloadApk, which names the target file after the URL's last
 * segment and starts an asynchronous Retrofit download whose ProgressListener refreshes the
 * notification. A successful response body is copied to the file on a new thread by
 * writeStreamToFile, which then calls installApk; the listener also calls installApk when progress
 * reaches 100%. installApk opens the installer, using a FileProvider URI on Android N and later,
 * removes the notification and kills the app process.
 */
package com.talletra.goddess.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.api.AppApi;

import com.talletra.goddess.beans.DownloadBean;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.qq.e.R;

import app.network.ProgressListener;
import app.network.RetrofitClient2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：App_update
 */
public class UpdateVersionService extends IntentService {

    /**
     * notificationManager and notificationBuilder are set in onHandleIntent and must exist before
     * any download callback or onTaskRemoved uses them.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private File apkFile;
    private String apkFileName;
    /**
     * Compared with each new percentage; an update is posted only when the percentage is greater,
     * so 0% posts nothing.
     */
    private int lastProgress = 0;
    /**
     * Written by the writer thread after flushing and read by the progress listener on another
     * thread.
     */
    private boolean downloadFinished; //写入完成后不再刷新进度

    /**
     * A constructor is required, and must call the super IntentService(String)
     * constructor with a name for the worker thread.
     */
    public UpdateVersionService() {
        super("UpdateVersionService");
    }

    /**
     * 执行APK下载更新
     */
    private void downloadApk(String address) {
        //获取下载到本地的目录
        String externalCachedDir = this.getExternalFilesDir("apk")  //apk:文件夹名称
                .getAbsolutePath();
        // A missing directory, or a path that exists but is not a directory, leads to mkdirs.
        File cacheFile = new File(externalCachedDir);
        if (!cacheFile.exists() || !cacheFile.isDirectory()) {
            cacheFile.mkdirs();
        }
        // The name prefixes the URL's last segment, e.g. ".../v2/app-release.apk" becomes
        // "Goddessxzns_app-release.apk"; a URL without '/' gives lastIndexOf -1, so the whole
        // address is kept.
        apkFileName = "Goddessxzns" + "_" + address.substring(address.lastIndexOf("/") + 1, address.length());
        apkFile = new File(cacheFile, apkFileName);

        //自定义 进度监听（重新封装一遍，继续进度监听）
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                // Dividing as double keeps the fraction, e.g. 512 of 2048 bytes gives 0.25 * 100 =
                // 25, where long division would give 0.
                int percentProgress = (int) ((double) progress / total * 100);
                // Reaching 100 triggers installApk from the listener, separately from the writer
                // thread's own installApk call once the file is written.
                if (percentProgress == 100) {
                    installApk(apkFile);
                    LogUtils.i("=====download_success=======");
                } else if (percentProgress > lastProgress && !downloadFinished) {
                    DownloadBean bean = new DownloadBean();
                    bean.setTotalFileSize(total);
                    bean.setCurrentFileSize(progress);
                    bean.setProgress(percentProgress);
                    updateProgressNotification(bean);
                    LogUtils.i("=====progress=======" + percentProgress);
                }
            }
        };

        // RetrofitClient2 is given the listener; enqueue runs the call asynchronously, so this
        // method and onHandleIntent return before any bytes are written.
        new RetrofitClient2(progressListener).getRetrofit()
                .create(AppApi.class)
                .downloadResponseBody(address)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An unsuccessful response or a missing body writes nothing and leaves the
                        // notification unchanged.
                        if (response.isSuccessful() && response.body() != null) {
                            InputStream inputStream = response.body().byteStream();
                            writeStreamToFile(inputStream);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On network failure the progress bar is cleared (max 0, not
                        // indeterminate) and the text on the same notification id 0 is replaced
                        // with a failure message.
                        notificationBuilder.setProgress(0, 0, false);
                        notificationBuilder.setContentText("下载失败");
                        notificationManager.notify(0, notificationBuilder.build());
                    }
                });
    }

    /**
     * 下载完成后 安装apk
     */
    private void installApk(File apkFile) {
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.setProgress(100);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText("下载完成");
        notificationManager.notify(0, notificationBuilder.build());
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the installer is started from a Service context, not from
        // an Activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getBaseContext(), getBaseContext().getPackageName() + ".fileProvider", apkFile);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            LogUtils.i("要安装的apk路径为1==" + uri.toString());
            LogUtils.i("要安装的apk路径为2==" + uri.getPath());
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            //兼容Android N以下版本
            uri = Uri.fromFile(apkFile);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(install);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "1" is created in onHandleIntent only on Android O and later, which matches
            // this version check.
            notificationManager.deleteNotificationChannel("1");
        }
        notificationManager.cancel(0);
        // Killing the app's own process right after starting the installer ends this service and
        // every other component in the process.
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    /**
     * 通知刷新进度条
     */
    private void updateProgressNotification(DownloadBean downloadBean) {
        // The bar has a fixed maximum of 100, so the percentage is passed directly as the current
        // value.
        notificationBuilder.setProgress(100, downloadBean.getProgress(), false);
        notificationBuilder.setContentText("下载中..." + downloadBean.getProgress() + "%");
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The "address" extra must hold the download URL, whose last path segment becomes the file
        // name.
        String path = intent.getStringExtra("address");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a channel must exist before notifying; the builder below uses
            // the same id "1", and enableLights(false) keeps the light off for it.
            NotificationChannel channel = new NotificationChannel("1", "应用更新下载进度", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, "1")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher))
                .setSmallIcon(R.mipmap.icon_launcher)
                .setAutoCancel(false)
                .setOngoing(false)
                .setShowWhen(false)
                .setContentTitle(getString(R.string.app_name)+"应用更新")
                .setProgress(100, 0, false)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Posting once before the download starts shows a 0% bar; later updates reuse id 0, so
        // they replace this notification instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
        downloadApk(path);
    }

    /**
     * 将服务器返回的输入流写入SD卡中
     */
    private void writeStreamToFile(InputStream inputStream) {
        // Copying on a new thread keeps the blocking reads off the Retrofit callback thread; this
        // thread owns both streams and closes them in finally.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                InputStream apkStrem = null;
                try {
                    // 服务器返回的流
                    apkStrem = inputStream;
                    // Reads in 128 KB chunks; read returns -1 at end of stream, and each write
                    // uses the returned length because the last chunk is usually partial.
                    byte[] buffer = new byte[128 * 1024];
                    // 创建file
                    fileOutputStream = new FileOutputStream(apkFile);
                    int len = 0;
                    //写入文件
                    while ((len = apkStrem.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    // Set before installApk, so later progress callbacks stop posting percentages
                    // over the completed state.
                    downloadFinished = true;
                    installApk(apkFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read or write deletes the partial APK, so no incomplete file is
                    // left behind, then the failure text is shown.
                    apkFile.delete();
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setContentText("下载失败");
                    notificationManager.notify(0, notificationBuilder.build());
                } finally {
                    if (apkStrem != null) {
                        try {
                            apkStrem.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }).start();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app from recents cancels the progress notification; notificationManager is
        // set only once onHandleIntent has run.
        notificationManager.cancel(0);
    }
}
