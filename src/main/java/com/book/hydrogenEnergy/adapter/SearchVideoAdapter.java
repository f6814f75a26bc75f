/*
 * Binds SearchBean results to rows with a cover image, title and author. The layout is the search
 * video layout unless the caller passes another, which must hold the same view ids.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchVideoAdapter extends BGARecyclerViewAdapter<SearchBean> {


    public SearchVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_video);
    }

    public SearchVideoAdapter(RecyclerView recyclerView,int lay) {
        super(recyclerView, lay);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        ImageView view = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getImg(),view);

        // Title and author both go through Html.fromHtml, so any markup they carry is rendered as
        // styled text.
        helper.setText(R.id.tv_title, Html.fromHtml(model.getName()));
        helper.setText(R.id.tv_author, Html.fromHtml(model.getAuthor()));
    }
}
