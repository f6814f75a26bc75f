/*
 * Binds TopicBean items to topic rows: an image loaded through ImageUtil, the topic name as the
 * title, and the keyword text in tv_key.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class TopicAdapter extends BGARecyclerViewAdapter<TopicBean> {

    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TopicBean model) {

        ImageView imageView = helper.getImageView(R.id.iv_img);
        ImageUtil.loadImage(model.getTopicImg(),imageView);
        helper.setText(R.id.tv_title,model.getTopicName());
        helper.setText(R.id.tv_key,model.getKeyWord());
    }
}
