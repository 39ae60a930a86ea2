/*
 * Lists the user's consultations page by page. onCreate nests a CommonAdapter inside a
 * LoadMoreExpandWrapper inside an EmptyWrapper, sets that chain on the RecyclerView and requests
 * the first page with an empty id. showDatas appends each page and tells the wrapper whether it
 * was full. onLoadMoreRequested sends the last loaded item's id back to the presenter as the next
 * cursor.
 */
package com.taldetix.dissemination.pages.main.tabMe.counsult;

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
import com.taldetix.dissemination.model.bean.Consult;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的咨询
 */
public class ConsultActivity extends BackTitleActivity implements ConsultConstract.View, LoadMoreExpandWrapper.OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ConsultPresenter presenter;
    /**
     * Holds the loaded items; showDatas grows this list and onLoadMoreRequested takes its last id.
     */
    CommonAdapter<Consult> adapter;
    /**
     * Outermost adapter on the RecyclerView; change notices go to it rather than to the inner
     * adapter.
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
        setTitle("我的咨询");
        presenter = new ConsultPresenter(this, Repository.getInstance(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CommonAdapter<Consult>(this, R.layout.item_consult, new ArrayList<Consult>()) {
            @Override
            protected void convert(ViewHolder holder, final Consult bean, int position) {
                // Each row shows only the content text and creation time.
                holder.setText(R.id.content, bean.getContent()).setText(R.id.date, bean.getCreatetime());
            }
        };
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(this));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // false before any data, matching what showDatas passes for a short page, so paging waits
        // for a full first page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        mEmptyWrapper = new EmptyWrapper(loadMoreExpandWrapper);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
        // Empty id means the first page.
        presenter.getDatas("");
    }

    @Override
    public void showDatas(List<Consult> datas) {
        // Adds to what is already loaded rather than replacing it.
        adapter.getDatas().addAll(datas);
        mEmptyWrapper.notifyDataSetChanged();
        // A page holding Constants.PAGESIZE or more items passes true; a shorter page or a null
        // list passes false.
        loadMoreExpandWrapper.loadMoreCompleted(datas == null ? false : datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        List<Consult> list = adapter.getDatas();
        // No items means no last id to page from, so the request is skipped.
        if (list == null || list.size() == 0) return;
        // If the last loaded item has id 120, the next request is getDatas("120").
        long id = list.get(list.size() - 1).getId();
        presenter.getDatas("" + id);
    }
}
