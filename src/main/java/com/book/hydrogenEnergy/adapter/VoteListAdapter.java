/*
 * Renders WorksBean entries into item_vote_list rows with the player, the item name, an
 * HTML-formatted vote count and a vote button reflecting isVoted. The owning screen gets tv_vote
 * taps through the item-child click listener. Once it has changed the bean, it calls setVote to
 * refresh that single row.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.WorksBean;

public class VoteListAdapter extends BGARecyclerViewAdapter<WorksBean> {

    public VoteListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_vote_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksBean model) {
        helper.setText(R.id.tv_author,model.getPlayerName());
        helper.setText(R.id.tv_title,model.getItemName());
        helper.setText(R.id.tv_num,Html.fromHtml(mContext.getResources().getString(R.string.txt_vote,model.getVotes())));
        TextView mTvVote = helper.getTextView(R.id.tv_vote);
        // Voted entries show 已投票 on btn_vote_normal and others show 投票 on btn_vote_press. Both
        // branches set text and background, so recycled rows are reset.
        if(model.isVoted()){
            mTvVote.setText("已投票");
            mTvVote.setBackgroundResource(R.mipmap.btn_vote_normal);
        }else{
            mTvVote.setText("投票");
            mTvVote.setBackgroundResource(R.mipmap.btn_vote_press);
        }
    }
    /**
     * notifyItemChanged makes fillData run again for that row with the bean's current state.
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
