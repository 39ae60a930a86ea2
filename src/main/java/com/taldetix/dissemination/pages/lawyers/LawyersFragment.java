/*
 * Shows a paged, searchable list of lawyers behind a load-more wrapper. First display, a swipe
 * refresh or a search clears the list and asks the presenter with an empty id and the current key,
 * and reaching the end asks again with the last lawyer's id. The presenter answers through
 * stopLoading and then showDatas, which appends each page.
 */
package com.taldetix.dissemination.pages.lawyers;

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
import com.taldetix.dissemination.model.bean.Lawyer;

import java.util.ArrayList;
import java.util.List;

public class LawyersFragment extends BaseMVPFragment<LawyersConstract.Presenter>
        implements LawyersConstract.View, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreExpandWrapper.OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LawyersAdapter adapter;
    LoadMoreExpandWrapper loadMoreExpandWrapper;
    /**
     * Kept between calls so load-more pages use the same key as the refresh that began the list.
     */
    String searchKey = "";

    public static LawyersFragment newInstance() {
        return new LawyersFragment();
    }

    @Override
    public LawyersConstract.Presenter createPresenter() {
        return new LawyersPersenter(getContext(), Repository.getInstance(), this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lawyerlist, container, false);
        ButterKnife.bind(this, view);
        initRecycleView();
        initRefreshLayout();
        // onRefresh does not start the spinner itself, so it is shown here for the first load.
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
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        // Refresh clears this adapter's list and showDatas appends to it; the wrapper holding it
        // is what the RecyclerView shows.
        adapter = new LawyersAdapter(getContext(), R.layout.item_lawyer, new ArrayList<Lawyer>());
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);

    }


    @Override
    public void showDatas(List<Lawyer> datas) {
        adapter.getDatas().addAll(datas);
        loadMoreExpandWrapper.notifyDataSetChanged();
        // True only when the page held at least Constants.PAGESIZE items; since stopLoading passes
        // false just before this, the value set here is the one that stays.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }


    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Resets both the spinner and the load-more state, as a response may answer either kind of
        // request.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }


    public void onSearch(String key) {
        // Stored before refreshing so onRefresh and later load-more requests send the new key; the
        // spinner is not started here.
        this.searchKey = key;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing first makes the first page of a new search replace the old results instead of
        // joining them.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getDatasByKey("", searchKey);
    }

    @Override
    public void onLoadMoreRequested() {
        List<Lawyer> datas = adapter.getDatas();
        // With no lawyer loaded there is no id to page from, so nothing is requested.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The id of the last loaded lawyer marks where the next page starts
        long id = datas.get(datas.size() - 1).getLawyerid();
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        getPresenter().getDatasByKey(id + "", searchKey);
    }
}
