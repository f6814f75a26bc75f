/*
 * Binds ArticleBean items into talent rows: getViName as the title, getViLocal as the address, and
 * getViImg loaded into a rounded image view.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class TalentAdapter extends BGARecyclerViewAdapter<ArticleBean> {


    public TalentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_talent);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        helper.setText(R.id.tv_title, model.getViName());
        helper.setText(R.id.tv_address, model.getViLocal());
        // The iv_img view in the layout is taken as a SelectableRoundedImageView, so a layout with
        // a different view type there would fail the cast at bind time.
        SelectableRoundedImageView view = helper.getView(R.id.iv_img);
        ImageUtil.loadImage(model.getViImg(), view);
    }
}
