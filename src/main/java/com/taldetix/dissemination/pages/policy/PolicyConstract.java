/*
 * Pairs the policy screen's view with its presenter. The presenter is built on SimplePresenter
 * from a context, a data source and the view, and loads a page of policies for an id. The view
 * receives the list and turns the loading indicator on and off.
 */
package com.taldetix.dissemination.pages.policy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Policy;

import java.util.List;

public interface PolicyConstract {
    interface View extends BaseView {
        void showPolicyList(List<Policy> policies);

        void showLoading();

        void stopLoading();
    }

    abstract class Presenter extends SimplePresenter<PolicyConstract.View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * The fragment passes an empty id to start over, or the id of the last policy shown to ask
         * for the next page.
         */
        public abstract void getPolicyList(String id);

    }
}
