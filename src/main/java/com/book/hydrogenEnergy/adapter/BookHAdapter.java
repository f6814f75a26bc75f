/*
 * Binds EbookBean items to a row showing cover, title and author, using item_book_h by default or
 * a layout chosen by the caller.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 书籍 横向item
 */
public class BookHAdapter extends BGARecyclerViewAdapter<EbookBean> {
    public BookHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_h);
    }
    /**
     * A layout passed here has to contain the iv_img, tv_title and tv_author ids that fillData
     * looks up.
     */
    public BookHAdapter(RecyclerView recyclerView,int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EbookBean model) {
    // A null model skips every update, so the row's views keep whatever they showed before.
    if (model != null)   {
        ImageUtil.loadImage(model.getEbookImg(), helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title, model.getEbookName());
        helper.setText(R.id.tv_author, model.getAuthor());
    }
    }
}
