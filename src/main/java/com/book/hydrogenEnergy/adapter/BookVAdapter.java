/*
 * Binds EbookBean items to vertical item_book_v rows with cover, HTML-rendered title, author and
 * description. The price view is hidden on every row.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * 书籍 竖向item
 */
public class BookVAdapter extends BGARecyclerViewAdapter<EbookBean> {
    public BookVAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_v);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, EbookBean model) {
        ImageUtil.loadImage(model.getEbookImg(), helper.getImageView(R.id.iv_img));
        // Only the title goes through Html.fromHtml; the author and description are set as plain
        // text.
        helper.setText(R.id.tv_title,Html.fromHtml(model.getEbookName()));
        helper.setText(R.id.tv_author,model.getAuthor());
        helper.setText(R.id.tv_desc,model.getEbookDesc());
        helper.setVisibility(R.id.tv_price,View.GONE);
        // The price text is formatted from txt_price even though the view was just hidden.
        helper.setText(R.id.tv_price,mContext.getString(R.string.txt_price,model.getPrice()));
    }


}
