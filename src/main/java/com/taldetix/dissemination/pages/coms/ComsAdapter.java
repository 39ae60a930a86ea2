/*
 * Fills one company list row from the layout passed in. The CommonAdapter base calls convert for
 * each position, and convert writes the company's name, certificate, organisation type and region
 * into four text views.
 */
package com.taldetix.dissemination.pages.coms;

import android.content.Context;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Company;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ComsAdapter extends CommonAdapter<Company> {
    private Context context;

    public ComsAdapter(Context context, int layoutId, List<Company> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Company com, int position) {
        // Each setText returns the same holder, so all four fields are set in one chained
        // statement for every bound row.
        holder.setText(R.id.com_name, com.getComname())
                .setText(R.id.com_num, com.getCertificate())
                .setText(R.id.com_orgtype, com.getOrgtype())
                .setText(R.id.com_city, com.getRegion());
    }
}
