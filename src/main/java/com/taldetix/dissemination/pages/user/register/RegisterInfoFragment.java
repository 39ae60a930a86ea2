/*
 * Collects the last registration details (nickname, sex, birth date, city and street address) and
 * hands them to the presenter shared with the host RegisterActivity. Nickname and address come
 * back from InputContentActivity through onActivityResult, keyed by RCODE_NICK and RCODE_ADDRESS.
 * Sex, birth date and city come from wheel picker dialogs shown in place. Each value is written
 * into its TextView, and registerSubmit reads those TextViews back, so the views hold the form's
 * state; the city picker also fills the regin, reginCode, site and siteCode fields. onCreate must
 * run before onCreateView, because initView reads presenter.params.
 */
package com.taldetix.dissemination.pages.user.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseFragment;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picker.CityPickerDialog;
import com.taldetix.dissemination.common.view.picker.DataPickerDialog;
import com.taldetix.dissemination.common.view.picker.OnePickerDialog;
import com.taldetix.dissemination.common.view.picker.address.City;
import com.taldetix.dissemination.common.view.picker.address.County;
import com.taldetix.dissemination.common.view.picker.address.Province;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;
import com.taldetix.dissemination.manager.AddressManager;

import java.util.ArrayList;

public class RegisterInfoFragment extends BaseFragment {

    /**
     * Taken from the host activity in onCreate, so this instance and its params map are shared
     * with RoleFragment and the earlier registration steps.
     */
    RegisterPresenter presenter ;
    /**
     * Request codes for InputContentActivity; onActivityResult uses them to route the returned
     * text to the matching field.
     */
    public final static int RCODE_NICK = 1 ;
    public final static int RCODE_ADDRESS = 2 ;

    @BindView(R.id.register_nick)
    TextView registerNick;
    @BindView(R.id.register_sex)
    TextView registerSex;
    @BindView(R.id.register_brith)
    TextView registerBrith;
    @BindView(R.id.register_site)
    TextView registerSite;
    @BindView(R.id.register_address)
    TextView registerAddress;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Set only by the city picker. regin and reginCode are the chosen city's name and code; site
     * and siteCode are the province, city and county joined by commas. All four stay null until a
     * city is picked.
     */
    String regin;
    String reginCode;
    String site;
    String siteCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_info,container,false) ;
        ButterKnife.bind(this,view) ;
        initView() ;
        return view ;
    }

    private void initView() {
        // submitCodeAndPass stores the phone number under nickname, so this field first shows the
        // phone number until the user changes it.
        String nick = (String) presenter.params.get("nickname");
        if(!TextUtils.isEmpty(nick)) {
            registerNick.setText(nick);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a RegisterActivity whose presenter already exists; any
        // other host throws ClassCastException.
        presenter = ((RegisterActivity)getActivity()).presenter ;
    }

    public static RegisterInfoFragment newInstance(){
        return new RegisterInfoFragment();
    }

    @OnClick({R.id.submit, R.id.register_nick, R.id.register_sex, R.id.register_brith, R.id.register_site, R.id.register_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                registerSubmit();
                break;
            case R.id.register_nick:
                toInputContentPage("昵称",RCODE_NICK);
                break;
            case R.id.register_sex:
                inputSex();
                break;
            case R.id.register_brith:
                inputBrith();
                break;
            case R.id.register_site:
                inputCity();
                break;
            case R.id.register_address:
                toInputContentPage("地址",RCODE_ADDRESS);
                break;
        }
    }

    private void registerSubmit() {
        String nick = registerNick.getText().toString();
        String sex = registerSex.getText().toString();
        String birth = registerBrith.getText().toString();
        // This local shadows the site field; both hold the same text, because the view is only
        // filled from that field.
        String site = registerSite.getText().toString();
        String address = registerAddress.getText().toString();
        // Checks run in on-screen order, and only the first empty field gets a hint, so nothing is
        // sent until all five are filled. Non-empty site text means inputCity ran, so siteCode,
        // regin and reginCode are set by then.
        if (TextUtils.isEmpty(nick)) {
            MToast.showHint(getContext(), "请输入昵称");
        } else if (TextUtils.isEmpty(sex)) {
            MToast.showHint(getContext(), "请选择性别");
        } else if (TextUtils.isEmpty(birth)) {
            MToast.showHint(getContext(), "请输入出生日期");
        } else if (TextUtils.isEmpty(site)) {
            MToast.showHint(getContext(), "请选择城市");
        } else if (TextUtils.isEmpty(address)) {
            MToast.showHint(getContext(), "请输入详细地址");
        } else {
            presenter.registerSubmit(nick, sex, birth, site, siteCode,regin,reginCode, address);
        }
    }

    private void toInputContentPage(String title,int requestCode) {
        Intent intent = new Intent(getContext(),InputContentActivity.class) ;
        intent.putExtra("title",title);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with the same request code.
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and the field keeps its old text; unknown request codes
        // fall through the switch without effect.
        if (resultCode == Activity.RESULT_OK) {
            String value = data.getStringExtra("result");
            switch (requestCode) {
                case RCODE_NICK:
                    registerNick.setText(value);
                    break;
                case RCODE_ADDRESS:
                    registerAddress.setText(value);
                    break;
            }
        }
    }

    private void inputSex() {
        // The adapter and the listener both index this list, so the picked position maps straight
        // back to the label that was shown.
        final ArrayList<String> sexs = new ArrayList<>();
        sexs.add("男") ;
        sexs.add("女") ;
        AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(getActivity(),R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return sexs.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return sexs.get(index);
            }
        } ;
        OnePickerDialog picker =new OnePickerDialog(getActivity(), adapter,new OnePickerDialog.onSelectListener() {
            @Override
            public void onSelect(AbstractWheelTextAdapter adapter, int position) {
                registerSex.setText(sexs.get(position));
            }
        });
        picker.show();
    }

    private void inputBrith() {
        ArrayList<String> years = new ArrayList<>() ;
        // Offers 100 years, 1920 through 2019 (the last pass, i = 99, gives 1920 + 99).
        for(int i = 0 ;i < 100 ;i++) {
            int year = 1920 + i ;
            years.add(""+year) ;
        }
        DataPickerDialog dialog = new DataPickerDialog(getActivity(), years, null, null, null, new DataPickerDialog.onTimePickedListener() {
            @Override
            public void onPicked(String year, String month, String day) {
                // Stored as year-month-day with hyphens, in whatever form the dialog passes each
                // part; the presenter sends this text unchanged as birthday.
                registerBrith.setText(year + "-" + month + "-" + day);
            }
        });
        dialog.show();
    }

    private void inputCity() {
        AddressManager.showDialog(getActivity(), new CityPickerDialog.onCityPickedListener() {
            @Override
            public void onPicked(Province selectProvince, City selectCity, County selectCounty) {
                regin = selectCity.getName();
                reginCode = selectCity.getCode();
                // For province P, city C and county X, site becomes "P,C,X", and siteCode joins
                // the three codes in the same order.
                site = selectProvince.getName()+","+selectCity.getName() + "," + selectCounty.getName();
                siteCode = selectProvince.getCode() + "," + selectCity.getCode() + "," + selectCounty.getCode();
                registerSite.setText(site);
            }
        });
    }
}
