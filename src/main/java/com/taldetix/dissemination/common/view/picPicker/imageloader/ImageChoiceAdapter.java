/*
 * Shows the image files of one folder in a grid and lets the user tap to select or deselect each
 * one. Selections are kept as full paths in a static list that every adapter instance shares.
 * convert resets each reused item view to the placeholder, unselected look, then loads the image
 * from dirPath plus "/" plus the file name. It then reapplies the selected look if that path is
 * already in the list. Taps add or remove the path, darken or clear the image, and refuse to add
 * once the shared list holds maxCount paths.
 */
package com.taldetix.dissemination.common.view.picPicker.imageloader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picPicker.utils.CommonAdapter;
import com.taldetix.dissemination.common.view.picPicker.utils.ViewHolder;

import java.util.LinkedList;
import java.util.List;

public class ImageChoiceAdapter extends CommonAdapter<String>
{
    /**
     * 用户选择的图片，存储为图片的完整路径
     */
    public static List<String> mSelectedImage = new LinkedList<String>();
    /**
     * 文件夹路径
     */
    private String mDirPath;

    /**
     * Compared against the size of the shared list, not against selections in this folder alone.
     * The default of 4 applies unless setMaxCount is called.
     */
    public int maxCount=4;
    Context context;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ImageChoiceAdapter(Context context, List<String> mDatas, int itemLayoutId,
                              String dirPath)
    {
        super(context, mDatas, itemLayoutId);
        this.mDirPath = dirPath;
        this.context=context;
    }

    @Override
    public void convert(final ViewHolder helper, final String item)
    {
        //设置no_pic
        helper.setImageResource(R.id.id_item_image, R.drawable.pic_picker_pictures_no);
        //设置no_selected
        helper.setImageResource(R.id.id_item_select,
                R.drawable.pic_picker_picture_unselected);
        //设置图片
        helper.setImageByUrl(R.id.id_item_image, mDirPath + "/" + item);

        final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);
        final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);

        // Item views are reused, so a darkening filter left by an earlier item must be cleared
        // before this item's state is applied.
        mImageView.setColorFilter(null);
        //设置ImageView的点击事件
        mImageView.setOnClickListener(new View.OnClickListener()
        {
            //选择，则将图片变暗，反之则反之
            @Override
            public void onClick(View v)
            {
                // 已经选择过该图片
                if (mSelectedImage.contains(mDirPath + "/" + item))
                {
                    mSelectedImage.remove(mDirPath + "/" + item);
                    mSelect.setImageResource(R.drawable.pic_picker_picture_unselected);
                    mImageView.setColorFilter(null);
                } else
                // 未选择该图片
                {
                    // Reached only for an unselected path. For example, with maxCount 4 and four
                    // paths already stored, a fifth tap shows the toast and changes nothing.
                    if(mSelectedImage.size()>=maxCount)
                    {
                        Toast.makeText(context, "最多只能选择"+maxCount+"张图片", Toast.LENGTH_LONG).show();
                        return;
                    }

                    mSelectedImage.add(mDirPath + "/" + item);
                    mSelect.setImageResource(R.drawable.pic_picker_pictures_selected);
                    // The filter is semi-transparent black, so a selected image appears dimmed.
                    mImageView.setColorFilter(Color.parseColor("#77000000"));
                }

            }
        });
        /**
         * 已经选择过的图片，显示出选择过的效果
         */
        if (mSelectedImage.contains(mDirPath + "/" + item))
        {
            // The reset at the top of convert cleared the marker and filter, so an item that was
            // already selected gets its selected look back here.
            mSelect.setImageResource(R.drawable.pic_picker_pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }

    }
}
