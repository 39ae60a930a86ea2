/*
 * Shows one community post and its comments. The header and the counters come from the Community
 * in the fragment arguments, while the presenter fetches comment pages and appends them through
 * showDatas. A refresh clears the list and requests the first page; load-more asks for the page
 * after the last loaded comment id. The adapter chain is a CommentAdapter inside a header wrapper
 * inside a load-more wrapper, and every list change is notified on the outermost wrapper. Praise
 * and comment results update the local Community and its counters.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.Constants;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.RVExpand.LoadMoreExpandWrapper;
import com.taldetix.dissemination.common.RVExpand.LoadMoreView;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Comment;
import com.taldetix.dissemination.model.bean.Community;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailFragment extends BaseMVPFragment<CommunityDetailConstract.Presenter>
        implements CommunityDetailConstract.View,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreExpandWrapper.OnLoadMoreListener {

    public static final String KEY = "COMMUNITY_KEY";

    @Override
    public CommunityDetailConstract.Presenter createPresenter() {
        return new CommunityDetailPresenter(getContext(), Repository.getInstance(), this);
    }

    private Community community;

    public static CommunityDetailFragment newInstance(Community c) {
        Bundle args = new Bundle();
        args.putSerializable(KEY, c);
        CommunityDetailFragment fragment = new CommunityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, community stays null, and initView, onRefresh and the click handlers
        // all dereference it.
        if (getArguments() != null) {
            community = (Community) getArguments().getSerializable(KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_detail, container, false);
        // Binding has to run first because the init methods use the bound views, and initView has
        // to run before initRecycleView because initView creates the header that the wrapper adds.
        ButterKnife.bind(this, view);
        initView();
        initRecycleView();
        initRefreshLayout();
        // onRefresh is called directly for the first load, which does not start the refresh
        // indicator, so the indicator is started explicitly first.
        showLoading();
        onRefresh();
        return view;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    CommentAdapter adapter;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new CommentAdapter(getContext(), R.layout.item_comment, new ArrayList<Comment>());
        // The comments sit below one header row, so the load-more wrapper wraps the header
        // wrapper, and the load-more wrapper is the adapter set on the RecyclerView.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(header);
        loadMoreExpandWrapper = new LoadMoreExpandWrapper(wrapper);
        loadMoreExpandWrapper.setLoadMoreOffset(0);
        loadMoreExpandWrapper.setLoadMoreView(new LoadMoreView(getContext()));
        loadMoreExpandWrapper.setShowLoadMoreWithNoMore(false);
        loadMoreExpandWrapper.setOnLoadMoreListener(this);
        // The argument tells the wrapper whether more pages can be loaded; it starts as false, and
        // showDatas sets it from the size of each page.
        loadMoreExpandWrapper.loadMoreCompleted(false);
        recyclerView.setAdapter(loadMoreExpandWrapper);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request keeps a reloaded first page from being appended after the
        // old comments; the empty lastCommentId asks for the first page.
        adapter.getDatas().clear();
        loadMoreExpandWrapper.notifyDataSetChanged();
        getPresenter().getDatas("" + community.getCommunityid(), "");
    }

    LoadMoreExpandWrapper loadMoreExpandWrapper;
    CommunityHeader header;

    private void initView() {
        // An ispraise value of 1 means the current user has already praised the post; any other
        // value shows the unpraised icon.
        communityIconAgree.setImageResource(community.getIspraise() == 1 ?
                R.drawable.dianzan_content_1_click : R.drawable.dianzan_content_1_nor);
        communityCountAgree.setText("" + community.getPraisehistory());
        communityCountPl.setText("" + community.getCommenthistory());
        header = new CommunityHeader(getContext(), community);
        // show the send button only while there is text to send
        communityPl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each branch checks the current visibility, so the views change only when the
                // text moves between empty and non-empty. Send is shown while there is text, and
                // the group is shown while the box is empty.
                if (s != null && s.length() > 0 && send.getVisibility() == View.GONE) {
                    send.setVisibility(View.VISIBLE);
                    group.setVisibility(View.GONE);
                }
                if ((s == null || s.length() == 0) && send.getVisibility() == View.VISIBLE) {
                    send.setVisibility(View.GONE);
                    group.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindView(R.id.community_pl)
    EditText communityPl;
    @BindView(R.id.community_icon_agree)
    ImageView communityIconAgree;
    @BindView(R.id.community_count_agree)
    TextView communityCountAgree;
    @BindView(R.id.community_count_pl)
    TextView communityCountPl;
    @BindView(R.id.comment_send)
    Button send;
    @BindView(R.id.community_group)
    LinearLayout group;

    @Override
    public void changePraiseState(boolean praised) {
        // The local Community is updated first, so later reads, such as the guard in onClick, see
        // the new state.
        community.setIspraise(praised?1:0);
        communityIconAgree.setImageResource(praised ?
                R.drawable.dianzan_content_1_click : R.drawable.dianzan_content_1_nor);
        String face = UserManager.getInstance().getUser().getHeadurl();
        // Without a user avatar, the path /apiface is used, so that the same string can be removed
        // again when the praise is withdrawn.
        if (TextUtils.isEmpty(face)) {
            face ="/apiface";
        }
        // A post with no praise list gets an empty one, so the add and remove calls below never
        // meet a null list.
        if (community.getPraiseurls() == null) {
            community.setPraiseurls(new ArrayList<String>());
        }
        if (praised) {
            // Praising adds one to the count and appends the avatar, so 4 becomes 5; unpraising
            // subtracts one and removes the first avatar string that is equal, if there is one.
            community.setPraisehistory(community.getPraisehistory() + 1);
            communityCountAgree.setText("" + community.getPraisehistory());
            community.getPraiseurls().add(face);
        }else {
            community.setPraisehistory(community.getPraisehistory() - 1);
            communityCountAgree.setText("" + community.getPraisehistory());
            community.getPraiseurls().remove(face);
        }
        // The header was built with this same Community object, so it is asked to refresh its
        // praise faces after the list changes.
        header.validatePraiseFace();
    }

    @Override
    public void commentSuccess(String comment) {
        // The comment count is raised locally; clearing the text then fires the TextWatcher, which
        // hides send and shows the group again.
        community.setCommenthistory(community.getCommenthistory() + 1);
        communityCountPl.setText("" + community.getCommenthistory());
        communityPl.setText("");
        send.requestFocus();
        // The list is reloaded from the first page so that the new comment appears among the
        // loaded comments.
        onRefresh();
    }

    @Override
    public void showDatas(List<Comment> datas) {
        // A null page adds nothing but still ends the load. Load-more stays on only when a full
        // page came back: fewer than Constants.PAGESIZE comments turn it off, and at least that
        // many keep it on.
        if (datas != null) {
            adapter.getDatas().addAll(datas);
        }
        loadMoreExpandWrapper.notifyDataSetChanged();
        loadMoreExpandWrapper.loadMoreCompleted(datas != null && datas.size() >= Constants.PAGESIZE);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Stopping a load also turns load-more off; a later showDatas with a full page turns it
        // back on.
        loadMoreExpandWrapper.loadMoreCompleted(false);
    }

    @OnClick(R.id.comment_send)
    public void send(View view) {
        String value = communityPl.getText().toString();
        // Empty text sends nothing.
        if(!TextUtils.isEmpty(value)){
            getPresenter().comment(""+community.getCommunityid(),value);
        }
    }

    @OnClick(R.id.community_icon_agree)
    public void onClick() {
        // A praise request is sent only while the post is unpraised, so tapping an icon that is
        // already praised does nothing.
        if (community.getIspraise() != 1)
        getPresenter().praise(""+community.getCommunityid());
    }

    @Override
    public void onLoadMoreRequested() {
        // The id of the last loaded comment is the cursor for the next page; when no comments are
        // loaded, no request is made.
        List<Comment> datas = adapter.getDatas();
        if (datas != null && datas.size() != 0) {
            Comment comment = datas.get(datas.size() - 1);
            long id = comment.getCommentid();
            getPresenter().getDatas("" + community.getCommunityid(), "" + id);
        }
    }
}
