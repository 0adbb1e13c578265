/*
 * Wires a SearchView's four child views into its fields and sends clicks on the search label and
 * the clear button to onViewClicked. Only those two views are kept here, because unbind needs them
 * to detach their listeners. The icon and the edit field are looked up and cast in one step and
 * get no listener.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View tvSearchClickView;

  private View ivClearClickView;

  /**
   * The widget serves as its own view root here.
   */
  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order does not matter; every id is required, and a missing one throws before the
    // constructor finishes.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    // Calling unbind twice throws; target is nulled before the fields, so the check trips on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvSearch = null;
    target.ivClear = null;
    target.edtSearch = null;

    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
