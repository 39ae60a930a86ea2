/*
 * Fetches one page of knowledge items for an id and type from the data source and passes the
 * result or the error to the view.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Knowledge;

import java.util.List;

import rx.Subscriber;

public class KnowledgePersenter extends KnowledgeConstract.Presenter {
    public KnowledgePersenter(Context context, @NonNull DataSource dataSource, @NonNull KnowledgeConstract.View view) {
        super(context, dataSource, view);
    }


    @Override
    void getDatasByType(String id, String type) {
        // The subscription goes to addSubscribe of SimplePresenter; id and type pass through
        // unchanged.
        addSubscribe(getmDataSource().knowledgeList(id, type)
                .subscribe(new Subscriber<List<Knowledge>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is toasted and logged, and stopLoading ends the
                        // spinner; the shown list is left as it was.
                        MToast.showShit(getContext(), e.getMessage());
                        MLog.e(e);
                        getmView().stopLoading();
                    }

                    @Override
                    public void onNext(List<Knowledge> datas) {
                        // stopLoading must come before showDatas: both set the load-more flag and
                        // the later call wins, so reversing them would always leave it false.
                        getmView().stopLoading();
                        getmView().showDatas(datas);
                    }
                }));
    }

}
