/*
 * Finds the activity's views by id, stores them in its fields and sends clicks on the cancel and
 * confirm buttons to its onClick; unbind undoes all of this. The constructors look each view up
 * under the given root and fail through Utils if an id is missing or has the wrong type. The two
 * clickable views are kept in fields so that unbind can remove their listeners. Unbind may run
 * only once, because a second call throws.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SearchView;

public class NewMarketAddressActivity_ViewBinding implements Unbinder {
    private NewMarketAddressActivity target;

    private View tvCancelView;
    private View tvSureView;

    public NewMarketAddressActivity_ViewBinding(NewMarketAddressActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewMarketAddressActivity_ViewBinding(final NewMarketAddressActivity target, View source) {
        this.target = target;

        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The debouncing listener filters out rapid repeat clicks before it calls onClick.
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);

    }

    @Override
    public void unbind() {
        NewMarketAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.map = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.sv = null;
        target.rvAddress = null;
        target.llBottom = null;
        target.ivCenter = null;
        target.ivLocation = null;

        // Listeners are removed before the saved views are dropped; that is why those two views
        // were kept in fields.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
