/*
 * Binds CompanyBean goods entries into item_exhibit rows, showing the goods image, name and
 * description.
 */
package com.book.hydrogenEnergy.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.utils.ImageUtil;

public class ExhibitAdapter extends BGARecyclerViewAdapter<CompanyBean> {

    public ExhibitAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_exhibit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CompanyBean model) {
        // A null bean leaves the row's views untouched, so a recycled row keeps the content it
        // showed before.
        if (model != null) {
            ImageUtil.loadImage(model.getGoodsImg(), helper.getImageView(R.id.iv_img));
            helper.setText(R.id.tv_title, model.getGoodsName());
            helper.setText(R.id.tv_author, model.getGoodsInfo());
        }
    }
}
