/*
 * Full-screen pager over local image paths, built in code on a HackyViewPager, with a page
 * indicator, a close button and a delete button. It reads the list from KEY_IMAGES and finishes at
 * once if the list is missing or empty. Delete removes the current page from both the list and the
 * picker's shared static selection, then rebuilds the pager. onPageSelected keeps currentIndex
 * pointing at the visible page.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityPublish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.MApplication;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.utils.StatusBarUtils;
import com.taldetix.dissemination.common.view.photoview.PhotoView;
import com.taldetix.dissemination.common.view.photoview.page.HackyViewPager;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotosWithDelActivity extends Activity implements ViewPager.OnPageChangeListener {

    public static final String KEY_IMAGES = "KEY_IMAGES";
    private ArrayList<String> imgs;
    SamplePagerAdapter adapter;
    private ViewPager mViewPager;
    int currentIndex;

    TextView pageInd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgs = getIntent().getStringArrayListExtra(KEY_IMAGES);
        // With nothing to show, the screen closes before building any views.
        if (imgs == null || imgs.size() == 0) {
            finish();
            return;
        }
        mViewPager = new HackyViewPager(this);
        // The pager becomes the root view, and the indicator and both buttons are overlaid later
        // with addContentView.
        setContentView(mViewPager);
        getWindow().setBackgroundDrawableResource(R.color.black);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.black);
        adapter = new SamplePagerAdapter(imgs);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        pageInd = new TextView(this);
        pageInd.setText("1/"+imgs.size());
        pageInd.setTextSize(14);
        pageInd.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        layoutParams.bottomMargin = 100;
        addContentView(pageInd,layoutParams);
        initDel();
        initClose();

        // The result is set once here, so any normal finish, whether by close, back or deleting
        // the last image, returns RESULT_OK to the caller.
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_IMAGES, imgs);
        setResult(RESULT_OK,intent);
    }

    private void initClose(){
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.close_1);
        // Both buttons use width/20 as a unit: each is two units square, with half-unit padding
        // and one-unit margins. At width 1080, that is 108 pixels with 27 padding.
        int w = MApplication.getApplication().getWidthPixels() / 20;
        imageView.setPadding(w/2,w/2,w/2,w/2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w*2, w*2);
        layoutParams.gravity = Gravity.TOP|Gravity.LEFT;
        layoutParams.setMargins(w,w,w,w);
        addContentView(imageView, layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initDel(){
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.icon_del);
        int w = MApplication.getApplication().getWidthPixels() / 20;
        imageView.setPadding(w/2,w/2,w/2,w/2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w*2, w*2);
        layoutParams.gravity = Gravity.TOP|Gravity.RIGHT;
        layoutParams.setMargins(w,w,w,w);
        addContentView(imageView, layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Del();
            }
        });
    }

    private void Del(){
        // Deleting the only image clears the list and the selection and closes the viewer instead
        // of showing an empty pager.
        if (imgs.size()==1){
            imgs.clear();
            ImageChoiceAdapter.mSelectedImage.clear();
            finish();
        }else{
            imgs.remove(currentIndex);
            ImageChoiceAdapter.mSelectedImage.remove(currentIndex);
            adapter.setImgs(imgs);
            // Setting the adapter again makes the pager rebuild its pages from the shorter list.
            mViewPager.setAdapter(adapter);
            // The view moves to the previous page, or stays at 0. With three images at index 2,
            // deleting leaves two and shows 2/2. At index 0, it stays there and shows 1/2, now the
            // former second image.
            currentIndex=currentIndex<=0 ? 0:currentIndex-1;
            mViewPager.setCurrentItem(currentIndex);
            pageInd.setText(currentIndex+1 +"/"+imgs.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Del uses this index to pick the entry to remove, and the indicator shows it 1-based.
        currentIndex = position;
        pageInd.setText(position+1 +"/"+imgs.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Creates one zoomable PhotoView per page. getCount reads the list on every call, so the pager
     * sees the new size after setImgs.
     */
    static class SamplePagerAdapter extends PagerAdapter {
        private List<String> imgs;

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public SamplePagerAdapter(List<String> imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoader.load(container.getContext(), "file:///" + imgs.get(position), photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so pages match by identity.
            return view == object;
        }
    }


}
