/*
 * Shows one Welfare item with its list of sign-ups and lets the user sign up or cancel. onCreate
 * reads the Welfare from the arguments. onCreateView fills the fields, asks the presenter for the
 * sign-up list and sets the button from the item's hassign flag. The presenter later calls
 * validateDatas and changeSignState back on this view. The hasSign field, kept in step by
 * changeSignState, decides whether a button click signs up or cancels.
 */
package com.taldetix.dissemination.pages.Welfare.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Sign;
import com.taldetix.dissemination.model.bean.Welfare;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WelfareDetailFragment extends BaseMVPFragment<WelfareDetailConstarct.Presenter> implements WelfareDetailConstarct.View {
    /**
     * Argument key for the serializable Welfare that newInstance stores and onCreate reads back.
     */
    private static final String KEYWELFARE = "KEYWELFARE";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.realname)
    TextView txt_realName;
    @BindView(R.id.date)
    TextView txt_data;
    @BindView(R.id.position)
    TextView txt_postion;
    @BindView(R.id.des)
    TextView txt_des;
    @BindView(R.id.bmgroup)
    LinearLayout group_bm;
    @BindView(R.id.submit)
    Button btn_submit;

    private Welfare welfare;
    /**
     * Sign-up state shown on the button. It stays false until onCreateView applies hassign or the
     * presenter reports a change.
     */
    private boolean hasSign = false;
    public static WelfareDetailFragment newInstance(Welfare welfare){
        WelfareDetailFragment fragment = new WelfareDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEYWELFARE,welfare);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            welfare = (Welfare) getArguments().get(KEYWELFARE);
        }
        // A missing or null Welfare leaves nothing to show, so the host activity is finished and
        // onCreateView builds no view.
        if(welfare == null){
            getActivity().finish();
        }
    }

    @Override
    public WelfareDetailConstarct.Presenter createPresenter() {
        return new WelfareDetailPresenter(getContext(), Repository.getInstance(),this);
    }

    private void initView(){
        // An empty logo is not loaded, so the ImageView keeps what the layout gives it.
        if(!TextUtils.isEmpty(welfare.getLogo())){
            Picasso.with(getContext()).load(welfare.getLogo()).into(img);
        }
        txt_realName .setText(welfare.getRealname());
        txt_data.setText(welfare.getTime());
        txt_postion.setText(welfare.getAddress());
        txt_des.setText(welfare.getContent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (welfare == null) return null;
        View view = inflater.inflate(R.layout.fragment_welfare_detail,null);
        ButterKnife.bind(this,view);
        initView();
        // The presenter takes the ID as a string, so it is converted by concatenation with an
        // empty string.
        getPresenter().getDatas(welfare.getId()+"");
        // Only a hassign value of exactly 1 counts as signed; any other value shows the sign-up
        // label.
        changeSignState(welfare.getHassign() == 1);
        return view;
    }

    @OnClick(R.id.submit)
    public void sign(View view){
        // The presenter call is chosen from the same hasSign field that set the button label, so a
        // click does what the label offers.
        if(!hasSign) {
            getPresenter().sign(welfare.getId() + "");
        }else {
            getPresenter().cancelSign(welfare.getId() + "");
        }
    }

    @Override
    public void validateDatas(List<Sign> datas) {
        // Old rows are removed first, so a reload after signing up or cancelling replaces the list
        // instead of appending to it.
        group_bm.removeAllViews();
        for (Sign sign : datas) {
            group_bm.addView(makeSignItem(sign));
        }
    }

    @Override
    public void changeSignState(boolean sign) {
        this.hasSign = sign;
        // The label switches between the cancel text and the sign-up text whenever the state is
        // set.
        btn_submit.setText(hasSign?"取消报名":"我要报名");
    }

    private View makeSignItem(Sign sign){
        // Each entry gets its own inflated row, which validateDatas adds to group_bm; an empty
        // headurl leaves the face image as the layout sets it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_welfare_sign,null);
        TextView nick = (TextView) view.findViewById(R.id.sign_nick);
        ImageView face = (ImageView) view.findViewById(R.id.sign_face);
        TextView time = (TextView) view.findViewById(R.id.sign_time);

        if(!TextUtils.isEmpty(sign.getHeadurl()))
            Picasso.with(getContext()).load(sign.getHeadurl()).into(face);
        nick.setText(sign.getNickname());
        time.setText(sign.getSigntime());
        return view;
    }
}
