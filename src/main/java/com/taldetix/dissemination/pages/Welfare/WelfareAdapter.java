/*
 * Fills one row of the given layout for each Welfare item. CommonAdapter calls convert with the
 * item for each position. The Context is kept so Picasso can load the item's logo into the row
 * image.
 */
package com.taldetix.dissemination.pages.Welfare;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Welfare;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WelfareAdapter extends CommonAdapter<Welfare> {
    private Context context;

    public WelfareAdapter(Context context, int layoutId, List<Welfare> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Welfare data, int position) {

        // Picasso loads the logo asynchronously into this row's image view; an empty logo loads
        // nothing and clears the image.
        Picasso.with(context).load(TextUtils.isEmpty(data.getLogo()) ? null : data.getLogo())
                .into((ImageView) holder.getView(R.id.img));
        // The setters return the holder, so the four text views are filled in one chain from the
        // item's title, realname, time and address.
        holder.setText(R.id.title, data.getTitle())
                .setText(R.id.realname, data.getRealname())
                .setText(R.id.date, data.getTime())
                .setText(R.id.position, data.getAddress());
    }
}
