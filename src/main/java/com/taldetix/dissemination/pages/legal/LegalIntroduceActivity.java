/*
 * Introductory legal-aid screen whose submit button opens LegalInputInfoActivity and closes
 * itself, so going back from the form does not return here.
 */
package com.taldetix.dissemination.pages.legal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;

public class LegalIntroduceActivity extends BackTitleActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(validateLogin()) return;

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_legal_introduce);
        CONTENTFRAME = R.id.contentFrame;
    }
    @OnClick(R.id.submit)
    public void toInfoPage(View view){
        Intent intent = new Intent(this,LegalInputInfoActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack once the form has been started.
        finish();
    }
}
