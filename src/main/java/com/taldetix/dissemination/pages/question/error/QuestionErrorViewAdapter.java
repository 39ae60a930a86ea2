/*
 * Pager adapter over the wrong-question list, showing each item as a QuestionView. Views are
 * cached in a map keyed by the question, so a page that is destroyed and rebuilt gets back the
 * same view object with its callback. remove takes an item out of both the list and the cache. The
 * list is the one passed in, not a copy.
 */
package com.taldetix.dissemination.pages.question.error;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.model.bean.ErrorQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionErrorViewAdapter extends PagerAdapter {
    List<ErrorQuestion> datas = new ArrayList<>();
    /**
     * Entries leave this map only through remove; destroyItem keeps them.
     */
    Map<ErrorQuestion, QuestionView> questionViews = new HashMap<>();
    QuestionView.QuestionCallBack callBack;

    public QuestionErrorViewAdapter(List<ErrorQuestion> datas, QuestionView.QuestionCallBack callBack) {
        this.datas = datas;
        this.callBack = callBack;
    }

    public void setCallBack(QuestionView.QuestionCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean remove(ErrorQuestion bean) {
        int index = datas.indexOf(bean);
        MLog.d("index ::" + index);
        // A result of -1 from indexOf means the item is not in the list, so nothing changes.
        if (index < 0) {
            return false;
        }
        datas.remove(index);
        questionViews.remove(bean);
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, as instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ErrorQuestion item = datas.get(position);
        QuestionView questionView = questionViews.get(item);

        // Only the first build of a page creates a view and sets the callback; later builds reuse
        // the cached view.
        if (questionView == null) {
            questionView = new QuestionView(container.getContext(), item);
            questionView.setQuestionCallBack(callBack);
            questionViews.put(item, questionView);
        }
        container.addView(questionView);
        return questionView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // after a removal the pager may still hold positions past the end of the list
        if (position >= datas.size()) {
            container.removeView((View) object);
            return;
        }
        // The page's own view: after a removal, position may name another question.
        QuestionView questionView = (QuestionView) object;
        if (questionView != null) {
            container.removeView(questionView);

        }
    }
}
