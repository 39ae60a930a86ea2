/*
 * Screen that collects four text fields for a legal-aid request, hands them to InputPresenter on
 * the submit click, and shows the presenter's hints or a success message.
 */
package com.taldetix.dissemination.pages.legal;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.Repository;

public class LegalInputInfoActivity extends BackTitleActivity implements InputConstract.View{
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_legal_input_info);
    }
    /**
     * Stays null when validateLogin returns true, because onCreate returns before creating it.
     */
    InputPresenter presenter;
    @BindView(R.id.legal_info_name)
    EditText etxName;
    @BindView(R.id.legal_info_info)
    EditText etxInfo;
    @BindView(R.id.legal_info_detail)
    EditText etxDetail;
    @BindView(R.id.legal_info_phone)
    EditText etxPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(validateLogin()) return;
        presenter = new InputPresenter(this, Repository.getInstance(),this);
    }

    @OnClick(R.id.submit)
    public void submit(View view){
        // Arguments go in the order name, phone, info, detail, matching submit's parameters, so
        // etxInfo fills anyou.
        presenter.submit(etxName.getText().toString(),etxPhone.getText().toString(),etxInfo.getText().toString(),etxDetail.getText().toString());
    }

    @Override
    public void showHint(String s) {
        MToast.showShit(this,s);
    }

    @Override
    public void submitSuccess() {
        MToast.showHint(this,"已经收到您的提交申请，我们会尽快审核");
        // finish runs 1500 ms later, so the success toast is shown while the form is still on
        // screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1500);
    }
}
