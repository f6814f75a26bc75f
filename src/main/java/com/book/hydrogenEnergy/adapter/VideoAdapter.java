/*
 * Binds live-stream VideoBean items to item_video rows: cover image, title, play count, teacher
 * name and a circular teacher avatar. Both images are loaded through ImageUtil.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

/**
 * 直播
 */

public class VideoAdapter extends BGARecyclerViewAdapter<VideoBean> {

    public VideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, VideoBean model) {
        ImageUtil.loadImage(model.getVideoImg(),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getVideoName());
        // The view count is joined with a suffix, so a viewNum of 120 shows "120次播放".
        helper.setText(R.id.tv_name,model.getViewNum() + "次播放");
        helper.setText(R.id.tv_author,model.getTeacherName());
        CircleImageView head = helper.getView(R.id.iv_head);
        ImageUtil.loadImage(model.getTeacherImg(), head);
    }
}
