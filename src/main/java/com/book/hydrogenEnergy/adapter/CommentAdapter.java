/*
 * Binds CommentBean items to comment rows with avatar, time, name, like count, content and like
 * icon. Replies go into a nested vertical RecyclerView under the comment. One shared isOpen flag,
 * flipped by setShowData, decides whether comments with more than three replies show all of them
 * or only the first three. Clicks on reply, show/hide and like are sent to the adapter's
 * item-child click listener.
 */
package com.book.hydrogenEnergy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 评论列表
 */
public class CommentAdapter extends BGARecyclerViewAdapter<CommentBean> {
    /**
     * One flag for the whole adapter, not per comment, so toggling it expands or collapses every
     * long reply list together.
     */
    private boolean isOpen = false;

    public CommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommentBean model) {
        ImageUtil.loadImageUser(model.getUserImg(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_time, model.getCreateDate());
        helper.setText(R.id.tv_name, model.getUserName());
        helper.setText(R.id.tv_num, String.valueOf(model.getLikesNum()));
        helper.setText(R.id.tv_content, model.getContent());

        ImageView imageLike = helper.getImageView(R.id.iv_zan);
        // The like icon is set in both branches so that a recycled row shows the right state.
        if (model.isHasLike()) {
            imageLike.setImageResource(R.mipmap.icon_zan_press);
        } else {
            imageLike.setImageResource(R.mipmap.icon_zan_normal);
        }

        helper.getTextView(R.id.tv_landlord);

        LinearLayout llReply = helper.getView(R.id.ll_reply);
        RecyclerView myListView = helper.getView(R.id.lv_reply);
        TextView textHide = helper.getTextView(R.id.tv_show);


        // A null or empty reply list hides the whole reply block.
        if (model.getReplys() != null && model.getReplys().size() > 0) {
            int size = model.getReplys().size();
            // Each bind creates a new ReplyUserAdapter and layout manager for the nested list,
            // replacing those from the row's previous item.
            ReplyUserAdapter replyUserAdapter = new ReplyUserAdapter(myListView);
            myListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            myListView.setAdapter(replyUserAdapter);
            // Up to three replies are always shown in full with no toggle. The toggle label and
            // arrow appear only above three.
            if (size > 3) {
                if (isOpen ) {
                    textHide.setText("收起");
                    textHide.setTextColor(mContext.getResources().getColor(R.color.color_aaa));
                    textHide.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.logo_up, 0);
                    replyUserAdapter.setData(model.getReplys());
                } else {
                    textHide.setText("展开");
                    textHide.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    textHide.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.logo_down, 0);
                    // When collapsed, subList(0, 3) shows the first three replies, for example 3
                    // of 5. Once isOpen is true, all 5 are passed.
                    replyUserAdapter.setData(model.getReplys().subList(0, 3));
                }
                textHide.setVisibility(View.VISIBLE);

            } else {
                replyUserAdapter.setData(model.getReplys());
                textHide.setVisibility(View.GONE);
            }

            // The block is made visible explicitly because a recycled row may have been hidden by
            // an earlier empty comment.
            llReply.setVisibility(View.VISIBLE);
        } else {
            llReply.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_reply);
        // tv_show is the expand/collapse label. Its click handler elsewhere decides whether to
        // call setShowData.
        helper.setItemChildClickListener(R.id.tv_show);
        helper.setItemChildClickListener(R.id.ll_like);
    }

    /**
     * 展开或收起
     */
    public void setShowData() {
        // Flipping the flag and refreshing every row re-runs fillData, so each long reply list is
        // rebuilt at its new length.
        isOpen = !isOpen;
        notifyDataSetChanged();
    }
}
