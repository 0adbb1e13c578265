/*
 * Holds the cells in data, which CalendarList fills and refreshes, and turns each cell into a row
 * of the RecyclerView. getItemViewType reads each cell's item type; onCreateViewHolder picks a
 * month or day binding from it; onBindViewHolder fills that binding from the cell at the same
 * position. Taps on days that can be picked go to the listener given to the constructor, so
 * CalendarList can update the selection states and rebind.
 */
package com.alveren.scm.ui.widget.calendar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.scm.databinding.ItemDayBinding;
import com.alveren.scm.databinding.ItemMonthBinding;

import java.util.ArrayList;

/**
 * Shows CalendarList's cells: item_month for a month title and item_day for a day or blank cell.
 * The selection state of each day decides its colours and its "开始"/"结束" label.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Tells CalendarList which day was tapped. */
    interface OnDayClickListener {
        void onDayClick(DateBean dateBean);
    }

    /** The cells in date order. CalendarList refills this same list when its range changes. */
    public ArrayList<DateBean> data = new ArrayList<>();

    private final OnDayClickListener onDayClickListener;

    CalendarAdapter(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The cell's own itemType is the view type, so TYPE_MONTH gets a MonthHolder and every
        // other value gets a DayHolder.
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Blank cells are TYPE_DAY too, so they share the day layout and are told apart only when
        // bound.
        if (viewType == DateBean.TYPE_MONTH) {
            return new MonthHolder(ItemMonthBinding.inflate(inflater, parent, false));
        }
        return new DayHolder(ItemDayBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateBean bean = data.get(position);
        // The title text depends on monthStr having a '-' between year and month, as CalendarList
        // writes it.
        if (holder instanceof MonthHolder) {
            // "2024-05" is shown as "2024年05月".
            String[] parts = bean.getMonthStr().split("-");
            ((MonthHolder) holder).binding.tvMonth.setText(parts[0] + "年" + parts[1] + "月");
            return;
        }
        ItemDayBinding binding = ((DayHolder) holder).binding;
        // Holders are reused, so a blank cell resets the text, background and click state a day
        // may have left; otherwise it would show the old day.
        if (bean.getDay() == null) {
            binding.tvDay.setText("");
            binding.tvCheckInCheckOut.setText("");
            binding.llDay.setBackgroundColor(Color.TRANSPARENT);
            binding.getRoot().setOnClickListener(null);
            // Setting a null listener does not make the view unclickable again, so this is cleared
            // separately.
            binding.getRoot().setClickable(false);
            return;
        }
        binding.tvDay.setText(bean.getDay());
        int background = Color.TRANSPARENT;
        // Default colours for a cell that is not selected: a day that can be picked gets dark
        // text, one outside the min and max dates light grey text. A selected state below replaces
        // both.
        int textColor = bean.isEnabled() ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC");
        String label = "";
        // STATE_NORMAL has no case, so it keeps the transparent background, the default text
        // colour and an empty label.
        switch (bean.getItemState()) {
            case DateBean.STATE_START:
                background = Color.parseColor("#1677FF");
                textColor = Color.WHITE;
                label = "开始";
                break;
            case DateBean.STATE_END:
                background = Color.parseColor("#1677FF");
                textColor = Color.WHITE;
                label = "结束";
                break;
            case DateBean.STATE_START_END:
                background = Color.parseColor("#1677FF");
                textColor = Color.WHITE;
                label = "起止";
                break;
            case DateBean.STATE_MIDDLE:
                background = Color.parseColor("#E8F1FF");
                textColor = Color.parseColor("#1677FF");
                break;
        }
        binding.llDay.setBackgroundColor(background);
        binding.tvDay.setTextColor(textColor);
        binding.tvCheckInCheckOut.setTextColor(textColor);
        binding.tvCheckInCheckOut.setText(label);
        if (bean.isEnabled()) {
            // The lambda captures this bean, so the tap reports the cell bound here even after the
            // holder moves.
            binding.getRoot().setOnClickListener(v -> onDayClickListener.onDayClick(bean));
        } else {
            binding.getRoot().setOnClickListener(null);
            // A disabled day may reuse a holder that was clickable, so both the listener and the
            // clickable flag are cleared.
            binding.getRoot().setClickable(false);
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final ItemMonthBinding binding;

        MonthHolder(ItemMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final ItemDayBinding binding;

        DayHolder(ItemDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
