/*
 * Binds Community posts to list rows with text, counts, avatar, praise icon and up to four
 * thumbnails that open a photo viewer. A praise tap goes out through OnPraiseCallBack with the row
 * position; the owner later calls changePraiseState, which updates that item's state, count and
 * avatar list in place and refreshes the list.
 */
package com.taldetix.dissemination.pages.main.tabCommunity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.photoview.page.ShowPhotosActivity;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.bean.Community;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends CommonAdapter<Community> {
    private Context context;
    /**
     * Optional; when null, praise taps are logged and otherwise ignored.
     */
    private OnPraiseCallBack callBack;

    public void setOnPraiseCallBack(OnPraiseCallBack callBack){
        this.callBack = callBack;
    }

    public CommunityAdapter(Context context, int layoutId, List<Community> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, final Community community, final int position) {
        // Counts are concatenated onto "" so they reach setText as strings; the content view is
        // hidden when the content is empty.
        holder.setText(R.id.community_content,community.getContent())
                .setText(R.id.community_user_nick,community.getUsername())
                .setText(R.id.community_count_agree,""+community.getPraisehistory())
                .setText(R.id.community_count_pl,""+community.getCommenthistory())
                .setText(R.id.community_time,community.getCreatetime())
                .setVisible(R.id.community_content,!TextUtils.isEmpty(community.getContent()));
        // Without a head URL the row gets the default drawable, which also replaces any avatar
        // left from an earlier bind of a recycled row.
        if(!TextUtils.isEmpty(community.getHeadurl())){
            Picasso.with(context).load(community.getHeadurl()).into((ImageView) holder.getView(R.id.community_user_face));
        }else{
            holder.setImageResource(R.id.community_user_face,R.drawable.numder_content_1_normal);
        }

        // ispraise equal to 1 marks the post as already praised; any other value shows the
        // unpraised icon.
        holder.setImageResource(R.id.community_icon_agree,community.getIspraise()==1?R.drawable.dianzan_content_1_click:R.drawable.dianzan_content_1_nor);
        showImages(holder,community,position);
        holder.getView(R.id.community_icon_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.d("community_icon_agree onclick");
                if(callBack!=null ){
                    // An already-praised post does not call back, so a tap cannot praise it twice;
                    // there is no path here to undo a praise.
                    if( community.getIspraise()!=1) {
                        MLog.d("community_icon_agree onPraise");
                        callBack.onPraise(v,position);
                    }
                }
            }
        });
    }

    /**
     * index must be a valid position in getDatas; succ true marks the item praised and adds one to
     * its count, false clears it and subtracts one. Example: a count of 4 with succ true becomes 4
     * + 1 = 5.
     */
    public void changePraiseState(int index,boolean succ){
        MLog.d("changePraiseState:"+succ+index);
        Community community = getDatas().get(index);

        community.setIspraise(succ?1:0);
        community.setPraisehistory(community.getPraisehistory()+(succ?1:-1));
        String face = UserManager.getInstance().getUser().getHeadurl();
        // The current user's headurl is the entry added to or removed from the praise list, with a
        // fixed path when it is empty, so add and remove use the same string.
        if(TextUtils.isEmpty(face)){
            face = "/apiface";
        }
        if(community.getPraiseurls()==null){
            community.setPraiseurls(new ArrayList<String>());
        }
        if(succ){
            community.getPraiseurls().add(face);
        }else{
            // remove drops only the first matching entry, so with duplicate URLs one copy stays.
            community.getPraiseurls().remove(face);
        }


        notifyDataSetChanged();
    }

    private void showImages(ViewHolder holder, Community community,final int position) {
        LinearLayout imgLayout = (LinearLayout) holder.getView(R.id.community_imgs);
        // Clears views inflated by an earlier bind of this row before the layout for the current
        // image count is added.
        imgLayout.removeAllViewsInLayout();
        imgLayout.setOrientation(LinearLayout.HORIZONTAL);
        int size ;
        if (community.getImageurls() == null) {
            size = 0;
        }else{
            size = community.getImageurls().size();
        }
        View view;
        // The image count picks one of five merge layouts; 0 to 3 stay horizontal, and any count
        // above 3 turns vertical and shows only the first four. Example: 7 URLs take the default
        // branch and bind indices 0 to 3.
        switch (size) {
            case 0://没图
                view = LinearLayout.inflate(context, R.layout.merge_community_img0, imgLayout);
                break;
            case 1://1张
                view = LinearLayout.inflate(context, R.layout.merge_community_img1, imgLayout);
                displayImgAndSetListener(view,R.id.img1,community.getImageurls(),0);
                break;
            case 2://2张
                view = LinearLayout.inflate(context, R.layout.merge_community_img2, imgLayout);
                displayImgAndSetListener(view,R.id.img1,community.getImageurls(),0);
                displayImgAndSetListener(view,R.id.img2,community.getImageurls(),1);

                break;
            case 3://3张
                view = LinearLayout.inflate(context, R.layout.merge_community_img3, imgLayout);
                displayImgAndSetListener(view,R.id.img1,community.getImageurls(),0);
                displayImgAndSetListener(view,R.id.img2,community.getImageurls(),1);
                displayImgAndSetListener(view,R.id.img3,community.getImageurls(),2);

                break;
            default://4张 取前4张
                imgLayout.setOrientation(LinearLayout.VERTICAL);
                view = LinearLayout.inflate(context, R.layout.merge_community_img4, imgLayout);
                displayImgAndSetListener(view,R.id.img1,community.getImageurls(),0);
                displayImgAndSetListener(view,R.id.img2,community.getImageurls(),1);
                displayImgAndSetListener(view,R.id.img3,community.getImageurls(),2);
                displayImgAndSetListener(view,R.id.img4,community.getImageurls(),3);


                break;
        }
    }
    private void displayImgAndSetListener(View view,int id,final ArrayList<String> imgs,final int index){
        // index must be below imgs.size(); showImages only passes indices under the count it
        // checked.
        final String url = imgs.get(index);
        final ImageView img = (ImageView) view.findViewById(id);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowPhotosActivity.class);
                // The viewer gets the full list and the tapped index, so it opens at that image
                // even when the row showed only four.
                intent.putStringArrayListExtra("KEY_IMAGES",imgs);
                intent.putExtra("KEY_INDEX",index);
                context.startActivity(intent);
            }
        });

        Picasso.with(context).load(url).into(img);
    }

    public interface OnPraiseCallBack{
        void onPraise(View view,int position);
    }
}
