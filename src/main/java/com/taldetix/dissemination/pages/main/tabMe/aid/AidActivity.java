/*
 * Lists the user's applications page by page. onCreate nests a CommonAdapter inside a
 * LoadMoreExpandWrapper inside an EmptyWrapper, sets that chain on the RecyclerView and asks the
 * presenter for the first page with an empty id. Each page returned through showDatas is appended
 * to the adapter's list, and the wrapper is told whether the page was full. When the wrapper asks
 * for more, onLoadMoreRequested passes the id of the last loaded item to the presenter as the
 * cursor for the next page.
 */
package com.taldetix.dissemination.pages.main.tabMe.aid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.taldetix.dissemination.Constants;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.AidList;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请
 */
public class AidActivity extends BackTitleActivity implements AidConstract.View, LoadMoreExpandWrapper.OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AidPresenter presenter;
    /**
     * Its backing list is the one showDatas appends to and onLoadMoreRequested reads the cursor id
     * from.
     */
    CommonAdapter<AidList> adapter;
    /**
     * Outermost adapter, set on the RecyclerView, so change notices go to it rather than to the
     * inner adapter.
     */
    EmptyWrapper mEmptyWrapper;
    LoadMoreExpandWrapper loadMoreExpandWrapper;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_follow);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的申请");
        presenter = new AidPresenter(this, Repository.getInstance(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CommonAdapter<AidList>(this, R.layout.item_myaids, new ArrayList<AidList>()) {
            @Override
            protected void convert(ViewHolder holder, final AidList bean, int position) {
                // A state of exactly 1 picks the first drawable; every other value, 0 included,
                // gets the second.
                holder.setImageResource(R.id.status_img, bean.getState() == 1 ? R.drawable.daishenke_content_1_nor_x : R.drawable.tongguo_content_1_nor_x);
                holder.setText(R.id.title, bean.getTitle()).setText(R.id.content, bean.getContent()).setText(R.id.date, bean.getCreatetime());
            }
        };
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(this));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Starts with false, the same value showDatas passes for a short page, so paging stays off
        // until a full page has been reported.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        // Wrapping order is EmptyWrapper, then the load-more wrapper, then the item adapter.
        mEmptyWrapper = new EmptyWrapper(loadMoreExpandWrapper);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
        // An empty id string stands for the first page; later calls pass the last item's id.
        presenter.getDatas("");
    }

    @Override
    public void showDatas(List<AidList> datas) {
        // Appends rather than replaces, so earlier pages stay in the list.
        adapter.getDatas().addAll(datas);
        mEmptyWrapper.notifyDataSetChanged();
        // A page of exactly Constants.PAGESIZE items passes true; one item fewer, or a null list,
        // passes false.
        loadMoreExpandWrapper.loadMoreCompleted(datas == null ? false : datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        List<AidList> list = adapter.getDatas();
        // With nothing loaded there is no last id to page from, so no request is made.
        if (list == null || list.size() == 0) return;
        // Cursor is the id of the last item shown; a last id of 57 sends getDatas("57").
        long id = list.get(list.size() - 1).getId();
        presenter.getDatas("" + id);
    }
}
