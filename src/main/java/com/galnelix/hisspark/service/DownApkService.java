/*
 * Runs on the IntentService worker thread, which takes one intent at a time: it fetches the URL
 * with a blocking GET, copies the response body into the target file, and only then hands that
 * file to the package installer. An HTTP error status or an IOException is logged and ends the
 * intent without starting the installer.
 */
package com.galnelix.hisspark.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.galnelix.hisspark.utils.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK named by the "url" extra into the app's download files dir (the cache
 * dir when there is no external storage) as the "name" extra, then opens it with the installer.
 */
public class DownApkService extends IntentService {

    public DownApkService() {
        // The name is given to the worker thread that runs onHandleIntent.
        super("DownApkService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        // FileOutputStream truncates an existing file of this name, so an earlier download with
        // the same name is replaced.
        File apk = new File(dir, name);
        Request request = new Request.Builder().url(url).build();
        // execute() blocks, which is allowed here because this is not the main thread;
        // try-with-resources closes the response on every path, including the early return.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only 2xx codes pass; on any other code the body is never read and no file is opened.
            if (!response.isSuccessful()) {
                KLog.e("UpdateVersion", "download failed: " + response.code());
                return;
            }
            // Both streams are closed when this block ends, so the file is complete and flushed
            // before install runs.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 at end of stream; only len bytes are written because the last
                // read may fill part of the buffer.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            KLog.e("UpdateVersion", "download failed: " + e.getMessage());
            // Returning here keeps install from running after a failed download.
            return;
        }
        install(apk);
    }

    /**
     * From Android 7 a file must go to the installer through the app's FileProvider.
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required when starting an activity from a Service context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
