/*
 * Binds VideoBean items to item_class_sign rows, setting the title text and loading the image URL
 * into iv_img through ImageUtil.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 专家讲座
 */
public class ClassSignAdapter extends BGARecyclerViewAdapter<VideoBean> {
    public ClassSignAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_class_sign);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, VideoBean model) {
        helper.setText(R.id.tv_title, model.getTitle());
        ImageUtil.loadImage(model.getImage(), helper.getImageView(R.id.iv_img));
    }
}
