/*
 * Screen for writing a community post: text plus up to four local images shown as a thumbnail
 * strip. Picks arrive through ChoiceImageManager's callback, and edits from the full-screen viewer
 * come back through onActivityResult. Both paths replace images and call resetLayout, which
 * redraws the strip from that list. The title-bar right button hands text and images to
 * PublishPresenter, whose success callback leads to uploadSuccess closing the screen.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.BindView;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.manager.ChoiceImageManager;
import com.taldetix.dissemination.model.Repository;

import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BackTitleActivity implements View.OnClickListener, PublishConstract.View {

    /**
     * Request code for the viewer opened from a thumbnail. The image list is replaced only for
     * this code.
     */
    private static final int SHOWIMAG = 51;
    @BindView(R.id.publish_content)
    EditText publishContent;
    @BindView(R.id.publish_imgs)
    LinearLayout publishImgs;
    private PublishPresenter presenter;
    private ArrayList<String> images = new ArrayList<>();
    ChoiceImageManager manager;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_publish);
    }

    @Override
    public void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        setRightTxt("写好了");
        setRightClickListener(this);
        presenter = new PublishPresenter(this, Repository.getInstance(), this);
        manager = new ChoiceImageManager(this, false, 4, new ChoiceImageManager.ChoiceImageCallBack() {
            @Override
            public void onChoiced(List<String> imgs) {
                // The picker delivers the whole selection, so the list is replaced, not appended
                // to.
                images.clear();
                images.addAll(imgs);
                resetLayout();
            }
        });
        // With no images chosen yet, this first call shows only the add tile.
        resetLayout();
    }


    @Override
    public void onClick(View view) {
        String content = publishContent.getText().toString();
        presenter.upload(content, images);
    }

    private void resetLayout() {
        publishImgs.removeAllViews();
        int w = MApplication.getApplication().getWidthPixels();
        // Four thumbnails, each with a gap before it, fill the width: the gap is width/40 and the
        // side is (width-5*gap)/4. At width 1080, that gives 27 and 236.
        int spw = w / 40;
        int imgw = (w - 5 * spw) / 4;
        LinearLayout.LayoutParams spaceParms = new LinearLayout.LayoutParams(spw, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imgw, imgw);
        for (String url : images) {
            Space s = new Space(this);
            publishImgs.addView(s, spaceParms);
            ImageView imagview = new ImageView(this);
            imagview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(this, "file:///" + url, imagview);
            publishImgs.addView(imagview, imgParams);
            imagview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every thumbnail opens the viewer on the whole list, starting at its first
                    // image.
                    Intent intent = new Intent(PublishActivity.this, ShowPhotosWithDelActivity.class);
                    intent.putStringArrayListExtra(ShowPhotosWithDelActivity.KEY_IMAGES, images);
                    PublishActivity.this.startActivityForResult(intent, SHOWIMAG);
                }
            });
        }
        // The add tile shows only while fewer than four images are chosen.
        if (images.size() < 4) {
            ImageView imagview = new ImageView(this);
            imagview.setImageResource(R.drawable.add);
            imagview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imagview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    manager.showSelectDialog();
                }
            });
            publishImgs.addView(imagview, imgParams);
        }
    }


    @Override
    public void uploadSuccess() {
        // The picker's static selection is cleared before leaving, and onDestroy clears it again
        // when the screen closes without publishing.
        ImageChoiceAdapter.mSelectedImage.clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageChoiceAdapter.mSelectedImage.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        MLog.d("--------onActivityResult" + resultCode);
        // Every result reaches the manager first, so its own picker requests are handled here too.
        manager.onActivityResult(requestCode, resultCode, mIntent);
        // The viewer returns the list after any deletions, and that list replaces images before
        // the strip is redrawn.
        if (resultCode == RESULT_OK && requestCode == SHOWIMAG) {
            // 直接赋值;
            images = mIntent.getStringArrayListExtra(ShowPhotosWithDelActivity.KEY_IMAGES);
            // 重置布局;
            resetLayout();
        }
        super.onActivityResult(requestCode, resultCode, mIntent);
    }
}
