/*
 * Shows a CalendarList in a drop-down popup for picking a date range and reports reset, cancel or
 * confirm to a DialogOperateListener. init must run first: it binds the views, builds the popup
 * and hooks the calendar callback that keeps beginTime and endTime current. show clears the
 * calendar, re-selects the cells for the stored startDateS and endDateS, and opens the popup.
 * Confirm validates the range and stores it for the next show.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.calendar.CalendarList;
import com.alveren.scm.ui.widget.calendar.DateBean;
import com.alveren.scm.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogCalendar extends LinearLayout   {

    @BindView(R.id.cv_start)
    CalendarList cvStart;

    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    private String beginTime;
    private String endTime;
    private String startDate;
    private String endDate;
    public String startDateS;
    public String endDateS;

    private int currentDay;
    private ArrayList<DateBean> dateBeans;
    private String maxDate;
    private String minDate;

    /**
     * cvStart is assigned only when init binds the views, so this and setMaxDate must be called
     * after init; an empty value is stored but not passed on to the calendar.
     */
    public DialogCalendar setMinDate(String minDate) {
        this.minDate = minDate;
        if (!TextUtils.isEmpty(minDate)) {
            cvStart.setMinDate(minDate);
        }
        return this;
    }

    public DialogCalendar setMaxDate(String maxDate) {
        this.maxDate = maxDate;
        if (!TextUtils.isEmpty(maxDate)) {
            cvStart.setMaxDate(maxDate);
        }
        return this;
    }


    public CustomPopupWindow windowDate;

    private boolean isClickSure;

    public interface DialogOperateListener {

        void onDateSure(String startDate, String endDate);

        void onDateCancel();

        void onDateReset();


    }

    private DialogOperateListener listener;

    public DialogCalendar setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    private Context context;

    public DialogCalendar(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each time the calendar reports a range, the callback overwrites beginTime and endTime;
     * confirm reads only these two fields.
     */
    public void initListeners() {
        cvStart.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String begin, String end) {
                beginTime = begin;
                endTime = end;
            }
        });
    }

    public DialogCalendar init(String startDateS, String endDateS) {
        // Inflating with this as the root attaches the layout and returns this widget, so the bind
        // below fills this object's annotated fields.
        View view = inflate(context, R.layout.popup_calendar_filter, this);
        ButterKnife.bind(view);
        windowDate = new CustomPopupWindow(view);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        // startDate and endDate keep the values passed here for reset, while startDateS and
        // endDateS track the last confirmed range.
        this.startDate = this.startDateS = startDateS;
        this.endDate = this.endDateS = endDateS;
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        dateBeans = cvStart.adapter.data;
        if (!TextUtils.isEmpty(startDateS)) {

            // When an initial start date is given, any cell whose day text equals today's day of
            // the month is clicked twice, so the calendar gets two selections on that one cell.
            for (int i = 0; i < dateBeans.size(); i++) {
                if (TextUtils.equals(dateBeans.get(i).getDay(), "" + currentDay)) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }
        }

        initListeners();

        return this;
    }

    public void show(View view) {
        // The calendar is cleared first so that only the stored dates end up selected; within each
        // cell the start match is tried before the end match.
        cvStart.clearState();
        cvStart.clearAll();
        for (int i = 0; i < dateBeans.size(); i++) {
            DateBean dateBean = dateBeans.get(i);

            // Single-digit days get a leading zero, so day "7" is compared as monthStr + "-07" and
            // day "17" as monthStr + "-17"; a null startDateS becomes the text "null" and matches
            // nothing.
            if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + startDateS)) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            } else {
                if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + startDateS)) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }


            if (dateBean.getDay() != null && dateBean.getDay().length() == 1) {
                if (TextUtils.equals(dateBean.getMonthStr() + "-0" + dateBean.getDay(), "" + endDateS)) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            } else {
                if (TextUtils.equals(dateBean.getMonthStr() + "-" + dateBean.getDay(), "" + endDateS)) {
                    cvStart.onClick(cvStart.adapter.data.get(i));
                }
            }
        }
        windowDate.showAsDropDown(view);
    }

    public void dismiss() {
        windowDate.dismiss();
    }


    /**
     * Every branch dereferences listener, so setListener must be called before any button is
     * clicked.
     */
    @OnClick({R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset restores the range given to init; if init had no start date, both values
                // become empty strings, which show then matches to no cell.
                startDateS = startDate;
                endDateS = endDate;
                if (TextUtils.isEmpty(startDate)) {
                    startDateS = "";
                    endDateS = "";
                }
                listener.onDateReset();
                windowDate.dismiss();
                break;


            case R.id.tv_cancel:
                listener.onDateCancel();
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(beginTime)){
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)){
                    RxToast.normal("请选择结束日期");
                    return;
                }
                // A range is rejected only when the end parses to an earlier timestamp than the
                // start; picking the same day for both gives 0 and passes.
                if (DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd") - DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd") < 0) {
                    RxToast.normal("结束日期不能小于开始日期");
                    return;
                }
                startDateS = beginTime;
                endDateS = endTime;
                listener.onDateSure(beginTime, endTime);
                windowDate.dismiss();
                break;
        }
    }


}
