/*
 * Binds each Notice to a list row. The image view is shown, and loaded through Picasso, only when
 * the notice has a non-empty logo. The title and time fill the two text views.
 */
package com.taldetix.dissemination.pages.notice;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Notice;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<Notice> {

    private Context context;

    public NoticeAdapter(Context context, int layoutId, List<Notice> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Notice notice, int position) {

        // Visibility is set on every bind, true or false, because a reused row may still show the
        // image from the notice it held before.
        boolean hasImg = !TextUtils.isEmpty(notice.getLogo());
        holder.setVisible(R.id.img, hasImg);
        if (hasImg)
            Picasso.with(context).load(notice.getLogo()).into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, notice.getTitle())
                .setText(R.id.date, notice.getTime());


    }
}
