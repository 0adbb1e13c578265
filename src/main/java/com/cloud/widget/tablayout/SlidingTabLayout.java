/*
 * Shows one tab per page of a ViewPager and draws an indicator under the tab being viewed.
 * setViewPager must be called first: it rebuilds the tabs from the adapter and registers this view
 * as the pager's page-change listener. After that, onPageScrolled and onPageSelected record the
 * page and its scroll fraction in currentTab and currentOffset, and onDraw reads both to place the
 * indicator. Tab colours and bold text change only when a page is selected, and they follow the
 * pager's current item.
 */
package com.cloud.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tabs for a ViewPager: one equally wide tab per page, titled by the adapter's page titles, with
 * an indicator under the current tab that follows the page scroll. A tap on a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The selected colour is used for both the selected tab's text and the indicator paint.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#1677FF");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    /**
     * This is the scroll view's only child, and its tabs are in adapter order, so child index
     * equals page index; onDraw relies on this.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes rounded from dp: at density 3, 20 * 3 + 0.5 truncates to 60 px wide and 2 * 3 +
     * 0.5 to 6 px high.
     */
    private final int indicatorWidth;
    private final int indicatorHeight;
    private ViewPager viewPager;
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to this view's width so weight-1 tabs share it. A
        // ViewGroup skips onDraw unless setWillNotDraw(false) is set, and the indicator is drawn
        // there.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = (int) (20 * density + 0.5f);
        indicatorHeight = (int) (2 * density + 0.5f);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager vp) {
        // Detaches from an earlier pager so its scrolling no longer moves this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        // With no adapter no tabs are built, and onDraw then returns without drawing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int position = i;
            // The lambda reads the viewPager field when the tab is clicked, so after a later
            // setViewPager call old clicks go to the newest pager.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives each tab an equal share of the container.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = vp.getCurrentItem();
        currentOffset = 0;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position is the page at the left, and offset is its fraction towards position + 1;
        // onDraw blends between those two tabs.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabStyles() {
        // Reads the pager, not currentTab; with no pager, tab 0 is styled as selected.
        int selected = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // Changing the paint does not redraw by itself, hence the invalidate.
            tab.getPaint().setFakeBoldText(i == selected);
            tab.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when there are no tabs or when currentTab points past the current tab
        // count.
        if (tabsContainer.getChildCount() == 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Example: tab 0 spans 0..100, tab 1 spans 100..200, offset 0.25 gives left 25, right 125,
        // centre 75. The last tab has no next tab, so the indicator stays on it.
        if (currentOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        int bottom = getHeight();
        // The indicator is centred on the blended tab and sits on this view's bottom edge.
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
