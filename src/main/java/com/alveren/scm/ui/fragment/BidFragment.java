/*
 * Shows a title bar with its left image hidden, above three tabbed pages of bids in a ViewPager.
 * Each page is a BidStatusFragment for status "0" (待投标), "1" (处理中) or "2" (已完成). When this
 * fragment resumes or is unhidden, only the child page whose isVisible flag is set reloads. It
 * also listens on RxBus for "refresh_bid_info", where the posted string picks the page to show
 * before the created pages reload.
 */
package com.alveren.scm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseFragment;
import com.alveren.scm.ui.adapter.MyPagerAdapter;
import com.alveren.scm.ui.presenter.BidPresenter;
import com.alveren.scm.ui.view.BidView;

import java.util.ArrayList;

public class BidFragment extends BaseFragment<BidPresenter> implements BidView {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ArrayList<String> title = new ArrayList<>();

    public BidStatusFragment toBeReleasedFragment;
    public BidStatusFragment processingFragment;
    public BidStatusFragment completeFragment;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_tender)
    SlidingTabLayout tabTender;
    @BindView(R.id.vp_tender)
    ViewPager vpTender;

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        title.add("待投标");
        title.add("处理中");
        title.add("已完成");
        // Each page keeps this status string as its list filter and uses it to choose its row
        // actions. The add order below must match the three titles.
        toBeReleasedFragment = BidStatusFragment.newInstance("0");
        processingFragment = BidStatusFragment.newInstance("1");
        completeFragment = BidStatusFragment.newInstance("2");
        mFragments.add(toBeReleasedFragment);
        mFragments.add(processingFragment);
        mFragments.add(completeFragment);
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, title);
        vpTender.setAdapter(mAdapter);
        // Keeps all three pages alive, so their fields and presenters survive tab switches and the
        // refresh calls below can reach them.
        vpTender.setOffscreenPageLimit(3);
        tabTender.setViewPager(vpTender);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bid;
    }

    /**
     * Runs when this fragment is shown or hidden among siblings. On showing, only the tab flagged
     * visible by setUserVisibleHint reloads, so off-screen tabs issue no requests.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (toBeReleasedFragment.isVisible)
                toBeReleasedFragment.onRefresh();
            if (completeFragment.isVisible)
                completeFragment.onRefresh();
            if (processingFragment.isVisible)
                processingFragment.onRefresh();
        }
    }

    /**
     * Same visible-only refresh as onHiddenChanged, for returning to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (toBeReleasedFragment.isVisible)
            toBeReleasedFragment.onRefresh();
        if (completeFragment.isVisible)
            completeFragment.onRefresh();
        if (processingFragment.isVisible)
            processingFragment.onRefresh();
    }

    @Override
    public BidPresenter createPresenter() {
        return null;
    }

    /**
     * The payload must be a String, or the cast throws. Values other than "0", "1" or "2" keep the
     * current page. For example, BidStatusFragment.bidSave posts "1", which moves to the 处理中 tab
     * and reloads the pages. Pages with a null presenter are skipped.
     */
    @Subscribe(tags = {@Tag("refresh_bid_info")})
    public void refreshData(Object object) {
        switch ((String) object) {
            case "0":
                vpTender.setCurrentItem(0);
                break;
            case "1":
                vpTender.setCurrentItem(1);
                break;
            case "2":
                vpTender.setCurrentItem(2);
                break;
        }
        if (processingFragment.presenter != null)
            processingFragment.onRefresh();
        if (completeFragment.presenter != null)
            completeFragment.onRefresh();
        if (toBeReleasedFragment.presenter != null)
            toBeReleasedFragment.onRefresh();
    }
}
