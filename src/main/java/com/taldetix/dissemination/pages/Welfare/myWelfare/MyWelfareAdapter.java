package com.taldetix.dissemination.pages.Welfare.myWelfare;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Welfare;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Fills each item row from a Welfare: logo, title, real name, time and address.
 */
public class MyWelfareAdapter extends CommonAdapter<Welfare> {
    private Context context;
    public MyWelfareAdapter(Context context, int layoutId, List<Welfare> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Welfare data, int position) {
        // Rows are recycled, so every field is set on each bind to overwrite the previous item's
        // values. An empty logo loads nothing and clears the image.
        Picasso.with(context).load(TextUtils.isEmpty(data.getLogo()) ? null : data.getLogo()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title,data.getTitle())
                .setText(R.id.realname,data.getRealname())
                .setText(R.id.date,data.getTime())
                .setText(R.id.position,data.getAddress());
    }
}
