/*
 * Shows each contact's username and phone in item_contacts rows of a load-more list.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.MyContacts;

public class ContactsAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> implements LoadMoreModule {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyContacts item) {
        helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_phone, item.phone);
    }

    /**
     * Returns the base count unchanged, which includes any header, footer or load-more rows the
     * base adapter adds.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
