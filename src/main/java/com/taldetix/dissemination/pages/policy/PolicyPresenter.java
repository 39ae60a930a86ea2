/*
 * Loads one page of policies from the data source for an id and reports the result to the view.
 * The subscriber stops the loading indicator in both outcomes. On success it hands the list to
 * showPolicyList; on error it shows the exception message through MToast.
 */
package com.taldetix.dissemination.pages.policy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Policy;

import java.util.List;

import rx.Subscriber;

public class PolicyPresenter extends PolicyConstract.Presenter {

    public PolicyPresenter(Context context, @NonNull DataSource dataSource, @NonNull PolicyConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    public void getPolicyList(String id) {

        Subscriber<List<Policy>> subscribe = new Subscriber<List<Policy>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getmView().stopLoading();
                MToast.showShit(getContext(),e.getMessage());
            }

            @Override
            public void onNext(List<Policy> datas) {
                // stopLoading must come before showPolicyList: it switches load-more off, and
                // showPolicyList then sets it again from the page size.
                getmView().stopLoading();
                getmView().showPolicyList(datas);
            }
        };
        getmDataSource().policyList(id).subscribe(subscribe);
        // After subscribing, the subscriber is registered with the base presenter through
        // addSubscribe.
        addSubscribe(subscribe);
    }
}
