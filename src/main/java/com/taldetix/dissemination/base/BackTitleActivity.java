/*
 * Base activity with a title bar holding a back button, a title and a right-side slot that shows
 * either text or an icon. onCreate inflates the bar layout, records the content frame id in a
 * static field for subclasses to fill, then binds the views with ButterKnife; every setter assumes
 * that binding has already run.
 */
package com.taldetix.dissemination.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;

public class BackTitleActivity extends BaseActivity {
    /**
     * Static, so shared by all instances; it is set to the content frame id when the layout is
     * inflated.
     */
    public static int CONTENTFRAME;
    @BindView(R.id.bar_back_txt)
    TextView bar_backTxt;
    @BindView(R.id.bar_name)
    TextView bar_title;
    @BindView(R.id.bar_right_icon)
    ImageView bar_right_icon;
    @BindView(R.id.bar_right_txt)
    TextView bar_right_txt;

    public void setContentView() {
        setContentView(R.layout.activity_backtitle);
        CONTENTFRAME = R.id.contentFrame;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views inside
        // it.
        setContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        bar_title.setText(title);
    }

    public void setBackTxt(CharSequence txt) {
        bar_backTxt.setText(txt);
    }

    /**
     * Text and icon are exclusive: showing one hides the other.
     */
    public void setRightTxt(CharSequence txt) {
        this.bar_right_txt.setVisibility(View.VISIBLE);
        this.bar_right_icon.setVisibility(View.GONE);
        this.bar_right_txt.setText(txt);
    }

    public void setRightIcon(int res) {
        this.bar_right_icon.setImageResource(res);
        this.bar_right_icon.setVisibility(View.VISIBLE);

        this.bar_right_txt.setVisibility(View.GONE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        bar_right_txt.setOnClickListener(listener);
        bar_right_icon.setOnClickListener(listener);
    }

    @OnClick(R.id.bar_back_layout)
    public void backOnClick(LinearLayout view) {
        finish();
    }
}
