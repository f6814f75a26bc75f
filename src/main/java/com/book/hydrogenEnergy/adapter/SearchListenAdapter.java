/*
 * Binds audio search results to item_listen_v rows: a cover with 5 dp rounded corners, an
 * HTML-rendered title and author, and a plain-text description. The author view is made visible on
 * each bind, so it shows whatever state the layout or a previous row left it in.
 */
package com.book.hydrogenEnergy.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class SearchListenAdapter extends BGARecyclerViewAdapter<SearchBean> {
    public SearchListenAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_listen_v);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SearchBean model) {
        // dp2px converts the 5 dp corner radius to pixels for the current screen density.
        ImageUtil.loadRoundedImage(model.getImg(),helper.getImageView(R.id.iv_img),SizeUtils.dp2px(5));
        helper.setText(R.id.tv_title,Html.fromHtml(model.getName()));
        helper.setText(R.id.tv_desc,model.getInfo());
        helper.getTextView(R.id.tv_time);
        TextView author=helper.getTextView(R.id.tv_author);
        author.setText(Html.fromHtml(model.getAuthor()));
        author.setVisibility(View.VISIBLE);
    }
}
