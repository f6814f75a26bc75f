/*
 * Shows a short video ranking in which each StatisticsReadBean row gets its image, name and a rank
 * number.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.StatisticsReadBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 视频排行榜
 */

public class VideoRankAdapter extends BGARecyclerViewAdapter<StatisticsReadBean> {

    public VideoRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_rank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticsReadBean model) {
        ImageUtil.loadImage(model.getImg(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getName());
        // The rank is the 1-based position, so the list order given to setData is taken as the
        // ranking: the first item shows 1.
        helper.setText(R.id.tv_no,String.valueOf(position+1));
    }
}
