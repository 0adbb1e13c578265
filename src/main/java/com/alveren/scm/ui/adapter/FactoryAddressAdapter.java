/*
 * Binds a factory's address entries into item_address rows whose EditText writes typed text
 * straight back into the bound AddressBean, so the list itself holds the edits. setEdit chooses
 * between an editable mode with location and delete actions, whose taps go to the child-click
 * listener, and a read-only mode that shows a hint.
 */
package com.alveren.scm.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.FactoryDetailBean;

public class FactoryAddressAdapter extends BaseQuickAdapter<FactoryDetailBean.AddressBean, BaseViewHolder> {

    public FactoryAddressAdapter() {
        super(R.layout.item_address);
        addChildClickViewIds(R.id.tv_location);
        addChildClickViewIds(R.id.tv_delete);
    }

    /**
     * Adapter-wide edit flag; a change takes effect only for rows bound after it.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FactoryDetailBean.AddressBean item) {
        helper.setText(R.id.tv_index, "地址" + (helper.getLayoutPosition() + 1));
        // A new watcher is made on each bind and captures this row's item, so typing updates the
        // bean now shown and not one the recycled view held before.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    item.address = "";
                } else {
                    item.address = editable.toString();
                }
            }
        };
        EditText editText = helper.getView(R.id.edt_place);
        TextView tv_location = helper.getView(R.id.tv_location);
        View line = helper.getView(R.id.line);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // The view's tag holds the last watcher; if it weren't removed, a recycled EditText would
        // keep writing into the old item as well as into this one.
        if (editText.getTag() instanceof TextWatcher) {
            // 清除上次绑定的TextWatcher
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // setText runs while no watcher is attached, so loading the stored address doesn't write
        // it back into the bean.
        editText.setText(item.address);
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);

        if (isEdit) {
            tv_location.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setTextColor(Color.parseColor("#FF333333"));
        } else {
            editText.setHint("请添加工厂地址");
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
        }
        // Focus is cleared on every bind, even right after requestFocus in edit mode, so no row
        // keeps focus once bound.
        editText.clearFocus();
    }
}
