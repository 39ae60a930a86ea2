/*
 * Renders each Comment row of a RecyclerView list: the base CommonAdapter calls convert for every
 * bound position, which fills the row's ViewHolder with the nickname, content, avatar and a
 * formatted creation time.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.content.Context;
import android.widget.ImageView;

import com.taldetix.base.ImageLoader.ImageLoader;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Comment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends CommonAdapter<Comment> {

    Context context;

    public CommentAdapter(Context context, int layoutId, List<Comment> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Comment data, int position) {
        holder.setText(R.id.comment_nick, data.getUsername())
                .setText(R.id.comment_content, data.getContent());
        ImageLoader.load(context, data.getHeadurl(),
                (ImageView) holder.getView(R.id.comment_face));
        // A new SimpleDateFormat is built for each row and uses the device's default locale and
        // time zone; for example, a createtime of 90 becomes 90000 milliseconds after the epoch
        // before it is formatted.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is in seconds
        String time = format.format(new Date(data.getCreatetime()*1000L));
        holder.setText(R.id.comment_time, time);
    }
}
