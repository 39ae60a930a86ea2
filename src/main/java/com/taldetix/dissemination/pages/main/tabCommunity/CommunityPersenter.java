/*
 * Loads community posts for a cid and passes them to the view, and sends praise requests,
 * reporting success with the index so the view can mark that row praised.
 */
package com.taldetix.dissemination.pages.main.tabCommunity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Community;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CommunityPersenter extends CommunityConstract.Presenter {
    /**
     * Replaced by the list from each successful load; it starts empty so it is not null before the
     * first load.
     */
    private List<Community> datas;

    public CommunityPersenter(Context context, @NonNull DataSource dataSource, @NonNull CommunityConstract.View view) {
        super(context, dataSource, view);
        datas = new ArrayList<>();
    }

    @Override
    void getDatas(String cid) {
        addSubscribe(getmDataSource().communityHome(cid).subscribe(new Subscriber<List<Community>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the message is shown and logged and loading stops; the stored list
                // stays as it was.
                MToast.showShit(getContext(), e.getMessage());
                MLog.e(e);
                getmView().stopLoading();
            }

            @Override
            public void onNext(List<Community> datas) {

                // Loading stops before the data is shown, and the presenter keeps the same list
                // reference the view receives.
                getmView().stopLoading();
                CommunityPersenter.this.datas = datas;
                getmView().showDatas(datas);
            }
        }));
    }

    @Override
    void praise(final String cid, final int index) {
        Subscriber subscriber = new ProgressSubscriber(getContext()){

            @Override
            public void onNext(Object o) {
                // Only success is reported; the index is passed through unchanged, so it must
                // still match the row when the response arrives.
                CommunityPersenter.this.getmView().changePraiseState(index,true);
            }
        };
        getmDataSource().praise(cid).subscribe(subscriber);
        addSubscribe(subscriber);


    }
}
