/*
 * Builds the header shown above a community post's comments: author face, nickname, time, text,
 * full-width post images and a grid of praiser avatars. The constructor inflates a layout into
 * this vertical LinearLayout and binds its fields, then initView fills them from the held
 * Community. Images are added before the praise container, so the avatars sit below them.
 * validatePraiseFace is public and rebuilds the avatar grid from the current praise URL list.
 * Tapping an image opens a photo viewer at that image's position.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.photoview.page.ShowPhotosActivity;
import com.taldetix.dissemination.model.bean.Community;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommunityHeader  extends LinearLayout {

    @BindView(R.id.community_time)
    TextView communityTime;
    @BindView(R.id.community_user_face)
    CircleImageView communityUserFace;
    @BindView(R.id.community_user_nick)
    TextView communityUserNick;
    @BindView(R.id.community_content)
    TextView communityContent;
    private Community community;

    /**
     * Holds the avatar rows. It is created in initView, so validatePraiseFace can only work once
     * the constructor has run.
     */
    LinearLayout groupPraise;
    public CommunityHeader(Context context, Community community) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.community = community;
        // Passing this as root attaches the inflated children directly to the header.
        // ButterKnife.bind must follow so the four fields are set before initView reads them.
        View v = LayoutInflater.from(context).inflate(R.layout.header_community_detail,this);
        ButterKnife.bind(this,v);
        initView();
    }

    private void initView() {
        communityTime.setText(community.getCreatetime());
        ImageLoader.load(getContext(),community.getHeadurl(),communityUserFace);
        communityUserNick.setText(community.getUsername());
        // Null or empty content hides the text view instead of leaving a blank line.
        if (TextUtils.isEmpty(community.getContent())){
            communityContent.setVisibility(GONE);
        }else{
            communityContent.setText(community.getContent());
        }
        addImgs();
        groupPraise = new LinearLayout(getContext());
        addView(groupPraise, new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        groupPraise.setOrientation(LinearLayout.VERTICAL);
        validatePraiseFace();
    }

    public void validatePraiseFace(){
        // Eight avatars and nine gaps fill one row: the gap is width/30 and the avatar is
        // (width-9*gap)/8. For width 1080, the gap is 36, the avatar is (1080-324)/8 = 94, and
        // each row is 36*2+94 = 166 pixels tall.
        int w = MApplication.getApplication().getWidthPixels();
        //间距;
        int spw = w/30;
        // 头像宽
        int cw = (w-9*spw)/8;
        // A null list counts as size 0, and size 0 skips all row building.
        int size = community.getPraiseurls()!=null?community.getPraiseurls().size():0;
        if (size != 0 ){
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,spw*2+cw);
            p.gravity = Gravity.CENTER_VERTICAL;
            LinearLayout.LayoutParams spaceParms = new LinearLayout.LayoutParams(spw,spw);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(cw,cw);
            // 一行
            LinearLayout row = null;
            // Clears earlier rows so a repeated call rebuilds the grid instead of appending to it.
            groupPraise.removeAllViews();
            for (int i = 0; i < size; i++) {
                // Every eighth avatar starts a new row, and the finished row first gets one
                // trailing gap. With 10 URLs, row one holds indices 0 to 7 and row two holds 8 and
                // 9.
                if (i % 8 ==0 ){
                    // 加在最后一个空格
                    if (row!=null){
                        row.addView(new Space(getContext()),spaceParms);
                        row.invalidate();
                    }
                    row = new LinearLayout(getContext());
                    groupPraise.addView(row,p);
                }
                String faceUrl = community.getPraiseurls().get(i);
                CircleImageView imageView = new CircleImageView(getContext());
                imageView.setBackgroundResource(R.drawable.bg_img_signface);
                ImageLoader.load(getContext(),faceUrl,imageView);
                // 前面加一个间距
                row.addView(new Space(getContext()),spaceParms);
                // 将自定义的头像添加到容器中
                row.addView(imageView, imgParams);
            }

        }
    }


    private void addImgs() {
        if (community.getImageurls() != null && community.getImageurls().size() != 0) {
            // Each image is full width minus side margins and 3/5 of screen width tall. At width
            // 1080, that is 648 pixels high with margins of 1080/50 = 21.
            int h = MApplication.getApplication().getWidthPixels()*3/5;
            //左右间距
            int margin = MApplication.getApplication().getWidthPixels()/50;
            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,h);
            param.setMargins(margin,0,margin,margin);
            for (int i = 0; i < community.getImageurls().size(); i++) {
                String url = community.getImageurls().get(i);
                ImageView img = new ImageView(getContext());
                // The tag stores the image's position so the click listener can tell which image
                // was tapped.
                img.setTag(i);
                ImageLoader.load(getContext(), url, img);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(img, param);
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        toShowImg(index, community.getImageurls());
                    }
                });
            }
        }
    }

    /**
     * Passes the whole URL list plus the tapped index under the keys the viewer reads.
     */
    private void toShowImg(int index, ArrayList<String> imgs) {
        Intent intent = new Intent(this.getContext(), ShowPhotosActivity.class);
        intent.putStringArrayListExtra("KEY_IMAGES", imgs);
        intent.putExtra("KEY_INDEX",index);
        this.getContext().startActivity(intent);
    }

}
