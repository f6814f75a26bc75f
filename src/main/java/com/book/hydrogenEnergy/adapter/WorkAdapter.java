/*
 * Binds points tasks (SignData.ScoreTemplatesBean) to RecyclerView rows and registers the go
 * button as a child click. A task is then started by the screen's item-child listener, not by the
 * row click.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SignData;

/**
 * Points task row: what to do, the points it earns and a button that starts it (a child click).
 */
public class WorkAdapter extends BGARecyclerViewAdapter<SignData.ScoreTemplatesBean> {

    public WorkAdapter(RecyclerView recyclerView) {
        // BGARecyclerViewAdapter inflates item_work for each row.
        super(recyclerView, R.layout.item_work);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SignData.ScoreTemplatesBean model) {
        helper.setText(R.id.tv_desc, model.getScoreDesc());
        // e.g. 5 gives "+5积分".
        helper.setText(R.id.tv_score, "+" + model.getScore() + "积分");
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // super runs first so the base adapter's own child listeners stay set. After that, clicks
        // on btn_go reach the item-child click listener with the row position.
        helper.setItemChildClickListener(R.id.btn_go);
    }
}
