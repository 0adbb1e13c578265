/*
 * Hosts three TenderStatusFragment pages in a ViewPager with sliding tabs, one page per status
 * code: position 0 uses "1", position 1 uses "2" and position 2 uses "0". The page fields stay
 * null until initThings runs, and onResume, onHiddenChanged and refreshData all dereference them.
 * When this fragment resumes or is shown again, only pages whose isVisible flag is set reload. An
 * RxBus event tagged refresh_tender_info selects the page for a status code and reloads the pages.
 * The floating button opens CreateTenderActivity.
 */
package com.alveren.scm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseFragment;
import com.alveren.scm.ui.activity.CreateTenderActivity;
import com.alveren.scm.ui.adapter.MyPagerAdapter;
import com.alveren.scm.ui.presenter.TenderPresenter;
import com.alveren.scm.ui.view.TenderView;
import com.alveren.scm.ui.widget.DragFloatActionButton;

import java.util.ArrayList;

public class TenderFragment extends BaseFragment<TenderPresenter> implements TenderView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_tender)
    SlidingTabLayout tabTender;
    @BindView(R.id.vp_tender)
    ViewPager vpTender;
    @BindView(R.id.iv_create_tender)
    DragFloatActionButton ivCreateTender;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    /**
     * Read directly by the refresh paths below, which use each page's isVisible flag and
     * presenter.
     */
    public TenderStatusFragment processingFragment;
    public TenderStatusFragment completeFragment;
    public TenderStatusFragment toBeReleasedFragment;

    @Override
    public void initListeners() {
        ivCreateTender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.single(getActivity(), CreateTenderActivity.class);
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tender;
    }

    @Override
    public TenderPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        // Titles are added in the same order as the pages below, so tab i labels page i:
        // processing, completed, to be released.
        title.add("处理中");
        title.add("已完成");
        title.add("待发布");

        // The argument is the status code each page filters by. refreshData depends on this order
        // to map codes to tab positions.
        processingFragment = TenderStatusFragment.newInstance("1");
        completeFragment = TenderStatusFragment.newInstance("2");
        toBeReleasedFragment = TenderStatusFragment.newInstance("0");

        mFragments.add(processingFragment);
        mFragments.add(completeFragment);
        mFragments.add(toBeReleasedFragment);
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, title);
        vpTender.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every other page alive from any position, so pages
        // are not destroyed when the user swipes away.
        vpTender.setOffscreenPageLimit(2);
        tabTender.setViewPager(vpTender);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only pages that last reported themselves visible reload, so an off-screen tab does not
        // fetch on every resume.
        if (toBeReleasedFragment.isVisible) {
            toBeReleasedFragment.onRefresh();
        }
        if (completeFragment.isVisible) {
            completeFragment.onRefresh();
        }
        if (processingFragment.isVisible) {
            processingFragment.onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after a hide, for example through a show()
        // transaction. Hiding triggers nothing.
        if (!hidden) {
            if (toBeReleasedFragment.isVisible) {
                toBeReleasedFragment.onRefresh();
            }
            if (completeFragment.isVisible) {
                completeFragment.onRefresh();
            }
            if (processingFragment.isVisible) {
                processingFragment.onRefresh();
            }
        }
    }

    /**
     * The payload must be a String status code: any other type throws ClassCastException, and null
     * throws in the switch. Example: "0" selects tab 2, the to-be-released page. An unknown code
     * leaves the tab unchanged but still refreshes. Unlike the lifecycle paths, every page whose
     * presenter exists reloads, whether or not it is visible.
     */
    @Subscribe(tags = {
            @Tag("refresh_tender_info")

    })
    public void refreshData(Object pos) {
        String type = (String) pos;
        switch (type) {
            case "0":
                vpTender.setCurrentItem(2);
                break;
            case "1":
                vpTender.setCurrentItem(0);
                break;
            case "2":
                vpTender.setCurrentItem(1);
                break;
        }
        if (processingFragment.presenter != null) {
            processingFragment.onRefresh();
        }
        if (completeFragment.presenter != null) {
            completeFragment.onRefresh();
        }
        if (toBeReleasedFragment.presenter != null) {
            toBeReleasedFragment.onRefresh();
        }
    }

    /**
     * Wired to iv_create_tender by the view binding's debounced listener, and opens the same
     * screen as the listener set in initListeners.
     */
    @OnClick(R.id.iv_create_tender)
    public void onClick() {
        UiSwitch.single(getActivity(), CreateTenderActivity.class);
    }
}
