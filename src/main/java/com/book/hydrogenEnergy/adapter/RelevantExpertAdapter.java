/*
 * Shows each company entry as a name with its logo loaded into the head image. The follow button
 * is registered as an item-child click target, so its taps reach any item-child click listener set
 * on this adapter.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class RelevantExpertAdapter extends BGARecyclerViewAdapter<CompanyBean> {
    public RelevantExpertAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_relevant_expert);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, CompanyBean model) {
        helper.setText(R.id.tv_name,model.getName());
        ImageView iv_head=helper.getView(R.id.iv_head);
        ImageUtil.loadImageUser(model.getLogoUrl(),iv_head);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Calls super first so the base listeners are still registered.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_follow);
    }
}
