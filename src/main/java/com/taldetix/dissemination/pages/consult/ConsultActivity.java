/*
 * Collects an online consultation request. The user types a need and picks a region and a case
 * type, then submits through ConsultPresenter. When the server accepts it, the screen opens a
 * one-to-one chat with the returned user id and marks that an evaluation is due. On returning to
 * this screen, onResume shows a rating dialog once. Rating or cancelling ends in evaluationOver,
 * which clears the response and closes the screen. The title and presenter are set only when
 * validateLogin() returns false.
 */
package com.taldetix.dissemination.pages.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picker.CityPickerDialog;
import com.taldetix.dissemination.common.view.picker.OnePickerDialog;
import com.taldetix.dissemination.common.view.picker.address.City;
import com.taldetix.dissemination.common.view.picker.address.County;
import com.taldetix.dissemination.common.view.picker.address.Province;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;
import com.taldetix.dissemination.manager.AddressManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.ConsultRsp;
import com.tencent.TIMConversationType;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import java.util.ArrayList;

public class ConsultActivity extends BackTitleActivity implements ConsultConstract.View {

    @BindView(R.id.consult_site)
    TextView consultSite;
    @BindView(R.id.consult_casetype)
    TextView consultCasetype;
    @BindView(R.id.consult_submit)
    Button consultSubmit;
    @BindView(R.id.consult_content)
    EditText consultContent;

    /**
     * The province, city and county names joined with commas, set by inputCity together with
     * siteCode, regin and reginCode.
     */
    private String site;
    private String regin;
    private String reginCode;
    private String siteCode;

    /**
     * The 1-based position of the chosen case in the picker, as a string; caseName holds its
     * label.
     */
    private String caseType;
    private String caseName;

    private ConsultPresenter presenter;
    /**
     * Set when the chat opens, so that the next onResume, after returning from the chat, shows the
     * rating dialog. It is reset before the dialog is shown so the dialog appears only once.
     */
    private boolean needEvaluation = false;

    /**
     * Holds the consult id and user id that the rating is sent with; it is cleared in
     * evaluationOver.
     */
    private ConsultRsp consultRsp;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_consult);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When validateLogin() returns true, the title and presenter are not set here, and
        // presenter stays null.
        if (!validateLogin()) {
            setTitle("在线咨询");
            presenter = new ConsultPresenter(this, Repository.getInstance(), this);
        }
    }

    @Override
    public void putConsultSuccess(ConsultRsp consultRsp) {
        needEvaluation = true;
        this.consultRsp = consultRsp;

        // The text is read again from the input when the server replies, and it is passed to the
        // chat as the opening message.
        String content = consultContent.getText().toString();
        ChatActivity.navToChat(this, "" + this.consultRsp.getUserid(), content, TIMConversationType.C2C);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needEvaluation) {
            needEvaluation = false;
            EvaluationDialog.showDialog(this, new EvaluationDialog.EvaluationCallBack() {
                @Override
                public void cancle() {
                    evaluationOver(false);
                }

                @Override
                public void confirm(float ration, String content) {
                    // The float rating is cast to int, which drops the fraction, so 3.5 stars is
                    // sent as 3. The screen closes only when the presenter later calls
                    // evaluationOver(true).
                    presenter.evaluation((int) ration, content, consultRsp.getConsultid() + "", consultRsp.getUserid() + "");
                }
            });
        }
    }

    @Override
    public void evaluationOver(boolean put) {
        // Only a sent rating shows the thank-you hint; a cancel closes the screen silently.
        if (put)
            MToast.showHint(this, "感谢您的评价");
        consultRsp = null;
        finish();
    }

    @OnClick({R.id.consult_casetype, R.id.consult_site, R.id.consult_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.consult_casetype:
                inputCase();
                break;
            case R.id.consult_site:
                inputCity();
                break;
            case R.id.consult_submit:
                consultSubmit();
                break;
        }
    }

    private void consultSubmit() {
        String content = consultContent.getText().toString();
        // Checks run in this order: content, then region, then case type. The first empty one
        // shows a hint and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            MToast.showHint(this, "请输入您的需求");
        } else if (TextUtils.isEmpty(site)) {
            MToast.showHint(this, "请选择区域");
        } else if (TextUtils.isEmpty(caseName)) {
            MToast.showHint(this, "请选择案件类型");
        } else {
            presenter.putConsult(site, regin, siteCode, content, caseName, caseType, reginCode);
        }
    }

    private void inputCase() {
        final ArrayList<String> cases = new ArrayList<>();
        cases.add("民事案件");
        cases.add("刑事案件");
        cases.add("经济案件");
        cases.add("行政案件");
        AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(this, R.layout.wheel_text) {

            @Override
            public int getItemsCount() {
                return cases.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return cases.get(index);
            }
        };
        OnePickerDialog picker = new OnePickerDialog(this, adapter, new OnePickerDialog.onSelectListener() {

            @Override
            public void onSelect(AbstractWheelTextAdapter wheelAdapter, int position) {
                caseName = cases.get(position);
                // The third entry, for example, gives caseType "3".
                caseType = (position + 1) + "";
                consultCasetype.setText(caseName);
            }
        });
        picker.show();
    }

    private void inputCity() {
        AddressManager.showDialog(this, new CityPickerDialog.onCityPickedListener() {
            @Override
            public void onPicked(Province selectProvince, City selectCity, County selectCounty) {
                // The region is the city alone, while site and siteCode join province, city and
                // county, so names A, B and C give "A,B,C" for site.
                regin = selectCity.getName();
                reginCode = selectCity.getCode();
                site = selectProvince.getName() + "," + selectCity.getName() + "," + selectCounty.getName();
                siteCode = selectProvince.getCode() + "," + selectCity.getCode() + "," + selectCounty.getCode();
                consultSite.setText(site);
            }
        });
    }
}
