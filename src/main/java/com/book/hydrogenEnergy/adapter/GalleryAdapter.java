/*
 * Fills gallery rows from a GalleryBean with a layout chosen by the caller. The type passed at
 * construction decides which pair of bean fields feeds the shared tv_name and iv_img views.
 */
package com.book.hydrogenEnergy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class GalleryAdapter extends BGARecyclerViewAdapter<GalleryBean> {

    /**
     * 1 selects the case fields, 2 selects the picture fields. Any other value leaves fillData
     * with nothing to bind, so rows keep whatever the layout or a recycled holder already shows.
     */
    private int type;

    public GalleryAdapter(RecyclerView recyclerView, int layoutId, int type) {
        super(recyclerView,layoutId);
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int index, GalleryBean model) {

        if (1 == type) {
            // The case layout is expected to hold a SelectableRoundedImageView at iv_img, or this
            // cast fails.
            SelectableRoundedImageView imageView = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_name, model.getCaseName());
            ImageUtil.loadImage(model.getCaseImg(), imageView);
        } else if (2 == type) {
            helper.setText(R.id.tv_name, model.getPicName());
            ImageView imageView = helper.getView(R.id.iv_img);
            ImageUtil.loadImage(model.getPicUrl(), imageView);
        }
    }
}
