/*
 * Starts activities, either plainly, with extras, or for a result, and shows a full-screen image
 * pager inside a dialog. The plain and extras variants build their intent through intent(). The
 * result variants take an Activity and build the intent directly, since startActivityForResult
 * exists only there.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Starts screens.
 */
public class UiSwitch {

    public static void single(Context context, Class<?> cls) {
        context.startActivity(intent(context, cls));
    }

    public static void bundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts for a result, read back in activity.onActivityResult.
     */
    public static void singleRes(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void bundleRes(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the images full screen, one page each, from position. A tap closes the viewer. The
     * context must be an Activity.
     */
    public static void imageBrowser(Context context, ArrayList<String> urls, int position) {
        // This dialog hosts the pager, and every page's tap listener dismisses this same dialog.
        android.app.Dialog dialog = new android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per url; an empty list gives no pages.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object for each page is the ImageView that instantiateItem returns, so
                // identity comparison pairs them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                // Glide is bound to the container's context, so the load follows that context's
                // lifecycle.
                Glide.with(container.getContext()).load(urls.get(i)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                // Removes the same view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so that the position refers to a real page; ViewPager clamps an
        // out-of-range position into the page range.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * A non-Activity context needs a new task to start a screen.
     */
    private static Intent intent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
