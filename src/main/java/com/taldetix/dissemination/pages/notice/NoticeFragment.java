/*
 * Shows notices in a pull-to-refresh list that pages in more items on scroll and opens a notice's
 * web page on tap. onCreateView puts a NoticeAdapter inside a LoadMoreExpandWrapper, puts that
 * inside an EmptyWrapper, and then starts the first load. onRefresh clears the list and asks the
 * presenter for a fresh page. onLoadMoreRequested asks for the page after the last notice shown.
 * The presenter answers with stopLoading and then showDatas, which appends the page.
 */
package com.taldetix.dissemination.pages.notice;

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
import com.taldetix.dissemination.model.bean.Notice;
import com.taldetix.dissemination.pages.WebActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseMVPFragment<NoticeConstract.Presenter> implements NoticeConstract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreExpandWrapper.OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * adapter owns the list that every method reads or changes. Both wrappers show that same data,
     * so changes are announced on mEmptyWrapper, the adapter the RecyclerView holds.
     */
    NoticeAdapter adapter;
    EmptyWrapper mEmptyWrapper;
    LoadMoreExpandWrapper loadMoreExpandWrapper;

    public static NoticeFragment newInstance() {

        return new NoticeFragment();
    }

    @Override
    public NoticeConstract.Presenter createPresenter() {
        return new NoticePresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the policy screen's layout, so that layout must contain the refreshLayout and
        // recyclerView ids bound below.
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

        adapter = new NoticeAdapter(getContext(), R.layout.item_notice, new ArrayList<>());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
                Notice notice = adapter.getDatas().get(position);
                // The page address is the notice id placed into a fixed path. The notice title
                // becomes the title of the web screen.
                String url = String.format("%s/upload/pf/n/%s.html", "http://api.example", notice.getId());
                WebActivity.goToWebActivity(getContext(),notice.getTitle(), url);
            }

            @Override
            public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Load-more starts switched off. It is switched on only when showDatas receives a full
        // page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        mEmptyWrapper = new EmptyWrapper<>(loadMoreExpandWrapper);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void showDatas(List<Notice> datas) {
        if (datas != null)
            adapter.getDatas().addAll(datas);
        mEmptyWrapper.notifyDataSetChanged();
        // A null page, or one with fewer than Constants.PAGESIZE notices, is treated as the last
        // page. Only a full page allows another load-more request.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // The presenter calls this before showDatas. On success, showDatas then replaces this
        // false with its own page-size check, so the false stands only after an error.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps the new first page from being appended to the old
        // list.
        adapter.getDatas().clear();
        mEmptyWrapper.notifyDataSetChanged();
        getPresenter().getDatas("");
    }


    @Override
    public void onLoadMoreRequested() {
        List<Notice> datas = adapter.getDatas();
        // With nothing shown there is no last id to page from, so the request is dropped.
        if (datas == null || datas.size() == 0)
            return;

        // The last notice's id, turned into a string, is the paging cursor: a last id of 42 sends
        // "42".
        long pid = datas.get(datas.size() - 1).getId();
        getPresenter().getDatas(pid + "");
    }
}
