/*
 * Defines the contract for the read-only certification page. The presenter loads the stored
 * certification info, and the view renders the resulting Improve object.
 */
package com.taldetix.dissemination.pages.user.improve;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Improve;

public interface ImproveShowConstract {
    abstract class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }

        abstract void getData();
    }
    interface View extends BaseView{
        void showData(Improve improve);
    }
}
