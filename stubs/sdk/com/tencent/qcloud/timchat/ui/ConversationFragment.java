// Stand-in for the Tencent IM UI module's ConversationFragment: the message tab's list of
// conversations. Here it lists the peers opened so far through ChatActivity.navToChat (in this
// process); a tap reopens that chat. With none, an empty text is shown.
package com.tencent.qcloud.timchat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private final List<String> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.WHITE);

        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, conversations);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatActivity.navToChat(getContext(), conversations.get(position), TIMConversationType.C2C);
            }
        });

        TextView empty = new TextView(getContext());
        empty.setText("暂无消息");
        empty.setTextColor(Color.DKGRAY);
        empty.setGravity(Gravity.CENTER);

        root.addView(list, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The main screen shows and hides its tabs instead of replacing them.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(ChatActivity.getOpenedChats());
        adapter.notifyDataSetChanged();
    }
}
