/*
 * Shows the exam score and elapsed time passed in the intent by ExamFragment, with a verdict text
 * and a pass or fail image.
 */
package com.taldetix.dissemination.pages.question.exam;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;

public class ExamResultActivity extends BackTitleActivity {
    public static final String RESULT = "result";
    public static final String TIME = "time";
    @BindView(R.id.question_result_info)
    TextView txtInfo;
    @BindView(R.id.question_result)
    TextView txtResult;
    @BindView(R.id.question_time)
    TextView txtTime;
    @BindView(R.id.question_result_pass)
    ImageView imgPass;

    int result;
    String time = "0:00";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_exam_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate; the bound views are used right after it, so
        // they must be bound by then.
        result = getIntent().getIntExtra(RESULT, 0);
        time = getIntent().getStringExtra(TIME);
        super.onCreate(savedInstanceState);
        setTitle("考试成绩");
        txtInfo.setText(getResultInfo());
        txtResult.setText(result+"") ;
        txtTime.setText("用时 "+time) ;
        // 60 is the pass mark for the image, the same as the lowest named band in getResultInfo.
        if (result>=60){
            imgPass.setImageResource(R.drawable.jige_content_1_nor);
        }else {
            imgPass.setImageResource(R.drawable.bujige_content_1_nor);
        }
    }

    private String getResultInfo() {
        String value = "不如人意";
        // Bands by score: below 60 keeps the default, then 60 to 65, 66 to 70, 71 to 79, 80 to 89,
        // 90 to 99 and exactly 100; for example 77 falls in the 71 to 79 band. A value above 100
        // keeps the default text.
        if (result>=60){
            if (result<=65)
                value = "勉强过关";
            else if (result<=70)
                value = "继续努力";
            else if (result<=79)
                value = "状态一般";
            else if (result<=89)
                value = "状态良好";
            else if (result<=99)
                value = "状态优秀";
            else if (result==100)
                value = "完美无缺";
        }
        return value ;
    }
}
