package com.alveren.scm.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.scm.constants.RLRES;
import com.alveren.scm.databinding.HeaderTaskNormalBinding;

/**
 * List header of the home and multi-logistics screens: the date (or date range) being shown, the
 * calendar button, and the report of car count and amount for that period. The hosts work on the
 * public views directly.
 */
public class HeaderTaskNormal extends LinearLayout {
    public LinearLayout llCalendar;
    public LinearLayout llTradingDate;
    public LinearLayout llMenu;
    public ImageView ivTradingDate;
    public TextView tvTradingDate;
    public View viewLine;

    private final HeaderTaskNormalBinding binding;

    public HeaderTaskNormal(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = HeaderTaskNormalBinding.inflate(LayoutInflater.from(context), this, true);
        llCalendar = binding.llCalendar;
        llTradingDate = binding.llTradingDate;
        llMenu = binding.llMenu;
        ivTradingDate = binding.ivTradingDate;
        tvTradingDate = binding.tvTradingDate;
        viewLine = binding.viewLine;
    }

    /**
     * Shows the report's car count (车次) and amount (金额) as the server wrote them. A missing
     * report or value shows "0". llMenu holds the range list's column titles.
     */
    public void setData(RLRES.ReportBean report) {
        binding.tvContent1.setText(report == null || report.carCount == null ? "0" : report.carCount);
        binding.tvContent2.setText(report == null || report.amount == null ? "0" : report.amount);
    }
}
