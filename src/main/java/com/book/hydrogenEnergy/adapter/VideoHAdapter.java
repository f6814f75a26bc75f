/*
 * Horizontal-layout row for VideoBean items showing the cover, title, teacher name and
 * description. The description comes from videoInfo, parsed as HTML, so its markup becomes styled
 * text instead of appearing literally.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 直播
 */

public class VideoHAdapter extends BGARecyclerViewAdapter<VideoBean> {

    public VideoHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, VideoBean model) {
        ImageUtil.loadImage(model.getVideoImg(),helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getVideoName());
        helper.setText(R.id.tv_author,model.getTeacherName());
        helper.setText(R.id.tv_desc,Html.fromHtml(model.getVideoInfo()));
    }
}
