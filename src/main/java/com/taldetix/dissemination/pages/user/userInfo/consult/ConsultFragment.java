/*
 * Shows one user's consultations in a RecyclerView, wrapped by a load-more wrapper, and pages by
 * the id of the last loaded item. newInstance stores the user id in the arguments and onCreate
 * reads it back. onCreateView builds the list and requests the first page with an empty id.
 * showData appends each delivered page, and a load-more request passes the last item's id to the
 * presenter for the next page.
 */
package com.taldetix.dissemination.pages.user.userInfo.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.taldetix.dissemination.model.bean.ConsultItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 法律咨询
 */
public class ConsultFragment extends BaseMVPFragment<ConsultConstract.Presenter> implements LoadMoreExpandWrapper.OnLoadMoreListener, ConsultConstract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * showData appends into this adapter's getDatas list, and onLoadMoreRequested reads the last
     * id from it.
     */
    CommonAdapter<ConsultItem> adapter;
    LoadMoreExpandWrapper loadMoreExpandWrapper;
    /**
     * Stays null when the fragment has no arguments, and is then sent to the presenter as null.
     */
    String userId;

    @Override
    public ConsultConstract.Presenter createPresenter() {
        return new ConsultPresenter(getContext(), Repository.getInstance(), this);
    }

    public static ConsultFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putSerializable("userId", userId);
        ConsultFragment fragment = new ConsultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userinfo_comment, container, false);
        ButterKnife.bind(this, view);
        initView();
        // The first page is requested after initView, since showData needs the adapter and wrapper
        // that initView creates.
        getPresenter().getDatas("", userId);
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new CommonAdapter<ConsultItem>(getContext(), R.layout.item_consult, new ArrayList<ConsultItem>()) {
            @Override
            protected void convert(ViewHolder holder, ConsultItem consultItem, int position) {
                holder.setText(R.id.content, consultItem.getContent())
                        .setText(R.id.date, consultItem.getCreatetime());
            }
        };

        loadMoreExpandWrapper = new LoadMoreExpandWrapper(adapter);
        loadMoreExpandWrapper.setLoadMoreOffset(0);

        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // Starts with the same value showData passes for a short page, before any data has
        // arrived.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);
    }


    @Override
    public void onLoadMoreRequested() {
        List<ConsultItem> datas = adapter.getDatas();
        // An empty list has no last id to page from, so no request is sent; the first page comes
        // only from onCreateView.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // If the last loaded item has id 42, the next call is getDatas("42", userId).
        long id = datas.get(datas.size() - 1).getId();
        getPresenter().getDatas("" + id, userId);
    }

    @Override
    public void showData(List<ConsultItem> datas) {
        if (datas != null) {
            // Appends instead of replacing, so pages accumulate in load order.
            adapter.getDatas().addAll(datas);
        }
        loadMoreExpandWrapper.notifyDataSetChanged();
        // A page of PAGESIZE items or more passes true; a shorter page or a null one passes false.
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }
}
