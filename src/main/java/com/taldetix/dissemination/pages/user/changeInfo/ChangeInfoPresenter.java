/*
 * Sends profile edits and face uploads through the data source, each with a ProgressSubscriber
 * registered through addSubscribe. On success the view gets the field name and value that were
 * sent, or the first URL in the upload response. On error the base onError runs, then the message
 * is shown in a toast.
 */
package com.taldetix.dissemination.pages.user.changeInfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.FileRsp;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ChangeInfoPresenter extends ChangeInfoConstract.Presenter {


    public ChangeInfoPresenter(Context context, @NonNull DataSource repository, @NonNull ChangeInfoConstract.View view) {
        super(context, repository, view);
    }

    @Override
    void changeInfo(final String paramName, final String value) {

        Subscriber subscriber = new ProgressSubscriber(getContext()) {

            @Override
            public void onNext(Object s) {
                // Reports the name and value captured when the request was made; the response
                // object is not read.
                getmView().chanegInfoSuccess(paramName, value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MToast.showShit(getContext(), e.getMessage());
            }
        };
        addSubscribe(subscriber);
        getmDataSource().modifyInfo(paramName, value).subscribe(subscriber);

    }

    @Override
    void uploadFace(String path) {
        List<String> imgs = new ArrayList<>();
        imgs.add(path);
        Subscriber<FileRsp> subscriber = new ProgressSubscriber<FileRsp>(getContext()) {
            @Override
            public void onNext(FileRsp o) {
                // A response with no image list, or an empty one, leaves the face unchanged.
                if(o.getImglist()!=null&&o.getImglist().size()>0){
                    getmView().uploadFaceSucess(o.getImglist().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MToast.showShit(getContext(),e.getMessage());
            }
        };
        addSubscribe(subscriber);
        // The single path is sent as a one-item list, with "1" as the first argument.
        getmDataSource().uploadFile("1",imgs).subscribe(subscriber);
    }
}
