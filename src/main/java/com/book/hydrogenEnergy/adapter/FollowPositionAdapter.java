/*
 * Fills one RecyclerView row per FollowBean: the target's name and author as text, and its image
 * loaded through ImageUtil into the row's image view.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * Collected job position row: the position's name, its company and the company's image.
 */
public class FollowPositionAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowPositionAdapter(RecyclerView recyclerView) {
        // The row layout is fixed here; BGARecyclerViewAdapter inflates it and calls fillData for
        // each bound position.
        super(recyclerView, R.layout.item_follow_position);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        helper.setText(R.id.tv_job, model.getTargetName());
        helper.setText(R.id.tv_name, model.getTargetAuthor());
        // The image is requested on every bind, so a recycled row is asked for the new item's
        // image.
        ImageUtil.loadImage(model.getTargetImg(), helper.getImageView(R.id.iv_img));
    }
}
