/*
 * Fills short-video home cards from ExpertListBean: a cover from image, an avatar from sourceImg
 * through the user-image loader, the title, and the view count followed by a fixed suffix. There
 * is no type switch, so it always reads image and title.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ShortVideoHomeAdapter extends BGARecyclerViewAdapter<ExpertListBean> {

    public ShortVideoHomeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_short_video_home);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ExpertListBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.image, imageView);
        ImageUtil.loadImageUser(model.sourceImg, helper.getImageView(R.id.iv_head));
        helper.setText(R.id.tv_title, model.title);
        helper.setText(R.id.tv_num, model.viewNum + "次播放");
    }
}
