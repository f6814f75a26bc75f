/*
 * Binds each followed video into the item_video_h row, using the same fields as the short-video
 * list: target image as the cover, target name as the title and target author as the byline.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class FollowVideoAdapter extends BGARecyclerViewAdapter<FollowBean> {

    public FollowVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_h);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FollowBean model) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getTargetImg(), imageView);

        helper.setText(R.id.tv_title, model.getTargetName());
        helper.setText(R.id.tv_author, model.getTargetAuthor());
    }
}
