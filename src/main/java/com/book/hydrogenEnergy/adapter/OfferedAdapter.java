/*
 * Binds each OfferedBean into an item_offered row of a RecyclerView, showing only the user's
 * avatar and name.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.OfferedBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class OfferedAdapter extends BGARecyclerViewAdapter<OfferedBean> {


    public OfferedAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_offered);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OfferedBean model) {
        // The avatar goes through ImageUtil.loadImageUser2 rather than the plain loadImage used by
        // the other lists.
        ImageUtil.loadImageUser2(model.getUserImg(), helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_name, model.getUserName());
    }

}
