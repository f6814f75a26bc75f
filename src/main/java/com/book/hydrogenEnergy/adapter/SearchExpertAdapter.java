/*
 * Binds search results to item_search_expert rows with an HTML-rendered title and one of two image
 * views. Items typed "post" or "bar" load into the head view; every other type uses iv_img. Each
 * bind sets both visibilities, so a recycled row never shows two images.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchExpertAdapter extends BGARecyclerViewAdapter<SearchBean> {
    public SearchExpertAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_expert);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        if ("post".equals(model.getType())||"bar".equals(model.getType())){
            helper.setVisibility(R.id.iv_head,View.VISIBLE);
            helper.setVisibility(R.id.iv_img,View.GONE);
            ImageUtil.loadImage(model.getImg(),helper.getView(R.id.iv_head));
        }else {
            helper.setVisibility(R.id.iv_head,View.GONE);
            helper.setVisibility(R.id.iv_img,View.VISIBLE);
            ImageUtil.loadImage(model.getImg(),helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_title,Html.fromHtml(model.getName()));
    }
}
