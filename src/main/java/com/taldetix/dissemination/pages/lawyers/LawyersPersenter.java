/*
 * Fetches one page of lawyers for an id and search key from the data source and passes the result
 * or the error to the view.
 */
package com.taldetix.dissemination.pages.lawyers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Lawyer;

import java.util.List;

import rx.Subscriber;

public class LawyersPersenter extends LawyersConstract.Presenter {
    public LawyersPersenter(Context context, @NonNull DataSource dataSource, @NonNull LawyersConstract.View view) {
        super(context, dataSource, view);
    }


    @Override
    void getDatasByKey(String id, String key) {
        // The subscription goes to addSubscribe of SimplePresenter; id and key pass through
        // unchanged.
        addSubscribe(getmDataSource().lawyerList(id, key)
                .subscribe(new Subscriber<List<Lawyer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is toasted and logged, and stopLoading ends the
                        // spinner; the shown list stays unchanged.
                        MToast.showShit(getContext(), e.getMessage());
                        MLog.e(e);
                        getmView().stopLoading();
                    }

                    @Override
                    public void onNext(List<Lawyer> lawyers) {
                        // stopLoading must come before showDatas because both set the load-more
                        // flag and the later call wins.
                        getmView().stopLoading();
                        getmView().showDatas(lawyers);
                    }
                }));
    }

}
