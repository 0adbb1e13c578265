package com.cloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap loading and compression (share thumbnails, avatars).
 */
public class BitmapUtils {

    /**
     * Share thumbnails must stay below this size.
     */
    private static final int MAX_BYTES = 32 * 1024;
    /**
     * Loaded images are sampled down to about this many pixels on the longer side.
     */
    private static final int MAX_SIDE = 500;

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it fits 32 KB (or the quality
     * reaches 10), and returns the decoded result.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
        return result == null ? image : result;
    }

    /**
     * Loads an image from an http(s) address or a file path, sampled to about 500 px, then
     * compressed as compressImage does. Returns null when it cannot be decoded. Call it off the
     * main thread.
     */
    public static Bitmap getimage(String srcPath) throws IOException {
        byte[] bytes = read(srcPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return bitmap == null ? null : compressImage(bitmap);
    }

    /**
     * Decodes a local file; null when it does not exist.
     */
    public static Bitmap getLocalBitmap(String url) {
        try {
            FileInputStream in = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] read(String srcPath) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (srcPath.startsWith("http://") || srcPath.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(srcPath).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(new File(srcPath));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
