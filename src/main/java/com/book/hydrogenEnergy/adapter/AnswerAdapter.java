/*
 * Binds IssueBean questions into item_answer rows. Each row shows the title, the publisher name,
 * the HTML content as styled text, the reply count followed by a label, and the publisher avatar
 * loaded through ImageUtil.loadImageUser.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.CircleImageView;

public class AnswerAdapter extends BGARecyclerViewAdapter<IssueBean> {

    public AnswerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_answer);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, IssueBean model) {
        helper.setText(R.id.tv_title, model.getTitle());
        helper.setText(R.id.tv_name, model.getPublishUserName());
        // Html.fromHtml turns the content's markup into spanned text, so tags render as formatting
        // instead of appearing literally.
        helper.setText(R.id.tv_desc, Html.fromHtml(model.getContent()));
        helper.setText(R.id.tv_num, model.getReplyNum() + "回复");

        // The cast requires iv_head in item_answer to be a CircleImageView; any other view type
        // there throws ClassCastException.
        CircleImageView iv_head = (CircleImageView) helper.getImageView(R.id.iv_head);
        ImageUtil.loadImageUser(model.getPublishUserImg(), iv_head);

    }
}
