/*
 * Runs the community tab, which has a paged list of posts with pull-to-refresh and load-more, a
 * title-bar action that opens the publish screen, and taps that open a post's detail screen. The
 * presenter fetches pages keyed by the last loaded post id and sends results back through
 * showDatas, stopLoading and changePraiseState. The adapter sits inside a LoadMoreExpandWrapper,
 * and list changes are notified on that wrapper.
 */
package com.taldetix.dissemination.pages.main.tabCommunity;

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
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Community;
import com.taldetix.dissemination.pages.main.TabBaseFragment;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail.CommunityDetailActivity;
import com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish.PublishActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabCommunityFragment extends TabBaseFragment<CommunityConstract.Presenter>
        implements CommunityConstract.View,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreExpandWrapper.OnLoadMoreListener {

    public static TabCommunityFragment newInstance() {
        return new TabCommunityFragment();
    }

    @Override
    public CommunityConstract.Presenter createPresenter() {
        return new CommunityPersenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        ButterKnife.bind(this, view);
        setTitle("律师圈");
        setRightTxt("发帖");
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PublishActivity.class);
                startActivity(intent);
            }
        });
        // The list and the refresh layout must be set up before onRefresh, because onRefresh
        // clears the adapter and notifies the wrapper.
        initRecycleView();
        initRefreshLayout();
        showLoading();
        onRefresh();
        return view;
    }

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    CommunityAdapter adapter;

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new CommunityAdapter(getContext(), R.layout.item_community, new ArrayList<Community>());
        // The callback index is a position in the adapter's data. It is used to read the post id
        // and is passed on to the presenter, and changePraiseState later receives an index of the
        // same kind.
        adapter.setOnPraiseCallBack(new CommunityAdapter.OnPraiseCallBack() {
            @Override
            public void onPraise(View view, int index) {
                String cid = ""+adapter.getDatas().get(index).getCommunityid();
                getPresenter().praise(cid,index);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), CommunityDetailActivity.class);
                // There is no header wrapper here, so the click position indexes the adapter data
                // directly.
                Community community = adapter.getDatas().get(position);
                // The Community is sent as a serializable extra under the detail activity's KEY,
                // and that activity reads it back with getSerializableExtra.
                intent.putExtra(CommunityDetailActivity.KEY,community);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // The load-more wrapper wraps the adapter directly, with no header row in between.
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);
    }

    LoadMoreExpandWrapper loadMoreExpandWrapper;

    @Override
    public void showDatas(List<Community> datas) {
        // A null page adds nothing; load-more stays enabled only when at least Constants.PAGESIZE
        // posts came back.
        if (datas != null) {
            adapter.getDatas().addAll(datas);
        }
        loadMoreExpandWrapper.notifyDataSetChanged();
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void changePraiseState(int index, boolean praised) {
        // The adapter updates the post at index, and then the whole wrapper is notified, not a
        // single row.
        adapter.changePraiseState(index,praised);
        loadMoreExpandWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // In this fragment, stopping a load passes true, which leaves load-more enabled.
        loadMoreExpandWrapper.loadMoreCompleted(true);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps the first page from being appended to the old posts;
        // an empty id asks for the first page.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getDatas("");
    }

    @Override
    public void onLoadMoreRequested() {
        // The last post's id is the cursor for the next page; when the list is empty, nothing is
        // requested.
        List<Community> datas = adapter.getDatas();
        if (datas != null && datas.size() != 0) {
            Community community = datas.get(datas.size() - 1);
            long id = community.getCommunityid();
            getPresenter().getDatas("" + id);
        }
    }
}
