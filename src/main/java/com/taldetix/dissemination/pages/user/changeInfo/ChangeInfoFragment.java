/*
 * Shows the signed-in user's profile and lets each field be edited. Values are read from
 * UserManager's user when the view is created. Nickname and address open InputContentActivity and
 * come back through onActivityResult; sex and birthday use picker dialogs; the face goes through
 * ChoiceImageManager to onChoiced. Each edit sets its label at once and then asks the presenter to
 * save. On success chanegInfoSuccess writes the value into UserManager's user, and
 * uploadFaceSucess sets the new head URL and reloads the image.
 */
package com.taldetix.dissemination.pages.user.changeInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.common.view.picker.DataPickerDialog;
import com.taldetix.dissemination.common.view.picker.OnePickerDialog;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;
import com.taldetix.dissemination.manager.ChoiceImageManager;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.User;
import com.taldetix.dissemination.pages.user.changeInfo.changePass.ChangePassActivity;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */

public class ChangeInfoFragment extends BaseMVPFragment<ChangeInfoConstract.Presenter> implements ChangeInfoConstract.View,ChoiceImageManager.ChoiceImageCallBack {

    /**
     * Request codes that tell the two InputContentActivity results apart in onActivityResult.
     */
    private static final int RECODE_NICK = 817;
    private static final int RECODE_ADDRESS = 818;
    @BindView(R.id.userinfo_face)
    CircleImageView userinfoFace;
    @BindView(R.id.userinfo_face_layout)
    LinearLayout userinfoFaceLayout;
    @BindView(R.id.userinfo_nick)
    TextView userinfoNick;
    @BindView(R.id.userinfo_sex)
    TextView userinfoSex;
    @BindView(R.id.userinfo_brith)
    TextView userinfoBrith;
    @BindView(R.id.userinfo_phone)
    TextView userinfoPhone;
    @BindView(R.id.userinfo_address)
    TextView userinfoAddress;
    @BindView(R.id.userinfo_changepass)
    TextView userinfoChangepass;
    /**
     * Created in onCreateView with this fragment as its callback; its results arrive through
     * onActivityResult and the chosen paths through onChoiced.
     */
    ChoiceImageManager manager;

    /**
     * Taken from UserManager when the view is created; if it is null, the labels keep their layout
     * text.
     */
    User user;


    public static ChangeInfoFragment newInstance() {
        return new ChangeInfoFragment();
    }


    @Override
    public ChangeInfoConstract.Presenter createPresenter() {
        return new ChangeInfoPresenter(getContext(), Repository.getInstance(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_change_info, container, false);
        ButterKnife.bind(this, view);

        user = UserManager.getInstance().getUser();
        initView();
        manager = new ChoiceImageManager(getActivity(),true,1,this);
        return view;
    }

    private void initView() {
        if (user != null) {
            ImageLoader.load(getContext(), user.getHeadurl(), userinfoFace);
            userinfoNick.setText(user.getNickname());
            userinfoBrith.setText(user.getBirthday());
            userinfoPhone.setText(user.getPhone());
            userinfoAddress.setText(user.getAddress());
            // Sex 1 shows 男; any other value shows 女.
            userinfoSex.setText(user.getSex() == 1 ? "男" : "女");
        }
    }

    @Override
    public void chanegInfoSuccess(String name, String value) {
        // Fetches the user from UserManager again and updates that object; the on-screen label was
        // already set when the edit was made.
        User user = UserManager.getInstance().getUser();

        switch (name) {
            case "nickname":
                user.setNickname(value);
                break;
            case "address":
                user.setAddress(value);
                break;
            case "birthday":
                user.setBirthday(value);
                break;
            case "sex":
                // The value "1" becomes 1 and anything else becomes 2, mirroring the codes
                // inputSex sends.
                user.setSex("1".equals(value) ? 1 : 2);
                break;
            // Any other field name changes nothing.
            default:

                break;
        }
    }

    @Override
    public void uploadFaceSucess(String url) {
        UserManager.getInstance().getUser().setHeadurl(url);
        ImageLoader.load(getContext(), url, userinfoFace);
    }

    @OnClick({R.id.userinfo_face_layout, R.id.userinfo_nick, R.id.userinfo_sex, R.id.userinfo_brith, R.id.userinfo_phone, R.id.userinfo_address, R.id.userinfo_changepass})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.userinfo_face_layout:
                // The adapter's static selection is emptied so an earlier pick is not carried into
                // this dialog.
                ImageChoiceAdapter.mSelectedImage.clear();
                manager.showSelectDialog();
                break;
            case R.id.userinfo_nick:
                toInputContentPage("昵称", user.getNickname(), RECODE_NICK);
                break;
            case R.id.userinfo_sex:
                inputSex();
                break;
            case R.id.userinfo_brith:
                inputBrith();
                break;
            case R.id.userinfo_address:
                toInputContentPage("地址", user.getAddress(), RECODE_ADDRESS);
                break;
            case R.id.userinfo_changepass:
                // The password page is started without expecting a result.
                Intent intent = new Intent(getContext(), ChangePassActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void inputBrith() {
        // Offers 100 years, from 1920 (i = 0) to 2019 (i = 99); the other lists are passed as
        // null.
        ArrayList<String> years = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            years.add(1920 + i + "");
        }
        DataPickerDialog dialog = new DataPickerDialog(getActivity(), years, null, null, null, new DataPickerDialog.onTimePickedListener() {
            @Override
            public void onPicked(String year, String month, String day) {

                // Parts are joined as year-month-day, e.g. "1990", "5" and "12" give "1990-5-12".
                String value = year + "-" + month + "-" + day;
                // The label shows the pick at once, before the presenter's request returns.
                userinfoBrith.setText(value);

                getPresenter().changeInfo("birthday",value);
            }
        });
        dialog.show();
    }

    private void inputSex() {
        // Index 0 is 男 and index 1 is 女; both the wheel text and the select listener read this one
        // list.
        final ArrayList<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");

        AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(getActivity(), R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return sexs.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return sexs.get(index);
            }
        };

        OnePickerDialog picker = new OnePickerDialog(getActivity(), adapter, new OnePickerDialog.onSelectListener() {
            @Override
            public void onSelect(AbstractWheelTextAdapter adapter, int index) {
                String value = sexs.get(index);
                userinfoSex.setText(sexs.get(index));

                // Sent as "1" for 男 and "2" for 女, the codes chanegInfoSuccess turns back into
                // numbers.
                getPresenter().changeInfo("sex","男".equals(value)?"1":"2");
            }
        });
        picker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.d("Fragment   onActivityResult");
        // Every result goes to the image manager first, whatever its code; only OK results for the
        // two input codes are handled here.
        manager.onActivityResult(requestCode,resultCode,data);
        if(resultCode==Activity.RESULT_OK){
            String value;
            switch (requestCode){
                case RECODE_ADDRESS:
                    // The edited text comes back in the "result" extra.
                    value = data.getStringExtra("result");
                    userinfoAddress.setText(value);
                    getPresenter().changeInfo("address",value);
                    break;
                case RECODE_NICK:
                    value = data.getStringExtra("result");
                    userinfoNick.setText(value);
                    getPresenter().changeInfo("nickname",value);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The input page gets its title and the current value as the "title" and "content" extras;
     * requestId returns as the requestCode.
     */
    private void toInputContentPage(String title, String content, int requestId) {
        Intent intent = new Intent(getContext(), InputContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivityForResult(intent, requestId);
    }

    @Override
    public void onChoiced(List<String> imgs) {
        // Only the first chosen path is uploaded; a null or empty list does nothing.
        if(imgs!=null&&imgs.size()>=1){
            getPresenter().uploadFace(imgs.get(0));
        }
    }
}
