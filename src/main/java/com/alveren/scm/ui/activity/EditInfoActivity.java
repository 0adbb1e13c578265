/*
 * The current nickname comes in through the extras. On save, the trimmed text is checked and sent
 * to the presenter. On the presenter's success callback, that text goes back to the caller. The
 * field info carries the value from the save click to updateInfo.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.cloud.widget.RxToast;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.databinding.ActivityEditInfoBinding;
import com.alveren.scm.ui.presenter.EditInfoPresenter;
import com.alveren.scm.ui.view.EditInfoView;

/**
 * Edits the nickname. The extra "info" fills the field; after a successful save the new value
 * goes back as the String extra "info" with RESULT_OK, as UserInfoActivity expects.
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoView {

    private ActivityEditInfoBinding binding;
    private String info;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The layout root is the first child of android.R.id.content, and view binding attaches to
        // it.
        binding = ActivityEditInfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitle("修改昵称");
        binding.titleBar.setRightText("保存");
        // With no extras, or with an empty nickname, the field stays blank.
        if (getIntent().getExtras() != null) {
            info = getIntent().getExtras().getString("info");
            if (!TextUtils.isEmpty(info)) {
                binding.edtInfo.setText(info);
                // Puts the cursor after the last character, for example at index 5 for a
                // five-letter name.
                binding.edtInfo.setSelection(info.length());
            }
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.getTvRight().setOnClickListener(v -> {
            // Trimmed, so a nickname of only spaces counts as empty and is refused. info is
            // overwritten even then.
            info = binding.edtInfo.getText().toString().trim();
            if (TextUtils.isEmpty(info)) {
                RxToast.normal("请输入昵称");
                return;
            }
            presenter.updateInfo(info);
        });
    }

    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    public void updateInfo(RES res) {
        // res is not read. The result carries info, the text sent by the most recent save click.
        setResult(RESULT_OK, new Intent().putExtra("info", info));
        finish();
    }
}
