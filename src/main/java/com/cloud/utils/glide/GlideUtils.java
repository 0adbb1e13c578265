package com.cloud.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading with Glide. Placeholders are plain grey; loads into a finishing or destroyed
 * activity are skipped, since Glide refuses them.
 */
public class GlideUtils {

    private static final int PLACEHOLDER = Color.parseColor("#E5E5E5");

    /**
     * Loads an avatar; a null or empty url shows the placeholder.
     */
    public static void lAvatar(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /**
     * Loads an image; a null or empty url shows the placeholder.
     */
    public static void lImg(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    private static void load(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER))
                .error(new ColorDrawable(PLACEHOLDER))
                .into(imageView);
    }
}
