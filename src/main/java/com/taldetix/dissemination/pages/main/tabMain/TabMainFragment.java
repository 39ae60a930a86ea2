/*
 * Hosts the main tab: a pager of four NewsFragment pages under a tab indicator whose titles come
 * from a fixed list. The pages are made once per fragment instance and reused when the view is
 * made again. The pager adapter and the indicator binding are rebuilt on every view creation.
 */
package com.taldetix.dissemination.pages.main.tabMain;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.ViewPagerIndicator;
import com.taldetix.dissemination.pages.main.TabBaseFragment;
import com.taldetix.dissemination.pages.main.tabMain.news.NewsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabMainFragment extends TabBaseFragment {
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.container)
    ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mTabContents = new ArrayList<>();
    private List<String> mDatas = Arrays.asList("以案释法", "新法速递", "法律常识", "专家访谈");

    public static TabMainFragment newInstance() {
        TabMainFragment fragment = new TabMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View perCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_main, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only the first view creation builds the pages. Each page gets an index counting up from
        // 2, so the four tabs get 2, 3, 4 and 5 in title order.
        if (mTabContents.size() == 0) {
            int index = 2;
            for (String data : mDatas) {
                NewsFragment tabFragment = NewsFragment.newInstance(index++);
                mTabContents.add(tabFragment);
            }
        }

        // Uses the child fragment manager because the pages live inside this fragment.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }
        };
        mIndicator.setTabItemTitles(mDatas);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the tab count (4) keeps every page alive off-screen instead of
        // recreating it on each swipe.
        viewPager.setOffscreenPageLimit(mDatas.size());
        mIndicator.setViewPager(viewPager, 0);
        return view;
    }

}
