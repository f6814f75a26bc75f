/*
 * Shows vote standings from WorksBean: each row has a rank marker, the entry name, the player name
 * and a vote count. Positions 0 to 2 show the medal images logo_one, logo_two and logo_three with
 * the text rank hidden. Later positions hide the image and show the 1-based number.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.WorksBean;

public class VoteRankAdapter extends BGARecyclerViewAdapter<WorksBean> {

    public VoteRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_vote_rank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        ImageView mIvNo = helper.getImageView(R.id.iv_no);
        TextView mTvNo = helper.getTextView(R.id.tv_no);
        // Each branch sets both visibilities, so a recycled medal row shows the text rank
        // correctly when it is rebound further down the list.
        if (position == 0) {
            mIvNo.setVisibility(View.VISIBLE);
            mTvNo.setVisibility(View.GONE);
            mIvNo.setImageResource(R.mipmap.logo_one);
        }else if(1 == position) {
            mIvNo.setVisibility(View.VISIBLE);
            mTvNo.setVisibility(View.GONE);
            mIvNo.setImageResource(R.mipmap.logo_two);
        }else if(2 == position){
            mIvNo.setVisibility(View.VISIBLE);
            mTvNo.setVisibility(View.GONE);
            mIvNo.setImageResource(R.mipmap.logo_three);
        }else{
            mIvNo.setVisibility(View.GONE);
            mTvNo.setVisibility(View.VISIBLE);
            // Position 3 shows 4, continuing the numbering after the three medals.
            helper.setText(R.id.tv_no,String.valueOf(position+1));
        }
        helper.setText(R.id.tv_name,model.getName());
        helper.setText(R.id.tv_author,model.getPlayerName());
        // A voteNum of 57 shows "57票".
        helper.setText(R.id.tv_num,model.getVoteNum() + "票");
    }

}
