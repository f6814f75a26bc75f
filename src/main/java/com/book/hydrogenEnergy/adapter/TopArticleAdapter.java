/*
 * Binds each ArticleBean to an item_article_top row, setting only the post title as the row's
 * text.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;

public class TopArticleAdapter extends BGARecyclerViewAdapter<ArticleBean> {

    public TopArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_article_top);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {

        helper.setText(R.id.tv_title,model.getPostTitle());
    }
}
