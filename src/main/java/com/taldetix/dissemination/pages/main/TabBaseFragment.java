/*
 * Base fragment for the main tabs: a subclass supplies the layout, the title bar views are bound
 * from it, and helpers set the bar title and a right-side slot that shows either text or an icon.
 */
package com.taldetix.dissemination.pages.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.base.SimplePresenter;

public class TabBaseFragment<T extends SimplePresenter> extends BaseMVPFragment<T>{

    @BindView(R.id.bar_name)
    TextView barName;
    @BindView(R.id.bar_right_icon)
    ImageView bar_right_icon;
    @BindView(R.id.bar_right_txt)
    TextView bar_right_txt;

    /**
     * Subclasses override this to return the inflated root; onCreateView binds the bar views onto
     * whatever it returns, so that layout must contain bar_name, bar_right_icon and bar_right_txt.
     */
    public View perCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //子类实现
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = perCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    public void setTitle(CharSequence title){
        barName.setText(title);
    }

    /**
     * Text and icon share one slot: showing one hides the other with GONE.
     */
    public void setRightTxt(CharSequence right){

        bar_right_txt.setVisibility(View.VISIBLE);
        bar_right_icon.setVisibility(View.GONE);
        bar_right_txt.setText(right);
    }

    public void setRightIcon(int icon){

        bar_right_icon.setImageResource(icon);
        bar_right_icon.setVisibility(View.VISIBLE);
        bar_right_txt.setVisibility(View.GONE);
    }

    /**
     * Set on both views so the listener keeps working whichever of text or icon is visible.
     */
    public void setRightClickListener(View.OnClickListener onClickListener){

        bar_right_txt.setOnClickListener(onClickListener);
        bar_right_icon.setOnClickListener(onClickListener);
    }


    public ImageView getBarRightIcon() {
        return bar_right_icon;
    }

    public TextView getBarRightTxt() {
        return bar_right_txt;
    }
}
