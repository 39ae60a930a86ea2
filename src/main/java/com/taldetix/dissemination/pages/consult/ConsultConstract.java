/*
 * Contract between the consultation screen and its presenter. The presenter submits a request and
 * a rating, and the view is told when the submit succeeds and when the evaluation is finished.
 */
package com.taldetix.dissemination.pages.consult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.ConsultRsp;

public interface ConsultConstract {
    interface View extends BaseView {
        void putConsultSuccess(ConsultRsp consultRsp);

        void evaluationOver(boolean put);
    }

    abstract class Presenter extends SimplePresenter<View> {
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * The site and siteCode arguments carry comma-joined province, city and county values,
         * region is a single city, and casetype is a 1-based index string.
         */
        abstract void putConsult(String site, String region, String siteCode,
                                 String content, String casename, String casetype, String regioncode);

        /**
         * The score is a whole number, and consultid and userid come as strings from the
         * ConsultRsp returned by putConsult.
         */
        abstract void evaluation(int score, String content, String consultid, String userid);
    }
}
