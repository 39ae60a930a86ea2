/*
 * Builds the service tab: a four-column grid of eight service shortcuts beneath a header of two
 * full-width images, plus a title-bar menu icon that opens a drop-down. onCreateView lets the base
 * fragment produce the view, then sets up the title icon, refills the item list and attaches the
 * grid adapter, in that order, because the adapter is built over datas. Grid taps go to toPage by
 * position, and the header images open the exercise or exam screens. The pop-up opens the
 * collected-question or wrong-question pages.
 */
package com.taldetix.dissemination.pages.main.tabService;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.pages.WebActivity;
import com.taldetix.dissemination.pages.coms.ComsActivity;
import com.taldetix.dissemination.pages.consult.ConsultActivity;
import com.taldetix.dissemination.pages.knowledge.KnowledgeActivity;
import com.taldetix.dissemination.pages.lawyers.LawyersActivity;
import com.taldetix.dissemination.pages.legal.LegalIntroduceActivity;
import com.taldetix.dissemination.pages.main.TabBaseFragment;
import com.taldetix.dissemination.pages.question.collect.QuestionCollectActivity;
import com.taldetix.dissemination.pages.question.error.QuestionErrorActivity;
import com.taldetix.dissemination.pages.question.exam.ExamActivity;
import com.taldetix.dissemination.pages.question.exercise.ExerciseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class TabServiceFragment extends TabBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The grid adapter keeps a reference to this list, which initItemDatas fills before
     * initRecycleView builds the adapter.
     */
    List<ServiceItem> datas = new ArrayList<>();

    public TabServiceFragment() {
    }

    public static TabServiceFragment newInstance() {
        return new TabServiceFragment();
    }

    @Override
    public View perCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Supplies the tab's layout; attachToRoot is false, which leaves adding the view to
        // container for the fragment system.
        return inflater.inflate(R.layout.fragment_tab_service, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call comes first because the steps below use recyclerView and the title bar's
        // right icon.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleRight();
        initItemDatas();
        initRecycleView();
        return view;
    }

    private void initTitleRight() {
        setRightIcon(R.drawable.more);
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
    }

    private void showPop() {
        // Inflated with no parent because the PopupWindow becomes its container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_pop_question, null);

        // One listener serves both entries and picks the target screen by the clicked view's id.
        // Only the two ids below are registered, so the intent always gets a class.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.to_question_collect: //收藏本
                        intent.setClass(getContext(), QuestionCollectActivity.class);
                        break;
                    case R.id.to_question_err: //错题本
                        intent.setClass(getContext(), QuestionErrorActivity.class);
                        break;
                }
                startActivity(intent);
            }
        };
        view.findViewById(R.id.to_question_collect).setOnClickListener(onClickListener);
        view.findViewById(R.id.to_question_err).setOnClickListener(onClickListener);

        // Passing true makes the window focusable, so it takes touches and back presses while
        // shown. The transparent background set below gives it a drawable without changing its
        // look.
        final PopupWindow pw = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View target = getBarRightIcon();
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOutsideTouchable(false);
        // Anchored at the lower-left corner of the right icon, with no offset.
        pw.showAsDropDown(target, 0, 0);
        pw.update();
    }

    private View initHeaderView() {
        // Inflated without a parent because the HeaderAndFooterWrapper places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_header_service, null, false);
        ImageView im1 = (ImageView) view.findViewById(R.id.service_header_img1);
        ImageView im2 = (ImageView) view.findViewById(R.id.service_header_img2);
        // 图片高度为屏幕宽的0.35
        int w = MApplication.getApplication().getWidthPixels();
        // For example, on a 1080-pixel-wide screen each image is 1080 by 378. The second image
        // sits 43 pixels below the first, since 0.04 × 1080 = 43.2 is cut to 43 by the int cast.
        int h = (int) (w * 0.35);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(w, h);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(w, h);
        param2.setMargins(0, (int) (0.04 * w), 0, 0);
        im1.setLayoutParams(param1);
        im2.setLayoutParams(param2);

        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.service_header_img1:
                        Intent intent = new Intent(getContext(), ExerciseActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.service_header_img2:
                        Intent intent2 = new Intent(getContext(), ExamActivity.class);
                        startActivity(intent2);
                        break;
                }
            }
        };
        im1.setOnClickListener(onclick);
        im2.setOnClickListener(onclick);
        return view;
    }

    private void initRecycleView() {
        // Four columns, so the eight entries fill two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        CommonAdapter<ServiceItem> adapter = new CommonAdapter<ServiceItem>(getContext(), R.layout.item_tab_service, datas) {
            @Override
            protected void convert(ViewHolder holder, ServiceItem serviceItem, int position) {
                // Each cell shows the entry's icon and name; setImageResource returns the holder,
                // which lets the text call chain on.
                holder.setImageResource(R.id.service_item_img, serviceItem.getImgId())
                        .setText(R.id.service_item_txt, serviceItem.getName());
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
        // The grid adapter is wrapped so the header view rides as the first row; the wrapper, not
        // the adapter, goes to the RecyclerView.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(initHeaderView());
        recyclerView.setAdapter(wrapper);
    }


    /**
     * Picks the screen for a tapped grid entry. Positions are counted across the wrapper, where
     * the header is 0, so cases 1 to 8 follow the order of the eight entries in initItemDatas. Two
     * cases open WebActivity with KEY_TITLE and KEY_URL extras. Two open KnowledgeActivity with a
     * title and a TYPE of "1" or "2". Any other position opens LawyersActivity.
     */
    private void toPage(int position) {
        Intent intent = new Intent();

        switch (position) {
            case 1:
                intent.setClass(getContext(), ConsultActivity.class);
                break;
            case 2:
                intent.setClass(getContext(), LawyersActivity.class);
                break;
            case 3:
                intent.setClass(getContext(), ComsActivity.class);
                break;
            case 4:
                intent.setClass(getContext(), LegalIntroduceActivity.class);
                break;
            case 5://法律法规
                String url = "http://m.pkulaw.cn/law";
                intent.setClass(getContext(), WebActivity.class);
                intent.putExtra("KEY_TITLE", "法律法规");
                intent.putExtra("KEY_URL", url);
                break;
            case 6://判决文书
                String url2 = "http://openlaw.cn/mobile/?openId=YOUR_OPEN_ID&token=YOUR_TOKEN";
                intent.setClass(getContext(), WebActivity.class);
                intent.putExtra("KEY_TITLE", "判决文书");
                intent.putExtra("KEY_URL", url2);
                break;
            case 7://文书模板
                intent.setClass(getContext(), KnowledgeActivity.class);
                intent.putExtra("TITLE", "文书模板").putExtra("TYPE", "1");
                break;
            case 8://诉讼指南
                intent.setClass(getContext(), KnowledgeActivity.class);
                intent.putExtra("TITLE", "诉讼指南").putExtra("TYPE", "2");
                break;
            default:
                intent.setClass(getContext(), LawyersActivity.class);
                break;
        }
        // Every path sets a class, so the intent always names a screen.
        startActivity(intent);
    }

    /**
     * Fills the eight grid entries, each an icon resource and a label, in the order that toPage's
     * cases expect.
     */
    private void initItemDatas() {
        // A view made again for this same fragment comes here again, so the entries start afresh.
        datas.clear();
        ServiceItem item1 = new ServiceItem(R.drawable.mianfeizixun_content_1_nor, "免费咨询");
        ServiceItem item2 = new ServiceItem(R.drawable.chazhaolvshi_content_2_nor, "查找律师");
        ServiceItem item3 = new ServiceItem(R.drawable.chazhaolvsuo_content_3_nor, "查找律所");
        ServiceItem item4 = new ServiceItem(R.drawable.falvyuanzhu_content_4_nor, "法律援助");
        ServiceItem item5 = new ServiceItem(R.drawable.falvfagui_content_4_nor, "法律法规");
        ServiceItem item6 = new ServiceItem(R.drawable.panjuewenshu_content_6_nor, "判决文书");
        ServiceItem item7 = new ServiceItem(R.drawable.wenshumuban_content_7_nor, "文书模板");
        ServiceItem item8 = new ServiceItem(R.drawable.susongzhinan_content_8_nor, "诉讼指南");

        datas.add(item1);
        datas.add(item2);
        datas.add(item3);
        datas.add(item4);
        datas.add(item5);
        datas.add(item6);
        datas.add(item7);
        datas.add(item8);
    }
}
