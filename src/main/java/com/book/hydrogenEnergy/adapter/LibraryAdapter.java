package com.book.hydrogenEnergy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * Lists ebooks in item_book_v rows with cover, name, description and author, and always hides the
 * price field.
 */
public class LibraryAdapter extends BGARecyclerViewAdapter<EbookBean> {

    public LibraryAdapter(RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_book_v);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, EbookBean model) {
        ImageUtil.loadImage(model.getLibraryImg(),helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title,model.getLibraryName());
        helper.setText(R.id.tv_desc,model.getLibraryInfo());
        helper.setText(R.id.tv_author, model.getAuthor());
        helper.setVisibility(R.id.tv_price,View.GONE);
    }
}
