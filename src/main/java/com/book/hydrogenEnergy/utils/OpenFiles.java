/*
 * Builds a view intent for a local file path. From Android 7 on the file becomes a content URI,
 * and before that a file URI. The extension is mapped to a MIME type. The intent carries new-task
 * and read-grant flags so any context can start it.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in whichever installed app views its type.
 */
public class OpenFiles {

    /**
     * An ACTION_VIEW intent for the file at path, typed by its extension (e.g. "pdf", ".docx");
     * an unknown extension is offered to any app. From Android 7 on, the file goes out through
     * the app's FileProvider with read permission.
     */
    public static Intent getFileIntent(Context context, String path, String type) {
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, "com.book.hydrogenEnergy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // A null type counts as no extension; e.g. ".PDF" becomes "pdf", giving application/pdf.
        String extension = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (extension.startsWith(".")) {
            extension = extension.substring(1);
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The new-task flag lets a non-Activity context start this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeType);
        return intent;
    }
}
