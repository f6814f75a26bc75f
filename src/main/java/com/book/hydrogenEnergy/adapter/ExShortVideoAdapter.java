/*
 * Fills item_short_video_home rows from NoticeBean items: ImageUtil loads the cover image into
 * iv_img, and the title and a play-count label go to their text views.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.NoticeBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ExShortVideoAdapter extends BGARecyclerViewAdapter<NoticeBean> {

    public ExShortVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_short_video_home);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NoticeBean model) {

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getImg(), imageView);
        helper.setText(R.id.tv_title, model.getTitle());
        // The view count is concatenated into a string, so a count of 1200 appears as "1200"
        // followed by the fixed suffix.
        helper.setText(R.id.tv_num, model.getViewNum() + "次播放");


    }
}
