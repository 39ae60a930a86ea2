/*
 * Shows a user's three profile texts, read from the fragment's arguments. newInstance copies the
 * three strings out of a UserInfo into a Bundle. onCreateView inflates the layout, binds the three
 * TextViews through ButterKnife and fills each from the arguments, putting 暂无 for a missing or
 * blank value. onDestroyView then releases the binding that onCreateView stored.
 */
package com.taldetix.dissemination.pages.user.userInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BaseFragment;
import com.taldetix.dissemination.model.bean.UserInfo;

/**
 * 基本资料 page of a user's profile: professional field, clients served and self-introduction.
 */
public class InfoFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreateView; renaming one side only makes that text
     * show 暂无.
     */
    private static final String KEY_PROFESSIONAL = "professional";
    private static final String KEY_CUSTOMER = "customer";
    private static final String KEY_INDIVIDUAL = "individual";

    @BindView(R.id.userinfo_professional)
    TextView userinfoProfessional;
    @BindView(R.id.userinfo_customer)
    TextView userinfoCustomer;
    @BindView(R.id.userinfo_individual)
    TextView userinfoIndividual;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run.
     */
    Unbinder unbinder;

    /**
     * Only the three texts are kept in the arguments, so the page can be rebuilt without the bean.
     */
    public static InfoFragment newInstance(UserInfo userInfo) {
        Bundle args = new Bundle();
        // A null userInfo still yields an empty Bundle, so onCreateView shows 暂无 in all three
        // views.
        if (userInfo != null) {
            args.putString(KEY_PROFESSIONAL, userInfo.getProfessional());
            args.putString(KEY_CUSTOMER, userInfo.getCustomer());
            args.putString(KEY_INDIVIDUAL, userInfo.getIndividual());
        }
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userinfo_info, container, false);
        // Binding must precede the setText calls below, since it is what fills the three view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Arguments are null only for an instance not made through newInstance; the views then
        // keep the layout's own text.
        if (args != null) {
            userinfoProfessional.setText(orDash(args.getString(KEY_PROFESSIONAL)));
            userinfoCustomer.setText(orDash(args.getString(KEY_CUSTOMER)));
            userinfoIndividual.setText(orDash(args.getString(KEY_INDIVIDUAL)));
        }
        return view;
    }

    private static String orDash(String text) {
        // A whitespace-only value counts as blank: "  " shows 暂无, while " a " is shown as is,
        // untrimmed.
        return text == null || text.trim().isEmpty() ? "暂无" : text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding nulls the three view fields, so they do not outlive the destroyed
        // view.
        unbinder.unbind();
    }
}
