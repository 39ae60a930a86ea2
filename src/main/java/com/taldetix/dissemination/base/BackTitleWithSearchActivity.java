/*
 * Abstract base activity with a back button and a search field; tapping the right icon reads the
 * field's text and hands it to the subclass's onSearch. onCreate sets the layout, records the
 * content frame id in a static field, then binds the views.
 */
package com.taldetix.dissemination.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;

public abstract class BackTitleWithSearchActivity extends BaseActivity {
    public static int CONTENTFRAME;
    @BindView(R.id.bar_back_txt)
    TextView bar_backTxt;
    @BindView(R.id.bar_search)
    EditText bar_search;

    public void setConentView() {
        setContentView(R.layout.activity_backtitle_search);
        CONTENTFRAME = R.id.contentFrame;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConentView();
        ButterKnife.bind(this);
    }

    public void setBackTxt(CharSequence title) {
        bar_backTxt.setText(title);
    }

    @OnClick(R.id.bar_back_layout)
    public void backOnClick(LinearLayout view) {
        finish();
    }

    @OnClick(R.id.bar_right_icon)
    public void search(View view) {
        // The text is passed exactly as typed, including an empty string, with no trimming.
        String searchValue = bar_search.getText().toString();
        onSearch(searchValue);
    }

    /**
     * Called on the UI thread, from the right icon's click handler.
     */
    public abstract void onSearch(String value);
}
