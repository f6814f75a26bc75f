/*
 * Binds each TopicBookBean to one item_topic_book row, writing source name and author name as text
 * and loading the source image through ImageUtil. The base adapter calls fillData for each row it
 * binds.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.TopicBookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

/**
 * 专题书籍
 */

public class TopicBookAdapter extends BGARecyclerViewAdapter<TopicBookBean> {

    public TopicBookAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic_book);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TopicBookBean model) {
        helper.setText(R.id.tv_title,model.getSourceName());
        helper.setText(R.id.tv_author,model.getAuthorName());
        // The cast requires iv_img in item_topic_book to be a SelectableRoundedImageView; any
        // other view class there would throw a ClassCastException.
        SelectableRoundedImageView mImg = (SelectableRoundedImageView) helper.getImageView(R.id.iv_img);
        ImageUtil.loadImage(model.getSourceImg(),mImg);
    }
}
