/*
 * Lets the user fill in their name, company, certificate number and ID card, and attach two
 * certificate photos. Tapping a text row opens InputContentActivity for result, and the returned
 * text is written back into that row. Tapping a photo records which slot is active and opens the
 * shared image picker; the picker reports back through onChoiced, which stores a local path and
 * previews it. Submit checks the fields in a fixed order and then hands everything to the
 * presenter, which calls submitSuccess when the server accepts.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.manager.ChoiceImageManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.pages.user.register.InputContentActivity;

import java.util.List;

public class ImproveEditFragment extends BaseMVPFragment<ImproveEditConstract.Presenter> implements ImproveEditConstract.View, ChoiceImageManager.ChoiceImageCallBack{
    @Override
    public ImproveEditConstract.Presenter createPresenter() {
        // The presenter gets the Repository singleton as its data source and this fragment as its
        // view.
        return new ImproveEditPresenter(getContext(), Repository.getInstance(),this);
    }

    @BindView(R.id.improve_name)
    TextView improveName;
    @BindView(R.id.improve_company)
    TextView improveCompany;
    @BindView(R.id.improve_zyznumber)
    TextView improveZyznumber;
    @BindView(R.id.improve_idcard)
    TextView improveIdcard;
    @BindView(R.id.improve_img1)
    ImageView improveImg1;
    @BindView(R.id.improve_img2)
    ImageView improveImg2;
    @BindView(R.id.submit)
    Button submit;
    /**
     * These request codes tag each text-row edit. onActivityResult uses them to decide which
     * TextView receives the returned text.
     */
    private static  final int REQUEST_NAME = 101;
    private static  final int REQUEST_COMPANY = 102;
    private static  final int REQUEST_ZTZNUM = 103;
    private static  final int REQUEST_IDCARD = 104;
    ChoiceImageManager manager;
    public static ImproveEditFragment newInstance() {

        return new ImproveEditFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_improve_edit,container,false);
        ButterKnife.bind(this,view);
        //创建图片选择器
        manager = new ChoiceImageManager(getActivity(),false,1,this);
        return view;
    }

    @Override
    public void submitSuccess() {
        MToast.showHint(getContext(),"信息成功提交，我们会尽快审核");
        // Closing the host activity ends the flow after a successful submission.
        getActivity().finish();
    }

    @OnClick(R.id.submit)
    public void onClick() {
        String name = improveName.getText().toString();
        String company = improveCompany.getText().toString();
        String cardid = improveIdcard.getText().toString();
        String zyznum = improveZyznumber.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MToast.showHint(getContext(),"请输入真实姓名");
        }
        else if (TextUtils.isEmpty(cardid)) {
            MToast.showHint(getContext(),"请输入身份证号");
        }
        else if (TextUtils.isEmpty(company)) {
            MToast.showHint(getContext(),"请输入公司名称");
        }
        else if (TextUtils.isEmpty(zyznum)) {
            MToast.showHint(getContext(),"请输入执行证号");
        }
        else if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) {
            MToast.showHint(getContext(),"请上传执行证照片");
        }
        else {
            // The certificate number goes before the ID card here to match the presenter's
            // parameter order.
            getPresenter().submit(name,company,zyznum,cardid,path1,path2);
        }
    }
    /**
     * Each text row is opened prefilled with its current text, so editing starts from what was
     * already entered.
     */
    @OnClick({R.id.improve_name, R.id.improve_company, R.id.improve_zyznumber, R.id.improve_idcard, R.id.improve_img1, R.id.improve_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.improve_name:
                toInputContentPage("姓名",improveName.getText().toString(),REQUEST_NAME);
                break;
            case R.id.improve_company:
                toInputContentPage("公司",improveCompany.getText().toString(),REQUEST_COMPANY);
                break;
            case R.id.improve_zyznumber:
                toInputContentPage("执行证号",improveZyznumber.getText().toString(),REQUEST_ZTZNUM);
                break;
            case R.id.improve_idcard:
                toInputContentPage("身份证号",improveIdcard.getText().toString(),REQUEST_IDCARD);
                break;
            case R.id.improve_img1:
                choiceIndex = 1;
                // The picker's selection list is static and shared, so it is cleared before each
                // dialog. Otherwise an earlier pick would carry over into this slot.
                ImageChoiceAdapter.mSelectedImage.clear();
                manager.showSelectDialog();
                break;
            case R.id.improve_img2:
                choiceIndex = 2;
                ImageChoiceAdapter.mSelectedImage.clear();
                manager.showSelectDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees every result first, whatever its code or outcome. The switch that
        // follows only acts on RESULT_OK and reads the edited text from the "result" extra.
        manager.onActivityResult(requestCode,resultCode,data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_NAME:
                    String name = data.getStringExtra("result");
                    improveName.setText(name);
                    break;
                case REQUEST_COMPANY:
                    String com = data.getStringExtra("result");
                    improveCompany.setText(com);
                    break;
                case REQUEST_ZTZNUM:
                    String zyzNum = data.getStringExtra("result");
                    improveZyznumber.setText(zyzNum);
                    break;
                case REQUEST_IDCARD:
                    String idCard = data.getStringExtra("result");
                    improveIdcard.setText(idCard);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void toInputContentPage(String title,String def,int requestCode) {
        // The page title and the current text are sent under the "title" and "content" keys.
        Intent intent = new Intent(getContext(), InputContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content",def);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The value stays -1 until a photo slot is tapped, and a pick made while it is -1 matches no
     * case and is dropped. path1 and path2 stay null until a photo is chosen, and submit refuses
     * to send while either one is empty.
     */
    int choiceIndex = -1;
    String path1;
    String path2;
    @Override
    public void onChoiced(List<String> imgs) {
        if (imgs != null && imgs.size()>0) {
            String path = imgs.get(0);
            switch (choiceIndex){
                case 1:
                    path1 = path;
                    ImageLoader.load(getActivity(),"file:///"+path1,improveImg1);
                    break;
                case 2:
                    path2 = path;
                    ImageLoader.load(getActivity(),"file:///"+path2,improveImg2);
                    break;
            }
        }
    }
}
