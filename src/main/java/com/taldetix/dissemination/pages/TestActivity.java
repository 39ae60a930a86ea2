/*
 * Shows one hard-coded question with four options in a QuestionView that fills the whole screen. A
 * toast reports each callback: a request for the next question, or the outcome of an answer with
 * the selected and correct values.
 */
package com.taldetix.dissemination.pages;

import android.os.Bundle;

import com.taldetix.dissemination.base.BaseActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.QuestionView;
import com.taldetix.dissemination.model.bean.OptionslistBean;
import com.taldetix.dissemination.model.bean.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Question q = new Question();
        List<OptionslistBean> os = new ArrayList<>();
        // Builds four options whose id, order and value are all 0 to 3; only option 0 has isanswer
        // set to 1.
        for (int i=0;i<4;i++){
            OptionslistBean ob = new OptionslistBean();
            ob.setId(i);
            ob.setIsanswer(i==0?1:0);
            ob.setOptions(i+"");
            ob.setOrderid(i);
            ob.setTitle("同花顺，这是中文题目:"+i);
            os.add(ob);
        }
        q.setOptionslist(os);
        q.setTitle("1、是中文题目同花顺，这是中文题目同花顺，这是中文题目");
        q.setId(8888);
        q.setQtype(2);

        QuestionView qv = new QuestionView(this,q);
        setContentView(qv);

        QuestionView.QuestionCallBack qc = new QuestionView.QuestionCallBack() {
            @Override
            public void nextQuestion() {
                MToast.showShit(TestActivity.this,"next question");
            }

            @Override
            public void answerResult(int id, boolean isAnswerTrue,List<String> selectValue,List<String> rightValue) {
                // Each list is formatted like [0, 2], so both sets of values fit in one toast.
                String rightvalues = Arrays.toString(rightValue.toArray());
                String selectvalues = Arrays.toString(selectValue.toArray());
                MToast.showShit(TestActivity.this,"answerResult:"+id+"  right:"+isAnswerTrue+"  rightValues:"+rightvalues+"  selectValues:"+selectvalues);
            }
        };
        qv.setQuestionCallBack(qc);
    }
}
