/*
 * Lets the user type feedback and submit it from the title bar's right-hand button. The click
 * handler reads the text field, shows a hint when it is empty and otherwise hands the text to the
 * presenter. The presenter calls feedbackSuccess once the data source reports success, which shows
 * a thank-you hint.
 */
package com.taldetix.dissemination.pages.main.tabMe.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.Repository;

public class FeedbackActivity extends BackTitleActivity implements FeedbackConstract.View {

    FeedbackPresenter presenter;
    @BindView(R.id.content)
    EditText content;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeedbackPresenter(this, Repository.getInstance(), this);
        setRightTxt("反馈");
        // The text is read at click time, so the latest typed content is sent.
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentStr = content.getText().toString();
                // TextUtils.isEmpty only rejects an empty string; text of only spaces still goes
                // to the presenter.
                if (TextUtils.isEmpty(contentStr)) {
                    MToast.showHint(FeedbackActivity.this, "请输入反馈内容");
                } else {
                    presenter.feedback(contentStr);
                }
            }
        });
    }

    @Override
    public void feedbackSuccess() {
        // Only shows a hint; the typed text stays in the field and the screen stays open.
        MToast.showHint(this, "感谢您的反馈");
    }
}
