/*
 * Binds EbookBean items to item_book_h2 rows showing only the cover and title; a null model leaves
 * the row's views untouched.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class BookHAdapter2 extends BGARecyclerViewAdapter<EbookBean> {

    public BookHAdapter2(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_h2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EbookBean model) {
        if (model != null) {
            ImageUtil.loadImage(model.getEbookImg(), helper.getImageView(R.id.iv_img));
            helper.setText(R.id.tv_title, model.getEbookName());
        }

    }


}
