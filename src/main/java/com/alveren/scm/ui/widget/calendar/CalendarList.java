package com.alveren.scm.ui.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date-range picker over a scrolling list of months, seven days a row. The first tap picks the
 * start, the second the end (the same day twice gives a one-day range), and the next tap starts a
 * new range; an end before the start is reported as picked, for the caller to refuse. Days outside the min and max
 * dates cannot be picked; by default they are the first day of the month a year back and today.
 */
public class CalendarList extends LinearLayout {

    /**
     * Gets the selection after each tap, both ends as "yyyy-MM-dd"; the end is "" while only the
     * start is picked.
     */
    public interface OnDateSelected {
        void selected(String begin, String end);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public CalendarAdapter adapter;

    private RecyclerView recyclerView;
    private OnDateSelected onDateSelected;
    private DateBean startBean;
    private DateBean endBean;
    private Date minDate;
    private Date maxDate;

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView textView = new TextView(context);
            textView.setText(day);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#999999"));
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            week.addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.data.get(position).getItemType() == DateBean.TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CalendarAdapter(this::onClick);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Calendar today = midnight(new Date());
        maxDate = today.getTime();
        today.add(Calendar.YEAR, -1);
        today.set(Calendar.DAY_OF_MONTH, 1);
        minDate = today.getTime();
        buildData();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Sets the first day that can be picked ("yyyy-MM-dd" or "yyyyMMdd"); the list then starts at
     * its month. Text in neither format is ignored. Any selection is dropped.
     */
    public void setMinDate(String date) {
        Date parsed = parse(date);
        if (parsed != null) {
            minDate = parsed;
            buildData();
        }
    }

    /**
     * Sets the last day that can be picked ("yyyy-MM-dd" or "yyyyMMdd"); the list then ends at its
     * month. Text in neither format is ignored. Any selection is dropped.
     */
    public void setMaxDate(String date) {
        Date parsed = parse(date);
        if (parsed != null) {
            maxDate = parsed;
            buildData();
        }
    }

    /**
     * Acts as a tap on dateBean, which must be one of adapter.data. Title cells, blank cells and
     * days that cannot be picked are ignored.
     */
    public void onClick(DateBean dateBean) {
        if (dateBean.getDay() == null || !dateBean.isEnabled()) {
            return;
        }
        if (startBean == null || endBean != null) {
            clearAll();
            startBean = dateBean;
            endBean = null;
            dateBean.setItemState(DateBean.STATE_START);
        } else {
            endBean = dateBean;
            markRange();
        }
        if (onDateSelected != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            onDateSelected.selected(format.format(startBean.getDate()),
                    endBean == null ? "" : format.format(endBean.getDate()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Forgets the picked start and end, so the next tap starts a new range. The cells keep their
     * colours until clearAll.
     */
    public void clearState() {
        startBean = null;
        endBean = null;
    }

    /**
     * Shows every cell as not selected.
     */
    public void clearAll() {
        for (DateBean bean : adapter.data) {
            bean.setItemState(DateBean.STATE_NORMAL);
        }
        adapter.notifyDataSetChanged();
    }

    private void markRange() {
        if (startBean == endBean) {
            startBean.setItemState(DateBean.STATE_START_END);
            return;
        }
        boolean inside = false;
        for (DateBean bean : adapter.data) {
            if (bean == startBean) {
                inside = true;
                bean.setItemState(DateBean.STATE_START);
            } else if (bean == endBean) {
                bean.setItemState(DateBean.STATE_END);
                break;
            } else if (inside && bean.getDay() != null) {
                bean.setItemState(DateBean.STATE_MIDDLE);
            }
        }
    }

    /**
     * Refills adapter.data in place (DialogCalendar keeps a reference to the list) with the months
     * from minDate's to maxDate's, and scrolls to the last month.
     */
    private void buildData() {
        clearState();
        adapter.data.clear();
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar month = midnight(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastMonth = midnight(maxDate);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(lastMonth)) {
            String monthStr = monthFormat.format(month.getTime());
            DateBean title = new DateBean();
            title.setItemType(DateBean.TYPE_MONTH);
            title.setMonthStr(monthStr);
            title.setDate(month.getTime());
            adapter.data.add(title);
            // Blank cells put the 1st under its weekday; the week starts on Sunday.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                DateBean blank = new DateBean();
                blank.setItemType(DateBean.TYPE_DAY);
                blank.setMonthStr(monthStr);
                blank.setDate(month.getTime());
                adapter.data.add(blank);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int i = 1; i <= days; i++) {
                day.set(Calendar.DAY_OF_MONTH, i);
                DateBean bean = new DateBean();
                bean.setItemType(DateBean.TYPE_DAY);
                bean.setMonthStr(monthStr);
                bean.setDay(String.valueOf(i));
                bean.setDate(day.getTime());
                bean.setEnabled(!day.getTime().before(minDate) && !day.getTime().after(maxDate));
                adapter.data.add(bean);
            }
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        if (!adapter.data.isEmpty()) {
            recyclerView.scrollToPosition(adapter.data.size() - 1);
        }
    }

    private static Calendar midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyyMMdd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return midnight(format.parse(date)).getTime();
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        return null;
    }
}
