/*
 * Binds LiveInfo.SourcesBean entries to item_live_chapter rows, showing each source's image, name
 * and a status label.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.LiveInfo;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.StaticUtil;

public class LiveListAdapter extends BGARecyclerViewAdapter<LiveInfo.SourcesBean> {
    public LiveListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live_chapter);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LiveInfo.SourcesBean model) {
        ImageUtil.loadImage(model.getSourceImg(), helper.getImageView(R.id.iv_img));
        // This setStatus overload takes no Context and writes the status of this source into the
        // single tv_status view.
        StaticUtil.setStatus(model.getStatus(),helper.getTextView(R.id.tv_status), model);
        helper.setText(R.id.tv_title, model.getSourceName());
    }


}
