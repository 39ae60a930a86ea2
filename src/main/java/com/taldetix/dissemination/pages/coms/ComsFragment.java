/*
 * Shows a paged, searchable list of companies with pull-to-refresh and load-more. A refresh or a
 * search clears the adapter's list and asks the presenter for the first page with an empty id.
 * Scrolling to the end asks for the page after the last shown company's comid. The presenter
 * answers through stopLoading and then showDatas, which appends the page and decides whether
 * load-more stays on. Tapping a row opens MapActivity with that company's region and address.
 */
package com.taldetix.dissemination.pages.coms;

import android.content.Intent;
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
import com.taldetix.dissemination.model.bean.Company;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComsFragment extends BaseMVPFragment<ComsConstract.Presenter> implements ComsConstract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreExpandWrapper.OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ComsAdapter adapter;

    LoadMoreExpandWrapper loadMoreExpandWrapper;

    public static ComsFragment newInstance() {
        return new ComsFragment();
    }

    @Override
    public ComsConstract.Presenter createPresenter() {
        return new ComsPersenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comlist, container, false);
        ButterKnife.bind(this, view);
        initRecycleView();
        initRefreshLayout();
        showLoading();
        // The first page is requested as soon as the view is built. initRecycleView must run
        // before this, because onRefresh uses adapter and loadMoreExpandWrapper.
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
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new ComsAdapter(getContext(), R.layout.item_company, new ArrayList<Company>());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's own data list, which holds every page loaded
                // so far in order.
                Company company = adapter.getDatas().get(position);
                Intent intent = new Intent(getActivity(), MapActivity.class);
                intent.putExtra("city", company.getRegion());
                intent.putExtra("place", company.getAddress());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Load-more starts switched off and is switched on only by showDatas after a full page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);
    }

    @Override
    public void showDatas(List<Company> datas) {
        adapter.getDatas().addAll(datas);
        loadMoreExpandWrapper.notifyDataSetChanged();
        // A full page means more may follow. With a PAGESIZE of 10, a page of 10 turns load-more
        // on, while a page of 7 leaves it off and ends paging.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // stopLoading also turns load-more off. On success the presenter calls it before
        // showDatas, so showDatas sets the final state; on error load-more stays off.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    /**
     * The last search text. It is sent with every first-page and load-more request so that all
     * pages belong to the same search.
     */
    String searchKey = "";

    public void onSearch(String key) {
        searchKey = key;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the request so that a new search or a refresh replaces the
        // old rows instead of appending to them.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getDatasByKey("", searchKey);
    }

    @Override
    public void onLoadMoreRequested() {
        List<Company> datas = adapter.getDatas();
        // With no rows there is no last comid to page from, so nothing is requested.
        if (datas == null || datas.size() == 0)
            return;
        // The cursor is the last row's comid as a string, so comid 42 is sent as "42".
        long id = datas.get(datas.size() - 1).getComid();
        getPresenter().getDatasByKey(id + "", searchKey);
    }
}
