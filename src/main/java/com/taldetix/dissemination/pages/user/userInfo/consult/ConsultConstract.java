/*
 * Defines the view and presenter pair for a user's consultation list. The presenter fetches a page
 * by last id and user id, then hands the items to the view's showData.
 */
package com.taldetix.dissemination.pages.user.userInfo.consult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ConsultItem;

import java.util.List;

public interface ConsultConstract {

    interface View extends BaseView {
        void showData(List<ConsultItem> datas);
    }

     abstract class Presenter extends SimplePresenter<ConsultConstract.View> {
        public Presenter(Context context, @NonNull DataSource mDataSource, @NonNull ConsultConstract.View mView) {
            super(context, mDataSource, mView);
        }

        /**
         * This method is package-private, so only an implementation in this package can override
         * it. lastId is empty for the first page and holds the last loaded item's id after that.
         */
        abstract void getDatas(String lastId, String userId);
    }
}
