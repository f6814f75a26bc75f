/*
 * Full video ranking list: each row shows image, name, author and a text rank whose color marks
 * the top three. The rank image view is always hidden and the text rank is always shown.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.StatisticsReadBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 视频排行榜
 */

public class VideoRankAllAdapter extends BGARecyclerViewAdapter<StatisticsReadBean> {

    public VideoRankAllAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_video_all_rank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StatisticsReadBean model) {
        ImageUtil.loadImage(model.getImg(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getName());
        helper.setText(R.id.tv_author,model.getAuthor());

        ImageView mIv = helper.getImageView(R.id.iv_no);
        TextView mNo = helper.getTextView(R.id.tv_no);
        // Both visibilities are set on every bind, so a recycled row never carries over another
        // row's state.
        mIv.setVisibility(View.GONE);
        mNo.setVisibility(View.VISIBLE);
        // Positions 0, 1 and 2 use color_FE6565, color_FFB467 and color_5396E4. Position 3 onward
        // uses color_858587, so the fourth row shows 4 in that color.
        if (position == 0) {
            mNo.setTextColor(mContext.getResources().getColor(R.color.color_FE6565));
        }else if(1 == position) {
            mNo.setTextColor(mContext.getResources().getColor(R.color.color_FFB467));
        }else if(2 == position) {
            mNo.setTextColor(mContext.getResources().getColor(R.color.color_5396E4));
        } else{
            mNo.setTextColor(mContext.getResources().getColor(R.color.color_858587));
        }
        mNo.setText(String.valueOf(position+1));
    }
}
