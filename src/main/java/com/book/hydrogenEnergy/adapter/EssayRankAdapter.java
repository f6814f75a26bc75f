/*
 * Fills essay contest ranking rows from WorksBean with name, author and vote count. The first
 * three positions show the images logo_one, logo_two and logo_three in place of a number. Every
 * other position shows its one-based rank as text.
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

/**
 * 条目：征文比赛排行
 */
public class EssayRankAdapter extends BGARecyclerViewAdapter<WorksBean> {
    public EssayRankAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_eaasy_rank);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        ImageView imageNo = helper.getImageView(R.id.iv_no);
        TextView textNo = helper.getTextView(R.id.tv_no);
        // Each branch sets both views' visibility, so a recycled row switches cleanly between the
        // image and the text rank.
        if(position == 0){
            imageNo.setVisibility(View.VISIBLE);
            textNo.setVisibility(View.GONE);
            imageNo.setImageResource(R.mipmap.logo_one);

        }
        else if(1 == position){
            imageNo.setVisibility(View.VISIBLE);
            textNo.setVisibility(View.GONE);
            imageNo.setImageResource(R.mipmap.logo_two);
        }
        else if(2 == position){
            imageNo.setVisibility(View.VISIBLE);
            textNo.setVisibility(View.GONE);
            imageNo.setImageResource(R.mipmap.logo_three);
        }else{
            // From the fourth row on, the rank text is position plus one, for example position 3
            // shows "4". The top three rows leave tv_no's text unchanged because it is hidden.
            imageNo.setVisibility(View.GONE);
            textNo.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_no,String.valueOf(position+1));
        }
        helper.setText(R.id.tv_name,model.getName());
        helper.setText(R.id.tv_author,model.getAuthor());
        // The vote count is followed directly by "票" with no space, for example 12 becomes "12票".
        helper.setText(R.id.tv_num,model.getVoteNum()+"票");

    }
}
