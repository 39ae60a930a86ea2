/*
 * Shows a paged welfare list for one type, with pull-to-refresh and load-more. Refresh clears the
 * list and asks the presenter for the first page with an empty aid. Load-more asks for the next
 * page, keyed by the last item's id. The presenter answers with stopLoading and then
 * showWelfareList. That order matters: stopLoading turns load-more off, and showWelfareList turns
 * it back on only when a full page arrived. The inner adapter's list is the single store of loaded
 * items, and only the wrapper is attached to the RecyclerView.
 */
package com.taldetix.dissemination.pages.Welfare;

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
import com.taldetix.dissemination.model.bean.Welfare;
import com.taldetix.dissemination.pages.Welfare.detail.WelfareDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelfareFragment extends BaseMVPFragment<WelfareConstract.Presenter>
        implements WelfareConstract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreExpandWrapper.OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    WelfareAdapter adapter;
    LoadMoreExpandWrapper loadMoreExpandWrapper;
    private static final String TYPE = "type";
    /**
     * Used only when the fragment is created without arguments; newInstance always sets the
     * argument.
     */
    private int type = 2;

    public static WelfareFragment newInstance(int type) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public WelfareConstract.Presenter createPresenter() {
        return new WelfarePresenter(getContext(), Repository.getInstance(), this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welfare, container, false);
        ButterKnife.bind(this, view);
        initRecycleView();
        initRefreshLayout();
        // The spinner is shown by hand because calling onRefresh directly does not trigger
        // SwipeRefreshLayout's own indicator.
        showLoading();
        onRefresh();
        return view;
    }

    private void initRefreshLayout() {
        //设置刷新显示的进度条颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new WelfareAdapter(getContext(), R.layout.item_welfare, new ArrayList<>());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Welfare welfare = adapter.getDatas().get(position);
                Intent intent = new Intent(getContext(), WelfareDetailActivity.class);
                // The whole Welfare item is passed to the detail screen, so it must be storable as
                // an Intent extra.
                intent.putExtra("WELFARE", welfare);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        // With an offset of 0, load-more is requested only when the last row is reached.
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        // When no more pages are expected, the load-more footer is hidden instead of showing an
        // end state.
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Load-more starts disabled and is enabled only after a full page arrives in
        // showWelfareList.
        loadMoreExpandWrapper.loadMoreCompleted(false);

        recyclerView.setAdapter(loadMoreExpandWrapper);
    }

    @Override
    public void showWelfareList(List<Welfare> welfares) {
        // Pages are appended, so a refresh must clear the list before the first page arrives.
        adapter.getDatas().addAll(welfares);
        loadMoreExpandWrapper.notifyDataSetChanged();
        // A page shorter than Constants.PAGESIZE is treated as the last one and keeps load-more
        // off; an exactly full page enables another request.
        loadMoreExpandWrapper.loadMoreCompleted(welfares != null && welfares.size() >= Constants.PAGESIZE);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }


    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Called on both success and error, so load-more is off until showWelfareList decides
        // again.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @Override
    public void onRefresh() {
        // The old items are dropped before the request, so the list stays empty until the response
        // arrives.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getWelfareList("", type);
    }


    @Override
    public void onLoadMoreRequested() {

        List<Welfare> welfares = adapter.getDatas();
        // Without a loaded item there is no id to page from, so the request is skipped.
        if (welfares == null || welfares.size() == 0) return;
        // The last item's id becomes the paging key; for example, if the last id is 57, the
        // presenter is called with "57".
        long lastID = welfares.get(welfares.size() - 1).getId();
        getPresenter().getWelfareList(lastID + "", type);
    }
}
