/*
 * Pairs the feedback screen with its presenter. The view is told only of success; the presenter
 * submits the text it is given.
 */
package com.taldetix.dissemination.pages.main.tabMe.feedback;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;

public interface FeedbackConstract {
    interface View extends BaseView {
        void feedbackSuccess();
    }

    abstract class Presenter extends SimplePresenter<View> {

        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        /**
         * Expects non-empty text; the screen checks for emptiness before calling.
         */
        public abstract void feedback(final String content);
    }
}
