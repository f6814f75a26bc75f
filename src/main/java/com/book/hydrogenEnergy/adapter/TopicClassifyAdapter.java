/*
 * Shows each CateTopicData column as an image-only row in item_topic_classify. fillData loads the
 * topic image into iv_img and sets no text.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CateTopicData;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 栏目
 */

public class TopicClassifyAdapter extends BGARecyclerViewAdapter<CateTopicData> {

    public TopicClassifyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic_classify);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CateTopicData model) {
        // The image is reloaded on every bind, so a recycled row shows the new item's topic image.
        ImageUtil.loadImage(model.getTopicImg(),helper.getImageView(R.id.iv_img));
    }
}
