/*
 * Builds its views in code rather than from a layout. A white RelativeLayout bar, 48dp high, sits
 * inside this FrameLayout and holds the left button, a centred single-line title, and a right icon
 * and right text, both hidden at first. init creates all children with defaults before it reads
 * the XML attributes, so any attribute that is set overrides a default. The getters hand the child
 * views to callers for listeners or content changes. A click on the left button walks the context
 * chain to the hosting Activity and calls its onBackPressed.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.scm.R;

/**
 * The screens' title bar: a back arrow on the left (finishes the screen by default), the title in
 * the middle, and on the right an optional text action and an optional icon. XML attributes:
 * tb_title, tb_titleColor, tb_rightText, tb_rightImg, tb_leftImg, tb_showLeft, tb_bgColor.
 */
public class TitleBar extends FrameLayout {

    /**
     * Each of these is created once in init and never replaced, so references handed out by the
     * getters stay valid.
     */
    private RelativeLayout toolBar;
    private ImageView imgLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView imgRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The bar height, which is also the side of the square left button and the height of the
        // right icon.
        int height = dp(48);
        int padding = dp(12);

        toolBar = new RelativeLayout(context);
        toolBar.setBackgroundColor(Color.WHITE);
        // Only the inner bar gets the fixed height; the height of this FrameLayout comes from its
        // own layout params.
        addView(toolBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        imgLeft = new ImageView(context);
        imgLeft.setScaleType(ImageView.ScaleType.CENTER);
        // Default chevron with a 2dp stroke; tb_leftImg replaces it.
        imgLeft.setImageDrawable(new BackArrow(dp(2), Color.parseColor("#333333")));
        // Goes through onBackPressed so the activity's own back handling runs. With no Activity in
        // the context chain, the click does nothing.
        imgLeft.setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(height, height);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toolBar.addView(imgLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, whatever the side views take up.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        toolBar.addView(tvTitle, titleParams);

        imgRight = new ImageView(context);
        imgRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgRight.setPadding(padding, padding, padding, padding);
        imgRight.setVisibility(GONE);
        RelativeLayout.LayoutParams imgRightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        // Both right-side views align to the parent's right edge; the text view, added later, lies
        // above the icon where they overlap.
        imgRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgRightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toolBar.addView(imgRight, imgRightParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        RelativeLayout.LayoutParams tvRightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tvRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        toolBar.addView(tvRight, tvRightParams);

        if (attrs != null) {
            // Read after all children exist so that attributes override the defaults set above.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            // A missing tb_title gives null, which leaves the title empty.
            setTitle(ta.getString(R.styleable.TitleBar_tb_title));
            if (ta.hasValue(R.styleable.TitleBar_tb_titleColor)) {
                // The BLACK fallback is never used because hasValue was checked; without the
                // attribute, the #333333 default stays.
                tvTitle.setTextColor(ta.getColor(R.styleable.TitleBar_tb_titleColor, Color.BLACK));
            }
            String rightText = ta.getString(R.styleable.TitleBar_tb_rightText);
            // An empty or missing tb_rightText leaves the text action hidden.
            if (!TextUtils.isEmpty(rightText)) {
                setRightText(rightText);
            }
            Drawable rightImg = ta.getDrawable(R.styleable.TitleBar_tb_rightImg);
            if (rightImg != null) {
                imgRight.setImageDrawable(rightImg);
                imgRight.setVisibility(VISIBLE);
            }
            Drawable leftImg = ta.getDrawable(R.styleable.TitleBar_tb_leftImg);
            if (leftImg != null) {
                imgLeft.setImageDrawable(leftImg);
            }
            // tb_showLeft defaults to true, so the arrow shows unless the attribute is set to
            // false.
            imgLeft.setVisibility(ta.getBoolean(R.styleable.TitleBar_tb_showLeft, true) ? VISIBLE : GONE);
            if (ta.hasValue(R.styleable.TitleBar_tb_bgColor)) {
                toolBar.setBackgroundColor(ta.getColor(R.styleable.TitleBar_tb_bgColor, Color.WHITE));
            }
            // Returns the array to the framework; it must not be read after this.
            ta.recycle();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets the right action's text and shows it.
     */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * The right text action; hidden until setRightText.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * The back arrow.
     */
    public ImageView getImgLeft() {
        return imgLeft;
    }

    /**
     * The right icon; shown when tb_rightImg is set.
     */
    public ImageView getImgRight() {
        return imgRight;
    }

    /**
     * The bar's background container.
     */
    public View getToolBar() {
        return toolBar;
    }

    /**
     * Unwraps context wrappers, such as a themed wrapper, until it reaches an Activity. A chain
     * that ends at a base context with no Activity yields null.
     */
    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 2dp at density 0.75 is 1.5, plus 0.5 is 2.0, giving 2.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A "<" chevron drawn with a stroke, the default back arrow.
     */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Side of the square intrinsic size, equal to nine stroke widths.
         */
        private final int size;

        BackArrow(int strokeWidth, int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // For example, a stroke of 6px gives a size of 54px.
            size = strokeWidth * 9;
        }

        @Override
        public void draw(Canvas canvas) {
            // The chevron is half as wide as it is tall and is centred in the bounds. For example,
            // size 54 gives w 27 and h 54, with the tip at the left middle.
            float w = size / 2f;
            float h = size;
            float left = getBounds().left + (getBounds().width() - w) / 2f;
            float top = getBounds().top + (getBounds().height() - h) / 2f;
            path.reset();
            // Runs from the top right to the middle left to the bottom right, which forms the "<"
            // shape.
            path.moveTo(left + w, top);
            path.lineTo(left, top + h / 2f);
            path.lineTo(left + w, top + h);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because only the stroke is painted and the rest of the bounds stays
            // transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
