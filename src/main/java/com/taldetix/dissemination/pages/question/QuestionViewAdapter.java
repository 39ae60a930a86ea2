/*
 * Supplies a ViewPager with one QuestionView per question in the list it is given. Each page is
 * created the first time its position is shown and is then kept in a position-keyed cache. The
 * callback held at creation time is attached to each new page, so pages report their answers to
 * whoever supplied it. A detached page stays in the cache and is re-added when the pager asks for
 * that position again.
 */
package com.taldetix.dissemination.pages.question;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.model.bean.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionViewAdapter extends PagerAdapter{

    List<Question> datas = new ArrayList<>();
    QuestionView.QuestionCallBack callBack;

    /**
     * Created pages keyed by position; entries are never removed, so returning to a position
     * reuses the same view object.
     */
    SparseArray<QuestionView> questionViews = new SparseArray<>();

    public QuestionViewAdapter(List<Question> datas, QuestionView.QuestionCallBack callBack) {
        this.datas = datas;
        this.callBack = callBack;
    }

    public void setCallBack(QuestionView.QuestionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionView questionView = questionViews.get(position);
        if (questionView == null) {
            Question question = datas.get(position);
            questionView = new QuestionView(container.getContext(),question);
            questionView.setQuestionCallBack(callBack);
            questionViews.put(position, questionView);
        }
        container.addView(questionView);
        return questionView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        QuestionView questionView = questionViews.get(position);
        if(questionView != null){
            container.removeView(questionView);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-instantiate every page on
        // notifyDataSetChanged, and the cache then hands back the same views.
        return POSITION_NONE;
    }
}
