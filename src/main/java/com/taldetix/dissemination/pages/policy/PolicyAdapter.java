/*
 * Binds each Policy to a list row. The image view is shown, and loaded through Picasso, only when
 * the policy has a non-empty logo. The title and time fill the two text views.
 */
package com.taldetix.dissemination.pages.policy;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Policy;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PolicyAdapter extends CommonAdapter<Policy> {

    private Context context;

    public PolicyAdapter(Context context, int layoutId, List<Policy> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Policy policy, int position) {

        // Visibility is set on every bind, true or false, because a reused row may still show the
        // image from the policy it held before.
        boolean hasImg = !TextUtils.isEmpty(policy.getLogo());
        holder.setVisible(R.id.img, hasImg);
        if (hasImg)
            Picasso.with(context).load(policy.getLogo()).into((ImageView) holder.getView(R.id.img));

        holder.setText(R.id.title, policy.getTitle())
                .setText(R.id.date, policy.getTime());


    }
}
