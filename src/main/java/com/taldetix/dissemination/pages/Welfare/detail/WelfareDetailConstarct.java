/*
 * Defines the contract between the welfare detail fragment and its presenter. The presenter loads
 * the sign-up entries for an ID string and signs up or cancels by the same ID. The view receives
 * the entry list and the new signed state back.
 */
package com.taldetix.dissemination.pages.Welfare.detail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Sign;

import java.util.List;

public interface WelfareDetailConstarct {
    abstract class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        abstract void getDatas(String ID);
        abstract void sign(String ID);
        abstract void cancelSign(String ID);
    }
    interface View extends BaseView{
        void validateDatas(List<Sign> datas);
        /**
         * True means the button should offer cancelling; false means it should offer signing up.
         */
        void changeSignState(boolean hasSign);
    }
}
