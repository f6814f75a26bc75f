/*
 * Shows each reply as one line: the reply_content string resource is formatted with the replier's
 * name and content, then parsed as HTML so markup in either is rendered.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ReplyBean;

public class ReplyUserAdapter extends BGARecyclerViewAdapter<ReplyBean> {
    public ReplyUserAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_reply_user);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, ReplyBean model) {

        helper.setText(R.id.tv_content, Html.fromHtml(mContext.getString(R.string.reply_content,model.getReplyUserName(),model.getContent())));
    }
}
