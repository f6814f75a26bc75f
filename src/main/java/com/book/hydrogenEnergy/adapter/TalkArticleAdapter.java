/*
 * Fills discussion article rows from ArticleBean: the author's avatar loaded through the
 * user-image loader, plus the article name, author, update date, comment count and follow count.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class TalkArticleAdapter extends BGARecyclerViewAdapter<ArticleBean> {

    public TalkArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_talk_article);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        ImageView view = helper.getView(R.id.iv_head);
        ImageUtil.loadImageUser(model.getAuthorImg(),view);
        helper.setText(R.id.tv_title, model.getArticleName());
        helper.setText(R.id.tv_author, model.getAuthor());
        helper.setText(R.id.tv_time, model.getUpdateDate());
        // Both counts pass through String.valueOf before being set as text; the like counter shows
        // followNum.
        helper.setText(R.id.tv_comment_num, String.valueOf(model.getCommentNum()));
        helper.setText(R.id.tv_like_num, String.valueOf(model.getFollowNum()));

    }
}
