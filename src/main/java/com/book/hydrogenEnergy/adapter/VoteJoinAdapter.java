/*
 * Lists vote entries from WorksBean: player name, item name, a formatted vote count and a vote
 * button whose text and background follow isVoted. Taps on tv_vote reach the base adapter's
 * item-child click listener. After the owner updates a bean, it calls setVote with that index to
 * redraw just that row.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.WorksBean;

/**
 * 报名列表
 */

public class VoteJoinAdapter extends BGARecyclerViewAdapter<WorksBean> {

    public VoteJoinAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_vote_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        helper.setText(R.id.tv_author,model.getPlayerName());
        helper.setText(R.id.tv_title,model.getItemName());
        // txt_vote is a format string filled with getVotes(). The result is parsed as HTML, so
        // markup in the string resource styles the count.
        helper.setText(R.id.tv_num,Html.fromHtml(mContext.getResources().getString(R.string.txt_vote,model.getVotes())));
        TextView mTvVote = helper.getTextView(R.id.tv_vote);
        if(model.isVoted()){
            mTvVote.setText("已投票");
            mTvVote.setBackgroundResource(R.mipmap.btn_vote_normal);
        }else{
            mTvVote.setText("投票");
            mTvVote.setBackgroundResource(R.mipmap.btn_vote_press);
        }
    }
    /**
     * Only asks for a rebind of that position, so the bean's voted state must already be changed
     * for the button to update.
     */
    public void setVote(int pos){
        notifyItemChanged(pos);
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_vote);
    }
}
