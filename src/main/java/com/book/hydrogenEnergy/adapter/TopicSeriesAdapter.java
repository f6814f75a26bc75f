/*
 * Binds each TopicBean to an item_topic_series row, writing the topic name to tv_name and loading
 * the topic image into iv_img through ImageUtil.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 专题系列
 */

public class TopicSeriesAdapter extends BGARecyclerViewAdapter<TopicBean> {

    public TopicSeriesAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic_series);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TopicBean model) {
        helper.setText(R.id.tv_name,model.getTopicName());
        ImageUtil.loadImage(model.getTopicImg(),helper.getImageView(R.id.iv_img));
    }
}
