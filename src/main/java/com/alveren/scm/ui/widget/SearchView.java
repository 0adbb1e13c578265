/*
 * A search bar that inflates its layout into itself, shows a clear button only while the field
 * holds text, and reports the trimmed query to an OnSearchListener. The text watcher keeps content
 * in step with the field. The keyboard search action, the search label and the clear button all
 * pass that cached value to the listener and hide the soft keyboard. The clear button empties the
 * field first, so in that case the listener receives an empty string.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.alveren.scm.R;

public class SearchView extends LinearLayout {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Trimmed copy of the field's text, refreshed after every edit; for the input "  tea " it
     * holds "tea".
     */
    private String content = "";
    private OnSearchListener onSearchListener;
    public SearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflating with this as the root returns this view, so binding it fills this widget's
        // fields.
        final View view = inflate(context, R.layout.widget_search, this);
        ButterKnife.bind(view);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SearchView, defStyle, 0);
        // A missing hint gives null and leaves the field without a hint.
        String hint = ta.getString(R.styleable.SearchView_svHint);
        edtSearch.setHint(hint);
        // All attributes are read before recycle, because the TypedArray cannot be used
        // afterwards.
        ta.recycle();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = edtSearch.getText().toString().trim();
                // The check uses the untrimmed text, so a field holding only spaces still shows
                // the clear button while content is empty.
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(VISIBLE);
                } else {
                    ivClear.setVisibility(GONE);
                }
            }
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onSearchListener != null) {
                    onSearchListener.onSearchData(content);
                }
                SoftInputUtils.hideSoftMethod(edtSearch);
                // Returning true consumes the search action; any other action falls through to the
                // default handling.
                return true;
            }
            return false;
        });

    }


    @OnClick({R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_clear) {
            content = "";
            // Setting the text fires afterTextChanged, which hides the clear button again.
            edtSearch.setText(content);
        }
        onSearchListener.onSearchData(content);
        SoftInputUtils.hideSoftMethod(edtSearch);
    }

    public interface OnSearchListener {
        void onSearchData(String content);
    }
}
