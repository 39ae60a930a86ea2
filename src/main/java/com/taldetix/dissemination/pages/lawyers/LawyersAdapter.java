/*
 * Binds each Lawyer to the row layout: name, work years, company, certificate number and region as
 * text, plus a status badge chosen by getHave().
 */
package com.taldetix.dissemination.pages.lawyers;

import android.content.Context;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.model.bean.Lawyer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LawyersAdapter extends CommonAdapter<Lawyer> {
    private Context context;

    public LawyersAdapter(Context context, int layoutId, List<Lawyer> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, Lawyer lawyer, int position) {
        // Work age gets fixed text appended and the certificate gets fixed text prepended; the
        // other fields are shown as they are.
        holder.setText(R.id.lawyer_name, lawyer.getName())
                .setText(R.id.lawyer_year, lawyer.getWorkage() + "年")
                .setText(R.id.lawyer_comp_name, lawyer.getComname())
                .setText(R.id.lawyer_number, "执业证号:" + lawyer.getCertificate())
                .setText(R.id.lawyer_city, lawyer.getRegion());

        TextView havaView = holder.getView(R.id.lawyer_ruzhu);
        // Only a value of exactly 1 gets the first label and background, and every other value, 0
        // included, gets the second pair. Both branches set both properties, so a recycled row
        // never keeps the previous lawyer's badge.
        if (lawyer.getHave() == 1) {
            havaView.setText("已入驻");
            havaView.setBackgroundResource(R.drawable.bg_txt_com_come);
        } else {
            havaView.setText("未入驻");
            havaView.setBackgroundResource(R.drawable.bg_txt_com_not_come);
        }

    }


}
