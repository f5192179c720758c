/*
 * Resolves a picked Uri to a File in up to three tries, cheapest first: getFile does the work,
 * getPath only turns its result into a path, and queryColumn supplies the one-column lookups that
 * the second and third tries need. createGetContentIntent builds a picker request for any openable
 * content. Nothing is kept between calls except the log tag.
 */
package com.torravo.retail.app.view.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked attachment Uri into a readable file: a file Uri or a content Uri with a readable
 * path is used in place, any other content is copied into the cache dir under its display name.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * The absolute path of the file getFile gives, or null when the Uri can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        File file = getFile(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    public static File getFile(Context context, Uri uri) {
        // A null Uri yields null rather than an exception.
        if (uri == null) {
            return null;
        }
        // A file Uri's path is returned as is, without the readability check the DATA path gets.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String dataPath = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // A DATA path is used only if readable; otherwise the content is copied.
        if (dataPath != null && new File(dataPath).canRead()) {
            return new File(dataPath);
        }
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "attachment";
        }
        // Slashes become underscores so the name stays in the cache dir: "a/b.pdf" becomes
        // "a_b.pdf". An earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KiB chunks until read returns -1 at end of stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Copy of " + uri + " failed", e);
            return null;
        }
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // Only the one column is requested; a null cursor or no first row gives null, and the
        // cursor is closed by the try.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Any failure of the query, such as a provider without that column, is logged at debug
            // level and treated as an absent value.
            Log.d(TAG, "No " + column + " for " + uri);
        }
        return null;
    }
}
