/*
 * Binds ArticleBean items to item_notice2 rows, showing only each article's title and creation
 * date.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;

public class NoticeAdapter2 extends BGARecyclerViewAdapter<ArticleBean> {
    public NoticeAdapter2(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_notice2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        helper.setText(R.id.tv_title,model.getArticleTitle() );
        helper.setText(R.id.tv_date,model.getCreateDate() );
    }
}
