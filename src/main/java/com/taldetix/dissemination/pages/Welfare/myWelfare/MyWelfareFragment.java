/*
 * Lists the user's Welfare sign-ups in a RecyclerView and opens the detail screen when a row is
 * tapped. The item adapter is wrapped in a load-more wrapper, which is wrapped in an empty-view
 * wrapper set on the RecyclerView. onCreateView shows the spinner and calls onRefresh, which
 * clears the list and asks the presenter for data. The presenter then calls showDatas with each
 * batch and stopLoading when the stream ends or fails.
 */
package com.taldetix.dissemination.pages.Welfare.myWelfare;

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

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Welfare;
import com.taldetix.dissemination.pages.Welfare.detail.WelfareDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyWelfareFragment extends BaseMVPFragment<MyWelfareConstract.Presenter> implements MyWelfareConstract.View,SwipeRefreshLayout.OnRefreshListener, LoadMoreExpandWrapper.OnLoadMoreListener {

    /**
     * Argument key for the type value that newInstance stores and onCreate reads.
     */
    private static final String TYPE = "type";
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyWelfareAdapter adapter;
    EmptyWrapper mEmptyWrapper;
    LoadMoreExpandWrapper loadMoreExpandWrapper;

    /**
     * Stays 2 only when the fragment has no arguments; otherwise onCreate replaces it with the
     * stored value.
     */
    private int type = 2;
    public static MyWelfareFragment newInstance(int type){
        MyWelfareFragment fragment = new MyWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MyWelfareConstract.Presenter createPresenter() {
        return new MyWelfarePresenter(getContext(), Repository.getInstance(), this);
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
        View root = inflater.inflate(R.layout.fragment_welfare, container, false);
        ButterKnife.bind(this, root);
        initRecycleView();
        initRefreshLayout();
        // setRefreshing alone does not trigger onRefresh, so the spinner is shown by hand and
        // onRefresh is called directly for the first load.
        showLoading();
        onRefresh();
        return root;
    }

    private void initRefreshLayout(){
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The pull gesture is turned off, so the layout only serves as a spinner driven by
        // showLoading and stopLoading.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new MyWelfareAdapter(getContext(), R.layout.item_welfare, new ArrayList<Welfare>());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped Welfare is passed whole as a serializable extra, which
                // WelfareDetailActivity reads back under the same WELFARE key.
                Welfare welfare = adapter.getDatas().get(position);
                Intent intent = new Intent(getContext(), WelfareDetailActivity.class);
                intent.putExtra(WelfareDetailActivity.WELFARE,welfare);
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

        //是否在没有更多数据的时候，显示footerview
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);

        loadMoreExpandWrapper.loadMoreCompleted(false);

        loadMoreExpandWrapper.setOnLoadMoreListener(this);

        // mEmptyWrapper is the adapter the RecyclerView actually sees, which is why data changes
        // notify it rather than the inner adapter.
        mEmptyWrapper = new EmptyWrapper<Welfare>(loadMoreExpandWrapper);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void showDatas(List<Welfare> datas) {
        // Items are appended, not replaced. onRefresh empties the list before its request, so a
        // refresh shows only the new batch, while a load-more request adds to the current list.
        adapter.getDatas().addAll(datas);
        mEmptyWrapper.notifyDataSetChanged();
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @Override
    public void onRefresh() {
        // The old items are removed and the RecyclerView is told at once, so stale rows do not
        // stay visible while the request runs.
        adapter.getDatas().clear();
        mEmptyWrapper.notifyDataSetChanged();
        getPresenter().getDatas();
    }

    @Override
    public void onLoadMoreRequested() {
        List<Welfare> datas = adapter.getDatas();
        // Load-more is ignored while the list is null or empty, so it cannot start a second
        // request during the first load.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Uses the same parameterless getDatas as a refresh; showDatas appends whatever comes
        // back.
        getPresenter().getDatas();
    }
}
