/*
 * Single-field text editor screen. The caller passes a title and optional starting text as extras,
 * and the title-bar save action returns the edited text under KEY_RESULT with RESULT_OK.
 */
package com.taldetix.dissemination.pages.user.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;

public class InputContentActivity extends BackTitleActivity implements View.OnClickListener{
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_RESULT = "result";
    @BindView(R.id.content) EditText content;
    private String title;
    private String defContent;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_input_content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(KEY_TITLE);
        defContent = getIntent().getStringExtra(KEY_CONTENT);
        // Relies on content being bound by the time super.onCreate returns. A missing or empty
        // default leaves the field blank.
        if (!TextUtils.isEmpty(defContent)) {
            content.setText(defContent);
        }
        setTitle(title);
        setRightTxt("保存");
        setRightClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String contentValue = content.getText().toString();
        // An empty entry shows a hint and keeps the screen open, so a RESULT_OK return never
        // carries empty text.
        if (TextUtils.isEmpty(contentValue)) {
            MToast.showHint(this,"请输入内容");
        } else {
            // The result is added to the launching intent itself, so the caller gets the title and
            // original content extras back alongside KEY_RESULT.
            Intent intent = getIntent().putExtra(KEY_RESULT, contentValue);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
