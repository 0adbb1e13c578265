/*
 * Drives a four-tab bottom bar that swaps fragments inside the host activity's fl_container. The
 * constructors inflate the bar layout and bind its views. initFragments must then be called with a
 * role value: it labels the tabs, hides the second tab for "2" and "3", and shows the first
 * fragment. Tab taps go through onViewClicked, which creates each fragment on first use and passes
 * it to switchFragment. currentFragment records the visible fragment, so the next switch can hide
 * it and then add or show the new one, while widgetSelected marks only the tapped tab's container
 * as selected.
 */
package com.alveren.scm.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.ui.BaseActivity;
import com.cloud.common.ui.BaseFragment;
import com.githang.statusbar.StatusBarCompat;
import com.alveren.scm.R;
import com.alveren.scm.ui.fragment.BidFragment;
import com.alveren.scm.ui.fragment.HomeFragment;
import com.alveren.scm.ui.fragment.MeFragment;
import com.alveren.scm.ui.fragment.TenderFragment;

public class BottomBarView extends LinearLayout {


    /**
     * Each tab has an image, a label and a container, and all three are bound and routed to the
     * same click case.
     */
    @BindView(R.id.img_bottom_one)
    ImageView imgBottomOne;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @BindView(R.id.img_bottom_two)
    ImageView imgBottomTwo;
    @BindView(R.id.tv_bottom_two)
    TextView tvBottomTwo;
    @BindView(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;
    @BindView(R.id.img_bottom_three)
    ImageView imgBottomThree;
    @BindView(R.id.tv_bottom_three)
    TextView tvBottomThree;
    @BindView(R.id.ll_bottom_three)
    LinearLayout llBottomThree;
    @BindView(R.id.img_bottom_four)
    ImageView imgBottomFour;
    @BindView(R.id.tv_bottom_four)
    TextView tvBottomFour;
    @BindView(R.id.ll_bottom_four)
    LinearLayout llBottomFour;
    private Context context;
    /**
     * Fragments are created lazily and kept here, so returning to a tab shows the same instance.
     * homeFragment and receivingFragment are both HomeFragment instances, built with the arguments
     * "0" and "1".
     */
    public HomeFragment homeFragment;
    public HomeFragment receivingFragment;
    public TenderFragment tenderFragment;
    public BidFragment bidFragment;
    public MeFragment meFragment;
    /**
     * Fetched again from the host activity on every switch.
     */
    private FragmentManager manager;
    /**
     * The fragment currently shown in fl_container; null until the first switch.
     */
    private BaseFragment currentFragment;
    /**
     * Role value passed to initFragments; the third tab reads it to choose between TenderFragment
     * and BidFragment.
     */
    private String type;


    public BottomBarView(Context context) {
        super(context);
        init(context, null, 0);

    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        View view = inflate(context, R.layout.widget_bottom_bar, this);

        ButterKnife.bind(this, view);
    }

    /**
     * Must run before any tab is tapped. For "1" all four tabs get icons and labels. For "2" or
     * "3" the second tab is set GONE and the third gets a different label. Any other value changes
     * no label and shows no fragment, yet still marks tab one selected. Each call creates a new
     * home fragment, so a second call adds it next to the earlier one, which is then hidden.
     */
    public void initFragments(String type) {
        this.type = type;
        switch (type) {
            case "1":
                imgBottomOne.setImageResource(R.drawable.select_send);
                tvBottomOne.setText("发货");
                imgBottomTwo.setImageResource(R.drawable.select_receiving);
                tvBottomTwo.setText("收货");
                imgBottomThree.setImageResource(R.drawable.select_tender);
                tvBottomThree.setText("招标");
                imgBottomFour.setImageResource(R.drawable.select_me);
                tvBottomFour.setText("我的");
                homeFragment = HomeFragment.newInstance("0");
                switchFragment(homeFragment);
                break;
            case "2":
            case "3":
                imgBottomOne.setImageResource(R.drawable.select_home);
                tvBottomOne.setText("首页");
                // Hiding this container removes the only tap route to receivingFragment for these
                // roles.
                llBottomTwo.setVisibility(GONE);
                imgBottomThree.setImageResource(R.drawable.select_tender);
                tvBottomThree.setText("投标");
                imgBottomFour.setImageResource(R.drawable.select_me);
                tvBottomFour.setText("我的");
                homeFragment = HomeFragment.newInstance("0");
                switchFragment(homeFragment);
                break;
        }
        widgetSelected(1);
    }

    /**
     * Each fragment is added to fl_container once and afterwards toggled with hide and show, so
     * its views and state survive tab changes. Example: home is current and tab four is tapped for
     * the first time, so MeFragment is added and home hidden; tapping tab one then finds home
     * already added and runs hide(me).show(home). Passing the current fragment commits nothing.
     */
    private void switchFragment(BaseFragment fragment) {
        BaseActivity activity = (BaseActivity) context;
        manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // activity has saved its state; a change made then is not kept in that saved state.
            transaction.commitAllowingStateLoss();
        }
        // Updated even when no transaction ran, so the next call compares against this fragment.
        currentFragment = fragment;
    }


    /**
     * The image, label and container of a tab all reach the same case, so a tap anywhere on a tab
     * acts the same.
     */
    @OnClick({R.id.img_bottom_one, R.id.tv_bottom_one, R.id.ll_bottom_one, R.id.img_bottom_two, R.id.tv_bottom_two,
            R.id.ll_bottom_two, R.id.img_bottom_three, R.id.tv_bottom_three, R.id.ll_bottom_three, R.id.img_bottom_four,
            R.id.tv_bottom_four, R.id.ll_bottom_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bottom_one:
            case R.id.tv_bottom_one:
            case R.id.ll_bottom_one:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance("0");
                }
                switchFragment(homeFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                widgetSelected(1);

                break;
            case R.id.img_bottom_two:
            case R.id.tv_bottom_two:
            case R.id.ll_bottom_two:
                if (receivingFragment == null) {
                    receivingFragment = HomeFragment.newInstance("1");
                }
                switchFragment(receivingFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                widgetSelected(2);
                break;
            case R.id.img_bottom_three:
            case R.id.tv_bottom_three:
            case R.id.ll_bottom_three:
                // Reads the type set by initFragments. A null type throws NullPointerException
                // here, and a value other than "1", "2" or "3" switches nothing but still marks
                // the third tab selected.
                switch (type) {
                    case "1":
                        if (tenderFragment == null) {
                            tenderFragment = new TenderFragment();
                        }
                        switchFragment(tenderFragment);
                        break;
                    case "2":
                    case "3":
                        if (bidFragment == null) {
                            bidFragment = new BidFragment();
                        }
                        switchFragment(bidFragment);
                        break;
                }

                widgetSelected(3);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_four:
            case R.id.tv_bottom_four:
            case R.id.ll_bottom_four:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                switchFragment(meFragment);
                widgetSelected(4);
                // The refresh runs only when the fragment's presenter is set; otherwise the
                // fragment is shown as it is.
                if (meFragment.presenter != null) {
                    meFragment.onRefresh();
                }
                // The fourth tab gives the status bar its own colour; every other tab sets it back
                // to white, because the colour stays after a switch.
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#1677FF"));
                break;
        }
    }

    /**
     * Setting selected on a container also passes the state to its image and label children.
     * Example: index 3 gives false, false, true, false; any value outside 1 to 4 clears all four.
     */
    private void widgetSelected(int index) {
        llBottomOne.setSelected(1 == index);
        llBottomTwo.setSelected(2 == index);

        llBottomThree.setSelected(3 == index);

        llBottomFour.setSelected(4 == index);
    }

    /**
     * Null until a fragment has been switched in.
     */
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
