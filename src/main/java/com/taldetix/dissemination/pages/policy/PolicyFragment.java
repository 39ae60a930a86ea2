/*
 * Shows policies in a pull-to-refresh list that pages in more items on scroll; rows have no tap
 * handler. onCreateView puts a PolicyAdapter inside a LoadMoreExpandWrapper, puts that inside an
 * EmptyWrapper, and then starts the first load. onRefresh clears the list and asks for a fresh
 * page. onLoadMoreRequested asks for the page after the last policy shown. The presenter answers
 * with stopLoading and then showPolicyList, which appends the page.
 */
package com.taldetix.dissemination.pages.policy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.dissemination.Constants;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Policy;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠民政策
 *
 */

public class PolicyFragment extends BaseMVPFragment<PolicyConstract.Presenter> implements PolicyConstract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreExpandWrapper.OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * adapter owns the list that every method reads or changes. Changes are announced on
     * mEmptyWrapper, the outermost adapter that the RecyclerView holds.
     */
    PolicyAdapter adapter;
    EmptyWrapper mEmptyWrapper;
    LoadMoreExpandWrapper loadMoreExpandWrapper;

    public static PolicyFragment newInstance() {
        return new PolicyFragment();
    }

    @Override
    public PolicyConstract.Presenter createPresenter() {
        return new PolicyPresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_policy, container, false);
        ButterKnife.bind(this, view);
        initRecycleView();
        initRefreshLayout();

        // onRefresh never turns the spinner on, because a swipe shows it already, so the first
        // load turns it on here.
        showLoading();
        onRefresh();
        return view;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));

        adapter = new PolicyAdapter(getContext(), R.layout.item_policy, new ArrayList<>());
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Load-more starts switched off. It is switched on only when showPolicyList receives a
        // full page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        mEmptyWrapper = new EmptyWrapper<>(loadMoreExpandWrapper);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void showPolicyList(List<Policy> datas) {
        if (datas != null)
            adapter.getDatas().addAll(datas);
        mEmptyWrapper.notifyDataSetChanged();
        // A null page, or one with fewer than Constants.PAGESIZE policies, is treated as the last
        // page. Only a full page allows another request.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // The presenter calls this before showPolicyList. On success, this false is replaced
        // there, so it stands only after an error.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @Override
    public void onRefresh() {
        // Clearing first keeps the new first page from being appended to the old list.
        adapter.getDatas().clear();
        mEmptyWrapper.notifyDataSetChanged();
        getPresenter().getPolicyList("");
    }


    @Override
    public void onLoadMoreRequested() {
        List<Policy> datas = adapter.getDatas();
        // With nothing shown there is no last id to page from, so the request is dropped.
        if (datas == null || datas.size() == 0)
            return;

        // The last policy's id, turned into a string, is the paging cursor: a last id of 42 sends
        // "42".
        long pid = datas.get(datas.size() - 1).getId();
        getPresenter().getPolicyList(pid + "");
    }
}
