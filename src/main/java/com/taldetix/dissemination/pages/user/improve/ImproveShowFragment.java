/*
 * Shows the certification info already submitted, read-only. After the views are bound it asks the
 * presenter for the data. showData fills the text rows, loads both certificate images from their
 * stored URLs, picks a status image and copies the server's approve state into the cached user,
 * which is what ImproveActivity reads to choose a page.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseMVPFragment;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.model.Repository;
import com.taldetix.dissemination.model.bean.Improve;

public class ImproveShowFragment extends BaseMVPFragment<ImproveShowConstract.Presenter> implements ImproveShowConstract.View{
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
    @BindView(R.id.improve_status_img)
    ImageView improveStatusImg;
    public ImproveShowFragment() {
    }

    public static ImproveShowFragment newInstance() {

        return new ImproveShowFragment();
    }

    @Override
    public ImproveShowConstract.Presenter createPresenter() {
        return new ImproveShowPresenter(getContext(), Repository.getInstance(),this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_improve_show, container, false);
        ButterKnife.bind(this,view);
        // The request is made only after ButterKnife has bound the fields, so showData never
        // writes into unbound views.
        getPresenter().getData();
        return view;
    }

    @Override
    public void showData(Improve improve) {
            improveName.setText(improve.getRealname());
            improveCompany.setText(improve.getCompany());
            improveIdcard.setText(improve.getCardid());
            improveZyznumber.setText(improve.getPracticingid());
            ImageLoader.load(getContext(),improve.getPracticingurl1(),improveImg1);
            ImageLoader.load(getContext(),improve.getPracticingurl2(),improveImg2);
            // Approve state 2 selects the tongguo drawable, and any other value, for example 1,
            // selects the daishenke drawable.
            improveStatusImg.setImageResource(improve.getApprovestate()==2?R.drawable.tongguo_content_1_nor_x:R.drawable.daishenke_content_1_nor_x);
            //刷新UserManager的中的审核状态
            UserManager.getInstance().getUser().setApprovestate(improve.getApprovestate());
    }
}
