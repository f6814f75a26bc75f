/*
 * Lists files, with each row showing the file name joined to its extension by a dot.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.BaBean;

public class FileListAdapter extends BGARecyclerViewAdapter<BaBean> {

    public FileListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BaBean model) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // For example, a name "report" and extension "pdf" show as "report.pdf".
        tv_title.setText(model.getFileName()+"."+model.getFileFix());
    }
}
