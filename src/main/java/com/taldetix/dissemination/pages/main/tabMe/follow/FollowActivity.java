/*
 * Lists followed users in a vertical list and opens a one-to-one chat with one when it is tapped.
 * onCreate builds a FollowPresenter over the shared Repository and asks it for the data. The
 * presenter hands the list back through showDatas, which builds the adapter. An EmptyWrapper
 * around that adapter shows view_empty when the list has no entries.
 */
package com.taldetix.dissemination.pages.main.tabMe.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Follow;
import com.tencent.TIMConversationType;
import com.tencent.qcloud.timchat.ui.ChatActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

public class FollowActivity extends BackTitleActivity implements FollowConstract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    FollowPresenter presenter;
    /**
     * Kept so the click handler can read the current list; recyclerView displays the wrapper, not
     * this adapter.
     */
    CommonAdapter<Follow> adapter;
    EmptyWrapper mEmptyWrapper;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_follow);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的关注");
        // The activity is passed twice: once as the Context and once as the view that receives
        // showDatas.
        presenter = new FollowPresenter(this, Repository.getInstance(), this);
        presenter.getDatas();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void showDatas(List<Follow> datas) {
        // Each call builds a fresh adapter and wrapper and swaps them in, so a second delivery
        // replaces the list rather than appending to it.
        adapter = new CommonAdapter<Follow>(this, R.layout.item_follow, datas) {
            @Override
            protected void convert(ViewHolder holder, Follow follow, int position) {
                ImageLoader.load(FollowActivity.this, follow.getHeadurl(), (ImageView) holder.getView(R.id.follow_face));
                holder.setText(R.id.follow_nick, follow.getNickname());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With data present the EmptyWrapper adds no row ahead of the items, so position
                // indexes the adapter's list directly. The numeric user id becomes the chat id as
                // a string, e.g. 42 becomes "42".
                Follow f = adapter.getDatas().get(position);
                ChatActivity.navToChat(FollowActivity.this, "" + f.getUserid(), TIMConversationType.C2C);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        mEmptyWrapper = new EmptyWrapper<>(adapter);
        mEmptyWrapper.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(mEmptyWrapper);
    }
}
