/*
 * Fills horizontal book rows from EbookBean items, choosing which bean fields to show by a type
 * flag fixed at construction. Type 1 reads the e-book fields (ebook image, ebook name, author).
 * Any other value reads the source fields, including the default 0 left by the one-argument
 * constructor.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 专题书籍
 */

public class TopicBookHAdapter extends BGARecyclerViewAdapter<EbookBean> {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it at 0, which
     * selects the source-field branch.
     */
    private int type;

    public TopicBookHAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic_book_h);
    }

    public TopicBookHAdapter(RecyclerView recyclerView,int type) {
        super(recyclerView, R.layout.item_topic_book_h);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EbookBean model) {
        // For a null item nothing is set, so the recycled row keeps the views from its previous
        // binding.
        if(model != null) {
            if (1 == type) { //1 电子书
                ImageUtil.loadImage(model.getEbookImg(), helper.getImageView(R.id.iv_img));
                helper.setText(R.id.tv_title, model.getEbookName());
                helper.setText(R.id.tv_author, model.getAuthor());
            } else {
                ImageUtil.loadImage(model.getSourceImg(), helper.getImageView(R.id.iv_img));
                helper.setText(R.id.tv_title, model.getSourceName());
                helper.setText(R.id.tv_author, model.getAuthorName());
            }
        }
    }
}
