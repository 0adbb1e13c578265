package com.cloud.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lines between the rows of a vertical list (the callers pass orientation 0,
 * HORIZONTAL, for that). The last lineCount items get no line (default 1: none under the last
 * row).
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int marginLeft;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineCount = 1;

    public CustomDividerItemDecoration(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation, 0, dividerHeight, color);
    }

    /**
     * marginLeft insets the line from the list's left edge (pixels).
     */
    public CustomDividerItemDecoration(Context context, int orientation, int marginLeft, int dividerHeight, int color) {
        this.marginLeft = marginLeft;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The number of trailing items without a line; 0 draws one under every item.
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    private boolean hasLine(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return position < adapter.getItemCount() - lineCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(parent, view) ? dividerHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(parent.getPaddingLeft() + marginLeft, top,
                    parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
        }
    }
}
