/*
 * Collects the fields for a new welfare entry and sends them to WelfareAddPresenter. It reads the
 * type from the intent: 1 gives the first title, any other value the second. One shared
 * TimePickerDialog serves both time fields, and timeFor decides which field receives the picked
 * date. Image selection goes through ChoiceImageManager. That manager needs onActivityResult
 * forwarded to it and reports back through onChoiced, which stores the first path in imgPath. The
 * right title button calls submit. submit checks that each field is filled before calling the
 * presenter, and submitSuccess closes the screen.
 */
package com.taldetix.dissemination.pages.Welfare.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.common.view.picker.TimePickerDialog;
import com.taldetix.dissemination.manager.ChoiceImageManager;
import com.taldetix.dissemination.model.Repository;

import java.util.List;

public class WelfareAddActivity extends BackTitleActivity implements WelfareAddConstract.View,
        TimePickerDialog.onTimePickedListener, ChoiceImageManager.ChoiceImageCallBack {
    @BindView(R.id.bar_back_layout)
    LinearLayout barBackLayout;
    @BindView(R.id.welfare_add_title)
    EditText welfareAddTitle;
    @BindView(R.id.welfare_add_img)
    ImageView welfareAddImg;
    @BindView(R.id.welfare_add_time_1)
    TextView welfareAddTime1;
    @BindView(R.id.welfare_add_time_2)
    TextView welfareAddTime2;
    @BindView(R.id.welfare_add_content)
    EditText welfareAddContent;
    @BindView(R.id.welfare_add_address)
    EditText welfareAddAddress;
    @BindView(R.id.welfare_add_name)
    EditText welfareAddName;
    @BindView(R.id.welfare_add_count)
    EditText welfareAddCount;
    WelfareAddPresenter presenter;
    ChoiceImageManager choiceImageManager;
    String imgPath;

    /**
     * 1 sends the next picked date to the start-time field, any other value to the end-time field.
     * It is set just before the dialog is shown.
     */
    int timeFor = 1;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_welfare_add);
    }

    TimePickerDialog timePickerDialog;
    /**
     * Defaults to 1 when the intent has no "type" extra. It is sent to the server as a string.
     */
    int mType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All fields needed by the handlers below are created only inside this branch.
        if (!validateLogin()) {
            mType = getIntent().getIntExtra("type", 1);
            setTitle(mType == 1 ? "新增活动" : "新增讲座");
            presenter = new WelfareAddPresenter(this, Repository.getInstance(), this);
            timePickerDialog = new TimePickerDialog(this, this);

            // The activity itself is passed as the ChoiceImageCallBack, so selections arrive in
            // onChoiced.
            choiceImageManager = new ChoiceImageManager(this, false, 1, this);
            setRightTxt("提交");
            setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
    }


    @Override
    public void submitSuccess() {
        MToast.showHint(this, "添加成功");
        finish();
    }

    /**
     * Checks the fields in a fixed order: title, start, end, name, count, content, address, image.
     * Only the first empty one is reported, and nothing is sent until all are filled. For example,
     * mType 2 is sent as "2".
     */
    public void submit() {
        String type = mType + "";
        String title = welfareAddTitle.getText().toString();
        String starttime = welfareAddTime1.getText().toString();
        String endtime = welfareAddTime2.getText().toString();
        String realname = welfareAddName.getText().toString();
        String maxperson = welfareAddCount.getText().toString();
        String content = welfareAddContent.getText().toString();
        String address = welfareAddAddress.getText().toString();
        // imgPath stays null until an image is chosen, and TextUtils.isEmpty treats null as empty,
        // so the image check catches it.
        String imgpath = imgPath;
        if (TextUtils.isEmpty(title)) {
            MToast.showHint(this, "请输入标题");
        } else if (TextUtils.isEmpty(starttime)) {
            MToast.showHint(this, "请选择开始时间");
        } else if (TextUtils.isEmpty(endtime)) {
            MToast.showHint(this, "请选择结束时间");
        } else if (TextUtils.isEmpty(realname)) {
            MToast.showHint(this, "请输入姓名");
        } else if (TextUtils.isEmpty(maxperson)) {
            MToast.showHint(this, "请输入总人数");
        } else if (TextUtils.isEmpty(content)) {
            MToast.showHint(this, "请输入描述内容");
        } else if (TextUtils.isEmpty(address)) {
            MToast.showHint(this, "请输入活动地址");
        } else if (TextUtils.isEmpty(imgpath)) {
            MToast.showHint(this, "请选择活动图片");
        } else {
            presenter.submit(type, title, starttime, endtime, realname, maxperson, content, address, imgpath);
        }
    }

    @OnClick({R.id.welfare_add_img, R.id.welfare_add_time_1, R.id.welfare_add_time_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.welfare_add_img://选择图片
                choiceImageManager.showSelectDialog();
                break;
            case R.id.welfare_add_time_1://选择开始时间
                timeFor = 1;
                timePickerDialog.show();
                break;
            case R.id.welfare_add_time_2://选择结束时间
                timeFor = 2;
                timePickerDialog.show();
                break;
        }
    }

    @Override
    public void onPicked(String date) {
        // Relies on timeFor having been set by onClick before the same dialog was shown.
        if (timeFor == 1) welfareAddTime1.setText(date);
        else welfareAddTime2.setText(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager sees every result first. Results that belong to its own picker request are
        // handled there.
        choiceImageManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChoiced(List<String> imgs) {
        // Only the first path is used; an empty or null list keeps the earlier choice.
        if (imgs != null && imgs.size() > 0) {
            imgPath = imgs.get(0);
            // The stored path is local, so a file scheme is prefixed for ImageLoader.
            ImageLoader.load(this, "file:///" + imgPath, welfareAddImg);
        }
        // The shared static selection is cleared on every callback, even an empty one, so the next
        // picker opens with nothing selected.
        ImageChoiceAdapter.mSelectedImage.clear();
    }
}
