/*
 * Lists help topics in item_help rows, showing only each entry's title.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.HelpData;

public class HelpAdapter extends BGARecyclerViewAdapter<HelpData> {

    public HelpAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_help);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, HelpData model) {
        helper.setText(R.id.tv_name, model.getTitle());
    }
}
