/*
 * Shows one type of news as a paged, pull-to-refresh list. Lazy load and refresh ask NewsPresenter
 * for the first page with a fixed large order id. Reaching the end of the list asks for the page
 * after the last loaded item's order id. Pages come back through showNewsList, which appends them
 * to the adapter's list and keeps load-more on only while full pages arrive. The RecyclerView
 * holds a LoadMoreExpandWrapper around NewsAdapter, so every change is announced through the
 * wrapper.
 */
package com.taldetix.dissemination.pages.main.tabMain.news;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.dissemination.Constants;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.NewsItem;
import com.taldetix.dissemination.pages.WebActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseMVPFragment<NewsContract.Presenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener,LoadMoreExpandWrapper.OnLoadMoreListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Article type read from the arguments in onCreate and passed on every fetch; it stays 0 if no
     * arguments were set.
     */
    private int index;

    public static final String PARAMINDEX = "index";

    NewsAdapter adapter;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The type is stored in the arguments bundle under PARAMINDEX, so onCreate can read it back,
     * also after the fragment is recreated.
     */
    public static NewsFragment newInstance(int articletype) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAMINDEX, articletype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(PARAMINDEX);
        }
    }

    @Override
    public NewsPresenter createPresenter() {
        super.createPresenter();
        return new NewsPresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indecator_with_turnplay, container, false);
        // Binding must come before the two init calls, since both use the bound refresh layout and
        // list.
        ButterKnife.bind(this, view);
        initRefreshLayout();
        initRecycleView();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // First page: the same fixed large order id that onRefresh uses; later pages pass a real
        // item's order id instead.
        getPresenter().getNewsList(index, 9999999999999999L);
    }

    private void initRefreshLayout() {
        // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // The adapter starts with an empty list, and pages are later appended to it in place. The
        // RecyclerView is given the wrapper, not the adapter.
        adapter = new NewsAdapter(getContext(), R.layout.item_news, new ArrayList<>());
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);

        // Load-more starts switched off and stays off until showNewsList receives a full page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                NewsItem newsItem = adapter.getDatas().get(position);
                // The page URL is built from the item id. An item with id 42 opens 42.html in the
                // /upload/pf/n/ folder of the fixed host, with the item's title as the screen
                // title.
                String url = String.format("%s/upload/pf/n/%s.html", "http://api.legalapp.example",newsItem.getId());
                WebActivity.goToWebActivity(getContext(),newsItem.getTitle(),url);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onRefresh() {
        // The list is cleared and redrawn empty, so no old row is bound or tapped before
        // showNewsList adds the new page.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getNewsList(index, 9999999999999999L);
    }

    @Override
    public void showNewsList(List<NewsItem> news) {
        adapter.getDatas().addAll(news);
        loadMoreExpandWrapper.notifyDataSetChanged();
        // Load-more stays on only if this page had at least Constants.PAGESIZE items. With a page
        // size of 10, a page of 7 items turns it off.
        loadMoreExpandWrapper.loadMoreCompleted(news != null && news.size()>=Constants.PAGESIZE);
    }

    @Override
    public void preLoad() {

    }

    @Override
    public void loadCompleted() {

    }

    @Override
    public void showLoading() {
        // Called by the presenter before every request, so the refresh spinner also shows during
        // load-more fetches.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void endLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Turns load-more off. On success the presenter calls showNewsList right after this, which
        // switches it back on for a full page; on error it stays off.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }
    /**
     * Load-more wrapper around the adapter; it is created in initRecycleView and carries every
     * change notification.
     */
    LoadMoreExpandWrapper loadMoreExpandWrapper;
    @Override
    public void onLoadMoreRequested() {
        List<NewsItem> datas=adapter.getDatas();
        // With no items there is no last order id to page from, so the request is dropped.
        if (datas == null || datas.size() == 0) return;
        //获取最后一个元素的 开始于
        long orderid=datas.get(datas.size()-1).getOrderid();
        // Example: if the last loaded item has order id 1200, the next page is requested with
        // 1200.
        getPresenter().getNewsList(index,orderid);
    }
}
