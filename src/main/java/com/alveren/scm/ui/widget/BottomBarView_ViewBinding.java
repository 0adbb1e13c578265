/*
 * Connects BottomBarView to its layout. The constructor looks up each of the twelve bar views by
 * id in the source view, stores it in the matching field of the target, and gives it a click
 * listener that forwards to onViewClicked. Each view is also kept in a field here, so that unbind
 * can null the target's fields and remove the listeners; unbind may run only once. BottomBarView's
 * init obtains this binding through ButterKnife.bind, passing its inflated view as the source.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class BottomBarView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null to detect a second call.
     */
    private BottomBarView target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; the fields follow
     * the order in which the views are bound.
     */
    private View view7f09012e;
    private View view7f09035c;
    private View view7f0901a6;
    private View view7f090130;
    private View view7f09035e;
    private View view7f0901a8;
    private View view7f09012f;
    private View view7f09035d;
    private View view7f0901a7;
    private View view7f09012d;
    private View view7f09035b;
    private View view7f0901a5;

    /**
     * Used when the target itself is the root that holds the bar views, as BottomBarView is once
     * its layout has been inflated into it.
     */
    public BottomBarView_ViewBinding(BottomBarView target) {
        this(target, target);
    }

    /**
     * target is final so the anonymous listeners can capture it, and they keep that reference
     * until unbind removes them.
     */
    public BottomBarView_ViewBinding(final BottomBarView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the given description when the id is
        // not found under source, so a layout missing any of these views fails here instead of at
        // first use.
        view = Utils.findRequiredView(source, R.id.img_bottom_one, "field 'imgBottomOne' and method 'onViewClicked'");
        // castView throws when the view found is not of the field's type.
        target.imgBottomOne = Utils.castView(view, R.id.img_bottom_one, "field 'imgBottomOne'", ImageView.class);
        view7f09012e = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the re-enable posted by the previous click. This guard is shared by all such listeners,
        // so a fast tap on two tabs delivers only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call the same method, and onViewClicked tells them apart by
                // view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_one, "field 'tvBottomOne' and method 'onViewClicked'");
        target.tvBottomOne = Utils.castView(view, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onViewClicked'");
        target.llBottomOne = Utils.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
        view7f0901a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound even when initFragments later sets the second tab's container GONE; a gone view
        // receives no taps.
        view = Utils.findRequiredView(source, R.id.img_bottom_two, "field 'imgBottomTwo' and method 'onViewClicked'");
        target.imgBottomTwo = Utils.castView(view, R.id.img_bottom_two, "field 'imgBottomTwo'", ImageView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_two, "field 'tvBottomTwo' and method 'onViewClicked'");
        target.tvBottomTwo = Utils.castView(view, R.id.tv_bottom_two, "field 'tvBottomTwo'", TextView.class);
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onViewClicked'");
        target.llBottomTwo = Utils.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'", LinearLayout.class);
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third tab's views are bound the same way; which fragment a tap opens depends on the
        // target's role value.
        view = Utils.findRequiredView(source, R.id.img_bottom_three, "field 'imgBottomThree' and method 'onViewClicked'");
        target.imgBottomThree = Utils.castView(view, R.id.img_bottom_three, "field 'imgBottomThree'", ImageView.class);
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_three, "field 'tvBottomThree' and method 'onViewClicked'");
        target.tvBottomThree = Utils.castView(view, R.id.tv_bottom_three, "field 'tvBottomThree'", TextView.class);
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_three, "field 'llBottomThree' and method 'onViewClicked'");
        target.llBottomThree = Utils.castView(view, R.id.ll_bottom_three, "field 'llBottomThree'", LinearLayout.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fourth tab's views come last and follow the same pattern.
        view = Utils.findRequiredView(source, R.id.img_bottom_four, "field 'imgBottomFour' and method 'onViewClicked'");
        target.imgBottomFour = Utils.castView(view, R.id.img_bottom_four, "field 'imgBottomFour'", ImageView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_four, "field 'tvBottomFour' and method 'onViewClicked'");
        target.tvBottomFour = Utils.castView(view, R.id.tv_bottom_four, "field 'tvBottomFour'", TextView.class);
        view7f09035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onViewClicked'");
        target.llBottomFour = Utils.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'", LinearLayout.class);
        view7f0901a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target has been nulled.
        BottomBarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes a second unbind throw the exception above instead of touching the
        // fields again.
        this.target = null;

        // After this, BottomBarView's view fields are null, and any later use of them throws
        // NullPointerException.
        target.imgBottomOne = null;
        target.tvBottomOne = null;
        target.llBottomOne = null;
        target.imgBottomTwo = null;
        target.tvBottomTwo = null;
        target.llBottomTwo = null;
        target.imgBottomThree = null;
        target.tvBottomThree = null;
        target.llBottomThree = null;
        target.imgBottomFour = null;
        target.tvBottomFour = null;
        target.llBottomFour = null;

        // Removing each listener drops its captured reference to the target, and nulling the field
        // then releases the stored view.
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f09035b.setOnClickListener(null);
        view7f09035b = null;
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
    }
}
