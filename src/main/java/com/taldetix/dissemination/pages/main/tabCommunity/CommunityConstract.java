/*
 * Contract for the community tab: the view shows loading state, the post list and praise changes;
 * the presenter loads posts for a cid and praises one post by cid and list index.
 */
package com.taldetix.dissemination.pages.main.tabCommunity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.base.BaseView;
import com.taldetix.dissemination.base.SimplePresenter;
import com.taldetix.dissemination.model.DataSource;
import com.taldetix.dissemination.model.bean.Community;

import java.util.List;

public interface CommunityConstract {
    interface View extends BaseView{
        void showLoading();
        void stopLoading();
        void showDatas(List<Community> datas);
        /**
         * index is the list position passed to praise, so the view can update that row.
         */
        void changePraiseState(int index,boolean succ);
    }

    abstract class Presenter extends SimplePresenter<View>{
        public Presenter(Context context, @NonNull DataSource dataSource, @NonNull View view) {
            super(context, dataSource, view);
        }
        abstract void getDatas(String cid);
        abstract void praise(final String cid,final int index);

    }
}
