/*
 * Shows a paged list of Knowledge items of one type, appending each page to an adapter behind a
 * load-more wrapper. First display or a swipe refresh clears the list and asks the presenter with
 * an empty id, and reaching the end asks again with the last item's id. The presenter answers
 * through stopLoading and then showDatas, and tapping a row opens the item's document in
 * WebActivity.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.net.Uri;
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
import com.taldetix.dissemination.model.bean.Knowledge;
import com.taldetix.dissemination.pages.WebActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragment extends BaseMVPFragment<KnowledgeConstract.Presenter>
        implements KnowledgeConstract.View, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreExpandWrapper.OnLoadMoreListener {
    /**
     * Argument key under which newInstance stores the type, so the type survives the fragment
     * being recreated.
     */
    public static final String TYPE = "TYPE";

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    KnowledgeAdapter adapter;
    LoadMoreExpandWrapper loadMoreExpandWrapper;
    /**
     * Read from the arguments in onCreate and sent with every request, both refresh and load-more.
     */
    String type = "";

    public static KnowledgeFragment newInstance(String type) {
        KnowledgeFragment fragment = new KnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public KnowledgeConstract.Presenter createPresenter() {
        return new KnowledgePersenter(getContext(), Repository.getInstance(), this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge, container, false);
        // Views are bound before the setup calls use them, and the adapter exists before onRefresh
        // clears it.
        ButterKnife.bind(this, view);
        initRecycleView();
        initRefreshLayout();
        // A direct onRefresh call does not start the spinner, so it is shown here for the first
        // load.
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

        // Refresh clears this adapter's list and showDatas appends to it; the wrapper, which adds
        // the load-more footer, is what the RecyclerView shows.
        adapter = new KnowledgeAdapter(getContext(), R.layout.item_knowledge, new ArrayList<Knowledge>());
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Knowledge data = adapter.getDatas().get(position);
                // The document is opened through the Office Online viewer; the path is a format with host and id
                String docpath = "https://view.officeapps.live.com/op/view.aspx?src=";
                // The path's specifiers take the host and then the id; any other '%' in it (an
                // encoded character) stays as it is, and the document's URL goes encoded as src.
                String url = docpath + Uri.encode(String.format(data.getPath().replaceAll("%(?!s)", "%%"), "http://api.lawdocs.example", data.getId()));
                WebActivity.goToWebActivity(getContext(), data.getTitle(), url);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void showDatas(List<Knowledge> datas) {
        adapter.getDatas().addAll(datas);
        loadMoreExpandWrapper.notifyDataSetChanged();
        // True only when this page held at least Constants.PAGESIZE items; because the presenter
        // calls stopLoading, which passes false, just before this, the value set here is the one
        // that stays.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }


    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Both spinner and load-more state are reset, as a response may answer either kind of
        // request.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }


    @Override
    public void onRefresh() {
        // Clearing first makes the new first page replace the old list instead of being appended
        // to it.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getDatasByType("", type);
    }

    @Override
    public void onLoadMoreRequested() {
        List<Knowledge> datas = adapter.getDatas();
        // With nothing loaded there is no last id to page from, so no request is made.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The id of the last loaded item marks where the next page starts
        long id = datas.get(datas.size() - 1).getId();
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        getPresenter().getDatasByType(id + "", type);
    }
}
