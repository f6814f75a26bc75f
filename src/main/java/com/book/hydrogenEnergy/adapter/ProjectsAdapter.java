/*
 * Binds each CertsBean to an item_projects row with the project name, a start-end range joined by
 * a hyphen and the project description as plain text.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CertsBean;

public class ProjectsAdapter extends BGARecyclerViewAdapter<CertsBean> {
    public ProjectsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_projects);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CertsBean model) {
        helper.setText(R.id.tv_name, model.getProjectName());
        helper.setText(R.id.tv_time, model.getProjectDateStart() + "-" + model.getProjectDateEnd());
        // The content is not parsed as HTML here, so any markup shows literally.
        helper.setText(R.id.tv_desc, model.getProjectContent());
    }
}
