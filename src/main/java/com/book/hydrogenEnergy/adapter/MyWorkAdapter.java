/*
 * Binds each WorksBean to an item_my_work row showing the company, a start-end date range, the
 * position and the work content, with the content parsed as HTML so markup in the data renders as
 * styled text.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.WorksBean;

public class MyWorkAdapter extends BGARecyclerViewAdapter<WorksBean> {
    public MyWorkAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_my_work);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        helper.setText(R.id.tv_name, model.getCompany());
        // The range is a plain concatenation, so neither date string is formatted.
        helper.setText(R.id.tv_time, model.getWorkDateStart() + "-" + model.getWorkDateEnd());
        helper.setText(R.id.tv_desc, model.getPosition());
        helper.setText(R.id.tv_content, Html.fromHtml(model.getWorkContent()));
    }
}
