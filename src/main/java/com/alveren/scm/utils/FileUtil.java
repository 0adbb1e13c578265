package com.alveren.scm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files the app writes for itself.
 */
public class FileUtil {

    /**
     * Writes bitmap as a JPEG into the app's own pictures folder (its cache folder when external
     * storage is not available) and returns the file. The file is returned even if writing fails
     * or bitmap is null, in which case it may be empty, since the caller uploads it at once.
     */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
