/*
 * Binds each NewsItem onto one row of a RecyclerView list. The row's image view is hidden when the
 * item has no first image URL; otherwise Picasso loads that image into it. The title, time and
 * source go into text views.
 */
package com.taldetix.dissemination.pages.main.tabMain.news;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.NewsItem;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewsAdapter extends CommonAdapter<NewsItem> {
    Context context;
    public NewsAdapter(Context context, int layoutId, List<NewsItem> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, NewsItem newsItem, int position) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // image.
        boolean isImageExist=!TextUtils.isEmpty(newsItem.getImgurl1());

        // Visibility is set on every bind, not only when hiding, because a recycled row may still
        // carry the previous item's state.
        holder.setVisible(R.id.img,isImageExist);
        if(isImageExist){
            Picasso.with(context).load(newsItem.getImgurl1()).into((ImageView)holder.getView(R.id.img));
        }

        holder.setText(R.id.title,newsItem.getTitle())
                .setText(R.id.date,newsItem.getTime())
                .setText(R.id.source,newsItem.getSource())
        ;

    }
}
