/*
 * Binds book-like search results to item_search_book2 rows: a cover image, an HTML-rendered title
 * and author, and a type badge. The badge depends on the adapter-wide type given at construction,
 * not on each item's type, so every row in one adapter shows or hides it alike.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchBookAdapter extends BGARecyclerViewAdapter<SearchBean> {
    private String type;
    public SearchBookAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_book2);
    }

    public SearchBookAdapter(RecyclerView recyclerView,String type) {
        super(recyclerView, R.layout.item_search_book2);
        this.type=type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        ImageUtil.loadImage(model.getImg(),helper.getImageView(R.id.iv_img));
        helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        helper.setText(R.id.tv_author,Html.fromHtml(model.getAuthor()));
        ImageView view=helper.getImageView(R.id.iv_type);
        // With the one-argument constructor, type stays null, both equals checks fail and the
        // badge is hidden.
        if (ParamContent.AUDIO.equals(type)||ParamContent.ABOOK.equals(type)){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }

    }
}
