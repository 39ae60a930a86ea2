/*
 * Shows images full screen, one per page. The intent supplies a list of image strings under
 * KEY_IMAGES and a start index under KEY_INDEX, and the activity closes at once when the list is
 * missing or empty. Each page is a PhotoView that ImageLoader fills from one string. A page
 * counter at the bottom and a close button at the top left are laid over the pager with
 * addContentView, and onPageSelected keeps the counter and currentIndex in step with the visible
 * page.
 */
package com.taldetix.dissemination.common.view.photoview.page;

import android.app.Activity;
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

import java.util.List;

public class ShowPhotosActivity extends Activity implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    public static final String KEY_IMAGES="KEY_IMAGES";
    public static final String KEY_INDEX="KEY_INDEX";
    int defIndex;
    private List<String> imgs;
    TextView pageInd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgs = getIntent().getStringArrayListExtra(KEY_IMAGES);
        defIndex =getIntent().getIntExtra(KEY_INDEX,0);

        // Finishing here, before any view is built, lets the rest of onCreate assume at least one
        // image.
        if(imgs==null || imgs.size()==0){
            finish();
            return;
        }

        mViewPager = new HackyViewPager(this);
        setContentView(mViewPager);
        getWindow().setBackgroundDrawableResource(R.color.black);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.black);

        adapter = new SamplePagerAdapter(imgs);
        mViewPager.setAdapter(adapter);
        // The listener is registered before setCurrentItem, so a non-zero start index reaches
        // onPageSelected and the counter shows that page instead of 1/n.
        mViewPager.addOnPageChangeListener(this);
        pageInd = new TextView(this);
        pageInd.setText("1/"+imgs.size());
        pageInd.setTextSize(14);
        pageInd.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        // Places the counter 100 px above the bottom edge, a raw pixel value not scaled for screen
        // density.
        layoutParams.bottomMargin=100;
        addContentView(pageInd,layoutParams);
        mViewPager.setCurrentItem(defIndex);
        currentIndex = defIndex;
        initClose();
    }

    private void initClose() {
        ImageView close=new ImageView(this);
        close.setImageResource(R.drawable.close_1);
        // Unit of one twentieth of the screen width; at 1080 px it is 54, giving a 108 px square
        // button with 27 px padding and 54 px margins.
        int w= MApplication.getApplication().getWidthPixels()/20;
        close.setPadding(w/2,w/2,w/2,w/2);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(w*2,w*2);
        layoutParams.gravity=Gravity.LEFT|Gravity.TOP;
        layoutParams.setMargins(w,w,w,w);
        addContentView(close,layoutParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    int currentIndex;
    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so the counter adds one: position 0 of 5 shows 1/5.
        currentIndex =position;
        pageInd.setText((position+1)+"/"+imgs.size());
    }

    SamplePagerAdapter adapter;

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    static class SamplePagerAdapter extends PagerAdapter {
        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        private List<String> imgs;

        public SamplePagerAdapter(List<String> imgs) {
            this.imgs=imgs;
        }


        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView for each page; that view is also the key object returned, which
            // isViewFromObject compares by identity.
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoader.load(container.getContext(),imgs.get(position),photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes pages that leave the pager's kept range; instantiateItem builds and loads
            // them again if they are revisited.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
