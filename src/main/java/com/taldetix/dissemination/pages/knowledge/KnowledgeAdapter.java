/*
 * Binds each Knowledge item to the row layout given at construction, showing only its title.
 */
package com.taldetix.dissemination.pages.knowledge;

import android.content.Context;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Knowledge;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class KnowledgeAdapter extends CommonAdapter<Knowledge> {
    private Context context;

    public KnowledgeAdapter(Context context, int layoutId, List<Knowledge> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    /**
     * CommonAdapter calls this for each row it binds; only the knowledge_name view is filled.
     */
    @Override
    protected void convert(ViewHolder holder, Knowledge m, int position) {
        holder.setText(R.id.knowledge_name, m.getTitle());
    }


}
