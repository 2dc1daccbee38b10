/*
 * Shows a progress dialog while the system DownloadManager downloads an APK into the public
 * Downloads directory. The constructor builds and shows the dialog, then enqueues the download.
 * startQuery posts QueryRunnable to mHandler, which calls queryState and reposts itself every 100
 * ms while isUpdateView stays true. queryState reads the row for downloadId and sends what-1001
 * messages back through mHandler to move the ring bar. Dismissing the dialog removes any pending
 * poll, so both the close and background buttons stop the polling, while cancel also removes the
 * download itself.
 */
package com.talletra.goddess.view;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.DownloadManager.Request;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.RingProgressBar;
import com.talletra.goddess.model_bean.R;

public class UpdateVersionProgressDialog implements View.OnClickListener {

    private Activity activity;
    private AlertDialog updatedialog;
    private TextView titleTextView;
    private DownloadManager manager;
    /**
     * Id returned by enqueue; it stays 0 when enqueue throws, and startQuery checks for that
     * before polling.
     */
    private long downloadId;
    private boolean isForce;
    /**
     * Set by the background or close button; once true, the handler leaves the title and ring bar
     * untouched.
     */
    private boolean isBackground;
    private RingProgressBar progressbarView;
    private String apkName;

    public UpdateVersionProgressDialog(Activity activity, DownloadManager manager, boolean isForce, String
            downloadUrl, String apkName) {
        this.activity = activity;
        this.manager = manager;
        this.apkName = apkName;
        this.isForce = isForce;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_progress_version_dialog, null);
        titleTextView = inflate.findViewById(R.id.tv_title);
        LinearLayout ignoreLayout = inflate.findViewById(R.id.ignore_layout);
        progressbarView = inflate.findViewById(R.id.progress_view);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.btn_background).setOnClickListener(this);
        ImageButton btnClose = inflate.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        // Forced mode hides the close button and ignore area, and setCancelable(!isForce) below
        // also blocks back-press dismissal.
        if (isForce) {
            btnClose.setVisibility(View.GONE);
            ignoreLayout.setVisibility(View.GONE);
        } else {
            btnClose.setVisibility(View.VISIBLE);
            ignoreLayout.setVisibility(View.VISIBLE);
        }
        progressbarView.setProgress(0);
        // If the activity is already destroyed, this returns before the dialog is built or the
        // download is enqueued, so updatedialog stays null and nothing is polled.
        if (activity.isDestroyed()) {
            return;
        }
        updatedialog = new AlertDialog.Builder(activity)
                .setView(inflate)
                .setCancelable(!isForce)
                .create();
        updatedialog.show();
        WindowManager.LayoutParams params = updatedialog.getWindow().getAttributes();
        if (params != null) {
            // The dialog takes 95% of the display width, e.g. a 1080 px wide display gives (int)
            // 1026.0 = 1026 px.
            params.width = (int) (updatedialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            params.gravity = Gravity.CENTER;
        }
        updatedialog.getWindow().setAttributes(params);
        // QueryRunnable reposts itself, so without this removal the poll would keep running after
        // the dialog is gone.
        updatedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mHandler != null) {
                    mHandler.removeCallbacks(mQueryProgressRunnable);
                }
            }
        });
        updatedialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadApk(downloadUrl);
    }

    private void downloadApk(String url) {
        // The request allows mobile or Wi-Fi, keeps the notification visible and saves the file as
        // apkName in the public Downloads directory.
        Request request = new Request(Uri.parse(url));
        request.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI)
                .setTitle(apkName)
                .setDescription("新版本升级")
                .setNotificationVisibility(Request.VISIBILITY_VISIBLE)
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
        try {
            downloadId = manager.enqueue(request);
            //开始查询进度
            startQuery();
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from enqueue gets an alert offering the app details page
            // of the downloads provider package.
            new CustomAlertDialog(activity)
                    .setTitle("更新失败")
                    .setTitleTextSize(20)
                    .setContent("请在设置中开启下载管理")
                    .setContentTextSize(17)
                    .setButtonsTextSize(17)
                    .setEnsureText(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri packageURI = Uri.parse("package:com.android.providers.downloads");
                                    intent.setData(packageURI);
                                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                        activity.startActivity(intent);
                                    }
                                    // The activity finishes whether or not the settings page
                                    // resolved and opened.
                                    activity.finish();
                                }
                            }
                    ).show();
        }

    }

    /**
     * Polling continues while true; queryState clears it on a missing row, failure, success, or
     * computed progress of 100 or more.
     */
    private boolean isUpdateView = true;

    private void queryState() {
        Cursor cursor = manager.query(new Query().setFilterById(downloadId));
        // A null cursor is treated like a failed download: toast, stop polling, dismiss.
        if (cursor == null) {
            ToastUtils.showShort("下载失败");
            //查询不到下载
            isUpdateView = false;
            if (updatedialog != null) {
                if (updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        } else {
            // An empty cursor means no row for downloadId, so the cursor is closed and the method
            // returns before reading columns.
            if (!cursor.moveToFirst()) {
                ToastUtils.showShort("下载失败");
                //下载信息为空
                isUpdateView = false;
                if (updatedialog != null) {
                    if (updatedialog.isShowing()) {
                        updatedialog.dismiss();
                    }
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }
            int downloadSofar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            // The total can be unknown early in the download; when it is not positive and the
            // status is neither failed nor successful, no message is sent and polling just
            // continues.
            int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            LogUtils.i("=====下载apk===下载大小 = " + downloadSofar + "，总共大小 = " + totalSize);
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            Message msg = Message.obtain();
            if (status == DownloadManager.STATUS_FAILED) {
                ToastUtils.showShort("下载失败");
                isUpdateView = false;
                if (updatedialog != null) {
                    if (updatedialog.isShowing()) {
                        updatedialog.dismiss();
                    }
                }
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                isUpdateView = false;
                msg.what = 1001;
                msg.arg1 = 100;
                mHandler.sendMessage(msg);
            } else if (totalSize > 0) {
                msg.what = 1001;
                // The float division keeps the fraction, e.g. 3,000,000 of 12,000,000 bytes gives
                // 0.25 * 100 = 25.
                int progress = (int) (downloadSofar / (float) totalSize * 100);
                msg.arg1 = progress;
                if (progress >= 100) {
                    isUpdateView = false;
                }

                LogUtils.i("=====下载apk====progress", progress);
                mHandler.sendMessage(msg);
            }
            // Closes the cursor on every path that got a non-null one.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void startQuery() {
        //开始查询进度
        if (downloadId != 0) {
            mHandler.post(mQueryProgressRunnable);
        }
    }

    /**
     * Each run polls once and schedules the next run 100 ms later only while isUpdateView is true.
     */
    private class QueryRunnable implements Runnable {

        @Override
        public void run() {
            queryState();
            if (isUpdateView)
                mHandler.postDelayed(mQueryProgressRunnable, 100);
        }
    }

    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    if (!isBackground) {
                        // Any value of 100 or more also switches the title to the completed text.
                        if (msg.arg1 >= 100) {
                            titleTextView.setText("下载完成");
                            progressbarView.setProgress(100);
                        } else {
                            progressbarView.setProgress(msg.arg1);
                        }
                    }
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Cancel removes the download from DownloadManager before dismissing.
        if (v.getId() == R.id.btn_cancel) {
            //移除下载
            manager.remove(downloadId);
            if (updatedialog != null) {
                if (updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        } else if (v.getId() == R.id.btn_background || v.getId() == R.id.btn_close) {
            isBackground = true;
            if (updatedialog != null) {
                if (updatedialog.isShowing()) {
                    updatedialog.dismiss();
                }
            }
        }
    }
}
