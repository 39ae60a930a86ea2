/*
 * Builds the find tab: a banner image above a two-column grid of four fixed entries, each of which
 * opens a page. When the view is created, it sets the title, asks the presenter for Aids, fills
 * the entries and wires up the list. When the Aids arrive, showAids loads the first one's logo
 * into the banner and makes the banner open that item's web page. The banner is added as a header
 * through a wrapper adapter, so it sits ahead of the four entries in the list.
 */
package com.taldetix.dissemination.pages.main.tabFind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.RecycleViewExpand.DividerGridItemDecoration;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Aids;
import com.taldetix.dissemination.pages.WebActivity;
import com.taldetix.dissemination.pages.Welfare.WelfareActivity;
import com.taldetix.dissemination.pages.main.TabBaseFragment;
import com.taldetix.dissemination.pages.notice.NoticeActivity;
import com.taldetix.dissemination.pages.policy.PolicyActivity;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class TabFindFragment extends TabBaseFragment<FindConstract.Presenter> implements FindConstract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CommonAdapter<FindItem> adapter;
    /**
     * Backing list shared with the adapter; it is filled in place, so the adapter works from the
     * same list object.
     */
    List<FindItem> datas = new ArrayList<>();

    /**
     * Banner header view; initRecycleView creates it and showAids later changes its image and
     * click action.
     */
    ImageView imgHeader;

    public static TabFindFragment newInstance() {
        return new TabFindFragment();
    }

    @Override
    public View perCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_find, container, false);
    }

    @Override
    public FindConstract.Presenter createPresenter() {
        // The presenter reads from the shared Repository and reports back to this fragment as its
        // view.
        return new FindPresenter(getContext(), Repository.getInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitle("发现");
        getPresenter().getAids();
        // The entries are filled before initRecycleView builds the adapter over the same list.
        initDatas();
        initRecycleView();
        return view;
    }

    private void initRecycleView() {
        adapter = new CommonAdapter<FindItem>(getContext(), R.layout.item_tab_find, datas) {
            @Override
            protected void convert(ViewHolder holder, FindItem findItem, int position) {
                holder.setText(R.id.title, findItem.getTitle())
                        .setText(R.id.info, findItem.getInfo())
                        .setImageResource(R.id.img, findItem.getImgId());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                toPage(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        HeaderAndFooterWrapper headerWrapper = new HeaderAndFooterWrapper(adapter);
        imgHeader = new ImageView(getContext());
        int w = MApplication.getApplication().getWidthPixels();
        // The banner height is 35% of the screen width: a width of 1080 px gives (int)(1080 *
        // 0.35) = 378 px.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(w, (int) (w * 0.35));
        imgHeader.setLayoutParams(param);
        imgHeader.setImageResource(R.drawable.banner_top_1_nor);
        imgHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headerWrapper.addHeaderView(imgHeader);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));//网格布局管理器
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(getContext());
        // Tells the divider decoration that one header view comes before the grid entries.
        dividerGridItemDecoration.setHeaderCount(1);
        recyclerView.addItemDecoration(dividerGridItemDecoration);//分割线
        // The wrapper is attached rather than the bare adapter, so the banner shows above the
        // entries.
        recyclerView.setAdapter(headerWrapper);
    }

    private void initDatas() {
        // A view made again for this same fragment comes here again, so the entries start afresh.
        datas.clear();
        FindItem item1 = new FindItem("惠民政策 ", R.drawable.zhengce_content_1_nor, "没事~ 戳一下有你不知道的政策");
        FindItem item2 = new FindItem("公告", R.drawable.gonggao_content_2_nor, "实时、准确发布公告信息");
        FindItem item3 = new FindItem("公益讲座", R.drawable.jiangzuo_content_3_norv, "一起来听一场精彩讲座");
        FindItem item4 = new FindItem("公益活动", R.drawable.activity_content_4_nor, "有时候户外活动收益良多哟");
        datas.add(item1);
        datas.add(item2);
        datas.add(item3);
        datas.add(item4);
    }

    /**
     * Maps a clicked position to a page in the order initDatas adds the entries: 1 opens policy, 2
     * notice, 3 welfare with type 2, and 4 welfare with type 1. The default label sits directly
     * above case 1 with no break, so any other position also opens the policy page.
     */
    void toPage(int positon) {
        Intent intent = new Intent();
        switch (positon) {
            default:
            case 1:
                intent.setClass(getContext(), PolicyActivity.class);
                break;
            case 2:
                intent.setClass(getContext(), NoticeActivity.class);
                break;
            case 3:
                intent.setClass(getContext(), WelfareActivity.class);
                intent.putExtra("type", 2);
                break;
            case 4:
                intent.setClass(getContext(), WelfareActivity.class);
                intent.putExtra("type", 1);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void showAids(List<Aids> datas) {
        // A null or empty result keeps the default banner; only the first Aids in the list is
        // used.
        if (datas != null && datas.size() >= 1) {
            final Aids aids = datas.get(0);
            Picasso.with(getContext()).load(aids.getLogo()).into(imgHeader);
            imgHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = aids.getUrl();
                    WebActivity.goToWebActivity(getContext(), aids.getTitle(), url);
                }
            });
        }
    }
}
