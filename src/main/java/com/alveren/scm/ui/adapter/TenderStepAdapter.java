/*
 * Draws a tender's progress as a vertical timeline, one TenderFlowBean per item_tender_step row.
 * Each row shows the step's info, description and time, plus a circle and three line segments. How
 * the circle and lines look depends on the row's position in the list.
 */
package com.alveren.scm.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.TenderFlowBean;

/**
 * 标招步骤
 */
public class TenderStepAdapter extends BaseQuickAdapter<TenderFlowBean, BaseViewHolder> implements LoadMoreModule {


    private String tenderStatus;

    public void setType(String tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    public TenderStepAdapter() {
        super(R.layout.item_tender_step);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, TenderFlowBean dataBean) {

        viewHolder.setText(R.id.tv_status, dataBean.info)
                .setText(R.id.tv_step_info, dataBean.desc)
                .setText(R.id.tv_step_time, dataBean.createTime);

        ImageView ivCircle = viewHolder.getView(R.id.iv_circle);
        View line1 = viewHolder.getView(R.id.line1);
        View line2 = viewHolder.getView(R.id.line2);
        View line3 = viewHolder.getView(R.id.line3);
        // Draws a vertical timeline. The first row has no line above it. Its circle and the line
        // below turn red when the step status is "5" or "6", and blue otherwise. Each branch sets
        // every line it shows, so a recycled row keeps nothing of the row it showed before.
        if (viewHolder.getAdapterPosition()==0){
            //已取消 或者 已流标
            if (TextUtils.equals("5", dataBean.status) ||TextUtils.equals("6", dataBean.status)){
                ivCircle.setImageResource(R.drawable.ic_circle_red);
                line2.setBackgroundColor(Color.parseColor("#FF3B30"));

            }else {
                ivCircle.setImageResource(R.drawable.ic_circle_blue);
                line2.setBackgroundColor(Color.parseColor("#1677FF"));

            }

            // In the first row only line2 shows, running down to the next step.
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            // Writes which branch ran to the log at error level under the "adapter" tag.
            Log.e("adapter","1");

        }else if (viewHolder.getAdapterPosition()==getData().size()-1){
            // A one-item list never reaches this branch, since position 0 is caught first. With
            // four steps, position 3 takes this branch and positions 1 and 2 take the next. line2
            // becomes INVISIBLE, which hides it but keeps its space.
            line1.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            ivCircle.setImageResource(R.drawable.shape_circle_gray);
            Log.e("adapter","2");

        }else {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            // Middle rows colour line2 with the line colour resource, which replaces a red or blue
            // colour left by a recycled first row.
            line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
            line3.setVisibility(View.GONE);
            ivCircle.setImageResource(R.drawable.shape_circle_gray);
            Log.e("adapter","3");
        }


    }


}
