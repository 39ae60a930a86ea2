/*
 * Checks the legal-aid form in order and, once every field is filled, sends it through the data
 * source; the view is told of success when a value arrives.
 */
package com.taldetix.dissemination.pages.legal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.model.DataSource;

public class InputPresenter extends InputConstract.Presenter {
    public InputPresenter(Context context, @NonNull DataSource dataSource, @NonNull InputConstract.View view) {
        super(context, dataSource, view);
    }

    @Override
    void submit(String name, String phone, String anyou, String detail) {
        // Checks stop at the first empty field, so the user sees one hint at a time;
        // TextUtils.isEmpty treats null and "" alike.
        if(TextUtils.isEmpty(name)){
            getmView().showHint("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            getmView().showHint("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(anyou)){
            getmView().showHint("请输入案由");
            return;
        }
        if(TextUtils.isEmpty(detail)){
            getmView().showHint("请简单描述案情");
            return;
        }
        // Success is signalled only from onNext; errors are handled by whatever ProgressSubscriber
        // does by default.
        getmDataSource().legalAid(name,phone,anyou,detail)
                .subscribe(new ProgressSubscriber(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        getmView().submitSuccess();
                    }
                });
    }
}
