/*
 * Stand-in for DownloadBuilder of the versionchecklib library (com.allenliu.versionchecklib.v2),
 * which no registry serves. executeMission: requests the version URL on a background thread,
 * hands the body to RequestVersionListener on the main thread, and if it returns a UIData shows
 * the app's dialog (CustomVersionDialogListener, which the app always sets). Its views with ids
 * versionchecklib_version_dialog_commit / versionchecklib_version_dialog_cancel (looked up by
 * name in the app's resources) start the download / close the dialog. The apk is downloaded
 * with the system DownloadManager into the app's external Download folder, then the installer
 * is opened on it.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final String requestUrl;
    private final RequestVersionListener requestVersionListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;

    DownloadBuilder(String requestUrl, RequestVersionListener requestVersionListener) {
        this.requestUrl = requestUrl;
        this.requestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    /** true: download again even if this URL was downloaded before; false: install that file. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /** Whether a "downloading" dialog shows until the download ends. */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    body = get(requestUrl);
                } catch (IOException e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = body;
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            requestVersionListener.onRequestVersionFailure(message);
                            return;
                        }
                        UIData uiData = requestVersionListener.onRequestVersionSuccess(result);
                        if (uiData != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                            showVersionDialog(context, uiData);
                        }
                    }
                });
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private void showVersionDialog(final Context context, final UIData uiData) {
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = dialog.findViewById(idOf(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(idOf(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context, uiData.getDownloadUrl());
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Downloads with the system DownloadManager and relies on its ACTION_DOWNLOAD_COMPLETE
     * broadcast, unlike the library, which downloads with its own service and HTTP client.
     */
    private void download(Context context, String url) {
        final Context app = context.getApplicationContext();
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        if (!forceRedownload) {
            Uri done = findDownloaded(manager, url);
            if (done != null) {
                install(app, done);
                return;
            }
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(APK_TYPE)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, name);
        final long id = manager.enqueue(request);
        // An indeterminate spinner with a fixed message stands in for the library's downloading
        // dialog, which shows the progress of the download.
        final ProgressDialog progress = showDownloadingDialog && context instanceof Activity
                ? ProgressDialog.show(context, null, "正在下载…", true) : null;
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk != null) {
                    install(app, apk);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /** The file of an earlier finished download of this URL, or null. */
    private static Uri findDownloaded(DownloadManager manager, String url) {
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL));
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                if (url.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
                    return manager.getUriForDownloadedFile(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private static void install(Context context, Uri apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
